/*
 * Receives direct-share status updates together with the SDK handler, which is null on some
 * updates, and the meeting ID or pairing code in use.
 */
package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

import meeting.confcloud.cn.bizaudiosdk.menum.BizConfDirectShareStatus;
import us.zoom.sdk.IDirectShareViaMeetingIDOrPairingCodeHandler;

public interface BizConfIDirectShareServiceHelperEvent {
    void onDirectShareStatusUpdate(BizConfDirectShareStatus status, IDirectShareViaMeetingIDOrPairingCodeHandler handler, String meetingIDOrPairingCode);
}
