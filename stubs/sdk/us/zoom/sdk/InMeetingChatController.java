// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

public class InMeetingChatController {
    public enum MobileRTCChatGroup { MobileRTCChatGroup_All, MobileRTCChatGroup_Panelists }

    private final InMeetingService service;

    InMeetingChatController(InMeetingService service) { this.service = service; }

    public MobileRTCSDKError sendChatToUser(long userId, String content) {
        return send(userId, content);
    }

    public MobileRTCSDKError sendChatToGroup(MobileRTCChatGroup group, String content) {
        return send(0, content);
    }

    /** The meeting echoes the sent message to every in-meeting listener, on the main looper. */
    private MobileRTCSDKError send(long receiver, String content) {
        InMeetingUserInfo me = service.getMyUserInfo();
        InMeetingChatMessage message = new InMeetingChatMessage(service.getMyUserID(), me == null ? "" : me.userName, receiver, content);
        ZoomSDK.post(() -> service.notifyListeners(l -> l.onChatMessageReceived(message)));
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }
}
