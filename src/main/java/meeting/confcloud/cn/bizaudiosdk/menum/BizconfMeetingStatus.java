/*
 * Mirrors the SDK's MeetingStatus by constant name. getmValue maps through valueOf, so an SDK name
 * that is missing here throws IllegalArgumentException.
 */
package meeting.confcloud.cn.bizaudiosdk.menum;

import us.zoom.sdk.MeetingStatus;

/**
 * 会议状态，与 SDK 的 MeetingStatus 一一对应
 */
public enum BizconfMeetingStatus {
    MEETING_STATUS_IDLE,
    MEETING_STATUS_CONNECTING,
    MEETING_STATUS_INMEETING,
    MEETING_STATUS_DISCONNECTING,
    MEETING_STATUS_FAILED;

    public static BizconfMeetingStatus getmValue(MeetingStatus meetingStatus) {
        return valueOf(meetingStatus.name());
    }
}
