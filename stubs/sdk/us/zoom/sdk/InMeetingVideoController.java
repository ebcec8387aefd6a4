// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

public class InMeetingVideoController {
    private boolean myVideoMuted;

    InMeetingVideoController() { }

    public MobileRTCSDKError muteMyVideo(boolean mute) {
        myVideoMuted = mute;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public boolean isMyVideoMuted() { return myVideoMuted; }
}
