// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

import java.util.List;

public interface InviteRoomSystemHelper {
    void addEventListener(InviteRoomSystemListener listener);
    void removeEventListener(InviteRoomSystemListener listener);
    List<RoomSystemDevice> getRoomDevices();
    boolean sendMeetingPairingCode(long meetingNumber, String pairingCode);
    boolean callOutRoomSystem(RoomSystemDevice device);
    boolean cancelCallOutRoomSystem();
    String getH323Password();
    String[] getH323Address();
}
