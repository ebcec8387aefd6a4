/*
 * onMeetingFinished is called when a meeting finishes, and inMeetingStatus when one is entered.
 */
package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

public interface BizMeetingFinishedListener {
    void onMeetingFinished();

    void inMeetingStatus();
}
