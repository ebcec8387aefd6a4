/*
 * Receives the sure or cancel click of a two-button dialog.
 */
package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

public interface ClicckSystemDialogListener {
    void clickSure();

    void clickCancel();
}
