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
     * 选择框：text2 按钮（如重试）调用 clickSure()，text1 按钮调用 clickCancel()
     */
    public static void selectStatusDialog(Context context, String title, String message, String text1, String text2, final ClicckSystemDialogListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(text1, (dialog, which) -> listener.clickCancel())
                .setPositiveButton(text2, (dialog, which) -> listener.clickSure())
                .show();
    }
}
