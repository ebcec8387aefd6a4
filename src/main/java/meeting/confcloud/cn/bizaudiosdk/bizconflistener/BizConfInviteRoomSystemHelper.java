/*
 * Gives the SDK's InviteRoomSystemHelper a name here and adds nothing to it.
 */
package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

import us.zoom.sdk.InviteRoomSystemHelper;

public interface BizConfInviteRoomSystemHelper extends InviteRoomSystemHelper {
}
