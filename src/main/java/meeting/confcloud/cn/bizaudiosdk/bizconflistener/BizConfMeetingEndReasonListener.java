/*
 * Receives the reason code for leaving or ending a meeting.
 */
package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

public interface BizConfMeetingEndReasonListener {
    void onMeetingEndReasonMsg(Long endReasonCode);
}
