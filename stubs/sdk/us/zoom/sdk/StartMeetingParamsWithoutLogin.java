// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

public class StartMeetingParamsWithoutLogin extends MeetingParams {
    public String userId;
    public int userType;
    public String displayName;
    public String zoomAccessToken;
}
