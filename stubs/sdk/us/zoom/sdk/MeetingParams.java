// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

/** Params shared by starting and joining. */
public class MeetingParams {
    public String meetingNo;
}
