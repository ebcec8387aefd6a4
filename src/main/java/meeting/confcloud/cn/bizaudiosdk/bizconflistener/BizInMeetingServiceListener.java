/*
 * Receives the user ID of a user joining or leaving the meeting.
 */
package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

public interface BizInMeetingServiceListener {
    void getMeetingUserJoin(long userId);

    void getMeetingUserLeave(long userId);
}
