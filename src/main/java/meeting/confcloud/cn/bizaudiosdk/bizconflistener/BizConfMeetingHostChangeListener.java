/*
 * Receives the user ID of the meeting's new host.
 */
package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

public interface BizConfMeetingHostChangeListener {
    void onMeetingHostChangedBizConf(long userId);
}
