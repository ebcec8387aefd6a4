// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;

/** The stand-in's room-system helper: it knows the devices it has called out to. */
class InviteRoomSystemHelperImpl implements InviteRoomSystemHelper {
    private final ZoomSDK sdk;
    private final List<InviteRoomSystemListener> listeners = new ArrayList<>();
    private final List<RoomSystemDevice> devices = new ArrayList<>();
    private RoomSystemDevice calling;

    InviteRoomSystemHelperImpl(ZoomSDK sdk) { this.sdk = sdk; }

    private boolean inMeeting() {
        return sdk.getMeetingService().getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING;
    }

    @Override
    public void addEventListener(InviteRoomSystemListener listener) { ZoomSDK.add(listeners, listener); }

    @Override
    public void removeEventListener(InviteRoomSystemListener listener) { listeners.remove(listener); }

    @Override
    public List<RoomSystemDevice> getRoomDevices() { return new ArrayList<>(devices); }

    @Override
    public boolean sendMeetingPairingCode(long meetingNumber, String pairingCode) {
        if (!inMeeting()) {
            return false;
        }
        for (InviteRoomSystemListener l : ZoomSDK.copy(listeners)) {
            l.onPairingResult(meetingNumber, pairingCode);
        }
        return true;
    }

    @Override
    public boolean callOutRoomSystem(RoomSystemDevice device) {
        if (!inMeeting() || device == null) {
            return false;
        }
        // Only records the device and tells listeners; no call goes out, unlike the SDK.
        calling = device;
        ZoomSDK.add(devices, device);
        for (InviteRoomSystemListener l : ZoomSDK.copy(listeners)) {
            l.onCallOutRoomSystem(device);
        }
        return true;
    }

    @Override
    public boolean cancelCallOutRoomSystem() {
        boolean was = calling != null;
        calling = null;
        return was;
    }

    @Override
    public String getH323Password() {
        MeetingParams p = sdk.getMeetingService().getLastParams();
        return p instanceof JoinMeetingParams && ((JoinMeetingParams) p).password != null ? ((JoinMeetingParams) p).password : "";
    }

    /**
     * Always an empty array in this stub; the SDK gives the meeting's H.323 addresses for a room
     * system to dial.
     */
    @Override
    public String[] getH323Address() { return new String[0]; }
}
