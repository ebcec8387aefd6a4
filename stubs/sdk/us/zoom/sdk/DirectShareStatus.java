// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

public enum DirectShareStatus { UNKNOWN, CONNECTING, NEED_MEETING_ID_OR_PAIRING_CODE, IN_DIRECT_SHARE_MODE, ENDED, OTHER_ERROR }
