/*
 * Receives a meeting error as an integer code.
 */
package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

public interface BizConfMeetingErrorListener {
    void onMeetingErrorMsg(int errorCode);
}
