/*
 * Builds and shows AlertDialogs on the given context. The first has only an OK button, which just
 * closes it. In the second, each button calls clickCancel or clickSure on the listener and the
 * dialog closes. Neither method returns the dialog, so callers cannot dismiss it through this
 * class.
 */
package meeting.confcloud.cn.bizaudiosdk.utils;

import android.app.AlertDialog;
import android.content.Context;

import meeting.confcloud.cn.bizaudiosdk.bizconflistener.ClicckSystemDialogListener;

public class BizConfDialogUtil {

    /**
     * 提示框，只有确定按钮
     */
    public static void showSystemAlertDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * 选择框：sureText 按钮（如重试）调用 clickSure()，cancelText 按钮调用 clickCancel()
     */
    public static void selectStatusDialog(Context context, String title, String message, String cancelText, String sureText, final ClicckSystemDialogListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancelText, (dialog, which) -> listener.clickCancel())
                .setPositiveButton(sureText, (dialog, which) -> listener.clickSure())
                .show();
    }
}
