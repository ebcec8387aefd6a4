/*
 * Receives meeting chat messages in the SDK's InMeetingChatMessage form.
 */
package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

import us.zoom.sdk.InMeetingChatMessage;

public interface BizConfInMeetingServiceListener {
    void onChatMessageReceived(InMeetingChatMessage message);
}
