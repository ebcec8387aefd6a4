/*
 * Gives the SDK's DialOutStatusListener a name here and adds nothing to it.
 */
package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

import us.zoom.sdk.DialOutStatusListener;

public interface BizDialOutListener extends DialOutStatusListener {
}
