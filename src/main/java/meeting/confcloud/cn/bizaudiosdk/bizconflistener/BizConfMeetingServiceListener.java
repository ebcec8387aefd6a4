/*
 * Receives meeting status changes mapped to BizconfMeetingStatus, along with the SDK's error code
 * and internal error code.
 */
package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

import meeting.confcloud.cn.bizaudiosdk.menum.BizconfMeetingStatus;

public interface BizConfMeetingServiceListener {
    void onMeetingStatusChanged(BizconfMeetingStatus meetingStatus, int errorCode, int internalErrorCode);
}
