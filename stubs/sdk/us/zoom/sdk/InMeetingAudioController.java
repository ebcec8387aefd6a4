// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

public class InMeetingAudioController {
    public enum MobileRTCMicrophoneError { }

    private boolean myAudioMuted;
    private boolean muteOnEntry;

    InMeetingAudioController() { }

    public MobileRTCSDKError muteMyAudio(boolean mute) {
        myAudioMuted = mute;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public boolean isMyAudioMuted() { return myAudioMuted; }

    public MobileRTCSDKError setMuteOnEntry(boolean enable) {
        muteOnEntry = enable;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public boolean isMuteOnEntryOn() { return muteOnEntry; }
}
