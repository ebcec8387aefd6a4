/*
 * Gives the SDK's live-stream listener a name here and adds nothing to it.
 */
package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

import us.zoom.sdk.InMeetingLiveStreamController;

public interface BizInMeetingLiveStreamListener extends InMeetingLiveStreamController.InMeetingLiveStreamListener {
}
