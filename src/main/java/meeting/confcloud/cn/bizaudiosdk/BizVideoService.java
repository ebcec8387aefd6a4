/*
 * Keeps one shared object holding two UI flags and a weak handle on the meeting activity, and
 * passes the host-key setting, the host check and live-stream listeners straight to ZoomSDK. The
 * participant name and the prompt-time flag go through SharedPreferencesTools, so they outlast the
 * process. The two button flags live only in this instance.
 */
package meeting.confcloud.cn.bizaudiosdk;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizInMeetingLiveStreamListener;
import meeting.confcloud.cn.bizaudiosdk.tools.SharedPreferencesTools;

import us.zoom.sdk.ZoomSDK;

public class BizVideoService {

    public static boolean isAutoSuccessed;//sdk授权是否成功

    private static BizVideoService bizVideoService;

    /**
     * Weak, so a destroyed meeting activity held here can still be garbage-collected.
     */
    private WeakReference<Activity> videoContext;//会议界面

    private boolean conCurrenceMeeingShowImg = false;//是否显示并发会议按钮
    private boolean showContactsImg = false;//是否显示联系人按钮

    private BizVideoService() {
    }

    /**
     * Synchronized so that two threads making the first call cannot create two instances; the
     * context plays no part in the result.
     */
    public static synchronized BizVideoService getInstance(Context context) {
        if (bizVideoService == null) {
            bizVideoService = new BizVideoService();
        }
        return bizVideoService;
    }

    /**
     * 保存参会人名称，入会后改名用
     */
    public void setChangeNameData(Context context, String name) {
        // Stored under BizconfConstant.SPUNAME, so getChangeNameData(context,
        // BizconfConstant.SPUNAME) reads it back; a null name removes the entry.
        SharedPreferencesTools.INSTANCE.putMyString(context, BizconfConstant.SPUNAME, name);
    }

    public String getChangeNameData(Context context, String key) {
        // A key that was never written gives an empty string, not null.
        return SharedPreferencesTools.INSTANCE.getMyString(context, key);
    }

    public void setVideoContext(Activity activity) {
        this.videoContext = new WeakReference<>(activity);
    }

    public void setClaimHostWithHostKeyActionEnabled(boolean enable) {
        ZoomSDK.getInstance().getMeetingSettingsHelper().setClaimHostWithHostKeyActionEnabled(enable);
    }

    /**
     * 会议界面的直播流监听，直接加在 SDK 上，不占用 AudioServers 给应用的监听
     */
    public void addBizInMeetingLiveStreamController(BizInMeetingLiveStreamListener listener) {
        // Each call adds one more listener to the SDK controller; nothing here removes it.
        ZoomSDK.getInstance().getInMeetingService().getInMeetingLiveStreamController().addListener(listener);
    }

    public boolean isMeetingHost() {
        return ZoomSDK.getInstance().getInMeetingService().isMeetingHost();
    }

    public boolean isConCurrenceMeeingShowImg() {
        return conCurrenceMeeingShowImg;
    }

    public void setConCurrenceMeeingShowImg(boolean conCurrenceMeeingShowImg) {
        this.conCurrenceMeeingShowImg = conCurrenceMeeingShowImg;
    }

    public boolean isShowContactsImg() {
        return showContactsImg;
    }

    public void setShowContactsImg(boolean showContactsImg) {
        this.showContactsImg = showContactsImg;
    }

    /**
     * 与 AudioServers.setDisablePromptTime 保存的是同一个值
     */
    public boolean isDisplayPromptTime(Context context) {
        // Reads false when the flag was never written.
        return SharedPreferencesTools.INSTANCE.getBoolean(context);
    }
}
