/*
 * Mirrors the SDK's DirectShareStatus by constant name. getmValue maps through valueOf, so an SDK
 * name that is missing here throws IllegalArgumentException.
 */
package meeting.confcloud.cn.bizaudiosdk.menum;

import us.zoom.sdk.DirectShareStatus;

/**
 * 直接共享状态，与 SDK 的 DirectShareStatus 一一对应
 */
public enum BizConfDirectShareStatus {
    UNKNOWN,
    CONNECTING,
    NEED_MEETING_ID_OR_PAIRING_CODE,
    IN_DIRECT_SHARE_MODE,
    ENDED,
    OTHER_ERROR;

    public static BizConfDirectShareStatus getmValue(DirectShareStatus directShareStatus) {
        return valueOf(directShareStatus.name());
    }
}
