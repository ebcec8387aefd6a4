/*
 * Receives end-button clicks from the meeting screen with its context and a flag.
 */
package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

import android.content.Context;

public interface BizConfEndClickListener {
    void onClickBizConfEndButton(Context context, boolean isEndButton);
}
