/*
 * Callback interface that receives an integer action code with an accompanying long value.
 */
package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

public interface ActionListener {
    void onAction(int action, long value);
}
