// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

import java.util.List;

public interface InMeetingServiceListener {
    /**
     * These three enums declare no constants in this stub, so no value of them can be passed; the
     * SDK's own enums list the audio, video and recording states.
     */
    enum AudioStatus { }
    enum VideoStatus { }
    enum RecordingStatus { }

    void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler);
    void onWebinarNeedRegister();
    void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler);
    void onMeetingNeedColseOtherMeeting(InMeetingEventHandler handler);
    void onMeetingFail(int errorCode, int internalErrorCode);
    void onMeetingLeaveComplete(long reason);
    void onMeetingUserJoin(List<Long> userList);
    void onMeetingUserLeave(List<Long> userList);
    void onMeetingUserUpdated(long userId);
    void onMeetingHostChanged(long userId);
    void onMeetingCoHostChanged(long userId);
    void onActiveVideoUserChanged(long userId);
    void onActiveSpeakerVideoUserChanged(long userId);
    void onSpotlightVideoChanged(boolean on);
    void onUserVideoStatusChanged(long userId);
    void onUserVideoStatusChanged(long userId, VideoStatus status);
    void onUserAudioStatusChanged(long userId);
    void onUserAudioStatusChanged(long userId, AudioStatus status);
    void onUserAudioTypeChanged(long userId);
    void onMyAudioSourceTypeChanged(int type);
    void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError error);
    void onUserNetworkQualityChanged(long userId);
    void onHostAskUnMute(long userId);
    void onHostAskStartVideo(long userId);
    void onLowOrRaiseHandStatusChanged(long userId, boolean isRaiseHand);
    void onSilentModeChanged(boolean inSilentMode);
    void onChatMessageReceived(InMeetingChatMessage message);
    void onUserNameChanged(long userId, String name);
    void onMeetingActiveVideo(long userId);
    void onSinkAttendeeChatPriviledgeChanged(int privilege);
    void onSinkAllowAttendeeChatNotification(int privilege);
    void onMeetingSecureKeyNotification(byte[] key);
    void onRecordingStatus(RecordingStatus status);
    void onClosedCaptionReceived(String message);
    void onFreeMeetingReminder(boolean isOwner, boolean canUpgrade, boolean isFirstGift);
    void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType type, String gifUrl);
    void onFreeMeetingUpgradeToGiftFreeTrialStart();
    void onFreeMeetingUpgradeToGiftFreeTrialStop();
    void onFreeMeetingUpgradeToProMeeting();
}
