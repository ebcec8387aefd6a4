// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

public class JoinMeetingOptions extends MeetingOptions {
    public boolean no_video;
    public String webinar_token;
    public boolean no_webinar_register_dialog;
}
