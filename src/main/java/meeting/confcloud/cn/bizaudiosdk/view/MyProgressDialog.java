/*
 * A Dialog subclass that adds nothing beyond its context-only constructor.
 */
package meeting.confcloud.cn.bizaudiosdk.view;

import android.app.Dialog;
import android.content.Context;

public class MyProgressDialog extends Dialog {

    public MyProgressDialog(Context context) {
        super(context);
    }
}
