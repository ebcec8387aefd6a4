/*
 * Receives a numeric meeting status together with its message text.
 */
package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

public interface BizConfMeetingInfoListener {
    void meetingInformation(int status, String message);
}
