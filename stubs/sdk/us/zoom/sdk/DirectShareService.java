// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

/** Sharing to a room: CONNECTING, then a handler asks for a meeting number or pairing code. */
public class DirectShareService {
    private IDirectShareServiceHelperEvent event;

    DirectShareService() { }

    public void setEvent(IDirectShareServiceHelperEvent event) { this.event = event; }

    public void startDirectShare() {
        report(DirectShareStatus.CONNECTING, null);
        report(DirectShareStatus.NEED_MEETING_ID_OR_PAIRING_CODE, new IDirectShareViaMeetingIDOrPairingCodeHandler() {
            @Override
            public boolean tryWithMeetingNumber(long meetingNumber) {
                report(DirectShareStatus.IN_DIRECT_SHARE_MODE, null);
                return true;
            }

            @Override
            public boolean tryWithPairingCode(String pairingCode) {
                report(DirectShareStatus.IN_DIRECT_SHARE_MODE, null);
                return true;
            }

            @Override
            public void cancel() {
                report(DirectShareStatus.ENDED, null);
            }
        });
    }

    private void report(DirectShareStatus status, IDirectShareViaMeetingIDOrPairingCodeHandler handler) {
        if (event != null) {
            event.onDirectShareStatusUpdate(status, handler);
        }
    }
}
