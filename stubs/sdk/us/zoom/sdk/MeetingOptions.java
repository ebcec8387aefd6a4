// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

/** Options shared by starting and joining. */
public class MeetingOptions {
    public String participant_id;
    public String custom_meeting_id;
    public int invite_options;
    public int meeting_views_options;
    public boolean no_audio;
    public boolean no_titlebar;
    public boolean no_bottom_toolbar;
    public boolean no_invite;
    public boolean no_driving_mode;
    public boolean no_dial_in_via_phone;
    public boolean no_dial_out_to_phone;
    public boolean no_meeting_end_message;
    public boolean no_meeting_error_message;
}
