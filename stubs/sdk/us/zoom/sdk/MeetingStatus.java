// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

public enum MeetingStatus {
    MEETING_STATUS_IDLE, MEETING_STATUS_CONNECTING, MEETING_STATUS_INMEETING,
    MEETING_STATUS_DISCONNECTING, MEETING_STATUS_FAILED
}
