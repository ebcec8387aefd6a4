// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

public interface IDirectShareViaMeetingIDOrPairingCodeHandler {
    boolean tryWithMeetingNumber(long meetingNumber);
    boolean tryWithPairingCode(String pairingCode);
    void cancel();
}
