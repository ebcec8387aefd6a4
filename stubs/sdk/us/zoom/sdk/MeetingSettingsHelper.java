// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

/** Keeps each setting the project sets, readable back. */
public class MeetingSettingsHelper {
    private boolean muteMyMicrophoneWhenJoinMeeting;
    private boolean autoConnectVoIPWhenJoinMeeting;
    private boolean turnOffMyVideoWhenJoinMeeting;
    private boolean largeShareVideoSceneEnabled;
    private boolean noUserJoinOrLeaveTipEnabled;
    private boolean noInviteH323RoomCallOutEnabled;
    private boolean noInviteH323RoomCallInEnabled;
    private boolean closedCaptionHidden;
    private boolean noLeaveMeetingButtonForHostEnabled;
    private boolean enabled720p;
    private boolean claimHostWithHostKeyActionEnabled;

    MeetingSettingsHelper() { }

    public void setMuteMyMicrophoneWhenJoinMeeting(boolean v) { muteMyMicrophoneWhenJoinMeeting = v; }
    public boolean isMuteMyMicrophoneWhenJoinMeeting() { return muteMyMicrophoneWhenJoinMeeting; }

    public void setAutoConnectVoIPWhenJoinMeeting(boolean v) { autoConnectVoIPWhenJoinMeeting = v; }
    public boolean isAutoConnectVoIPWhenJoinMeeting() { return autoConnectVoIPWhenJoinMeeting; }

    public void setTurnOffMyVideoWhenJoinMeeting(boolean v) { turnOffMyVideoWhenJoinMeeting = v; }
    public boolean isTurnOffMyVideoWhenJoinMeeting() { return turnOffMyVideoWhenJoinMeeting; }

    public void setLargeShareVideoSceneEnabled(boolean v) { largeShareVideoSceneEnabled = v; }
    public boolean isLargeShareVideoSceneEnabled() { return largeShareVideoSceneEnabled; }

    public void setNoUserJoinOrLeaveTipEnabled(boolean v) { noUserJoinOrLeaveTipEnabled = v; }
    public boolean isNoUserJoinOrLeaveTipEnabled() { return noUserJoinOrLeaveTipEnabled; }

    public void setNoInviteH323RoomCallOutEnabled(boolean v) { noInviteH323RoomCallOutEnabled = v; }
    public boolean isNoInviteH323RoomCallOutEnabled() { return noInviteH323RoomCallOutEnabled; }

    public void setNoInviteH323RoomCallInEnabled(boolean v) { noInviteH323RoomCallInEnabled = v; }
    public boolean isNoInviteH323RoomCallInEnabled() { return noInviteH323RoomCallInEnabled; }

    public void setClosedCaptionHidden(boolean v) { closedCaptionHidden = v; }
    public boolean isClosedCaptionHidden() { return closedCaptionHidden; }

    public void setNoLeaveMeetingButtonForHostEnabled(boolean v) { noLeaveMeetingButtonForHostEnabled = v; }
    public boolean isNoLeaveMeetingButtonForHostEnabled() { return noLeaveMeetingButtonForHostEnabled; }

    public void enable720p(boolean v) { enabled720p = v; }
    public boolean is720pEnabled() { return enabled720p; }

    public void setClaimHostWithHostKeyActionEnabled(boolean v) { claimHostWithHostKeyActionEnabled = v; }
    public boolean isClaimHostWithHostKeyActionEnabled() { return claimHostWithHostKeyActionEnabled; }
}
