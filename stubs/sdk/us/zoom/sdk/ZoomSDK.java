// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** The SDK's entry point. All state lives in the one instance, so dropping {@code instance} starts afresh. */
public class ZoomSDK {
    private static ZoomSDK instance;

    private final MeetingService meetingService = new MeetingService(this);
    private final InMeetingService inMeetingService = new InMeetingService(this);
    private final PreMeetingService preMeetingService = new PreMeetingService();
    private final MeetingSettingsHelper meetingSettingsHelper = new MeetingSettingsHelper();
    private final ZoomUIService zoomUIService = new ZoomUIService();
    private ZoomSDKInitParams initParams;
    private boolean initialized;
    private String loginName;

    public static synchronized ZoomSDK getInstance() {
        if (instance == null) {
            instance = new ZoomSDK();
        }
        return instance;
    }

    public void initialize(Context context, ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        initParams = params;
        initialized = true;
        if (listener != null) {
            listener.onZoomSDKInitializeResult(0, 0);
        }
    }

    public boolean isInitialized() { return initialized; }

    public ZoomSDKInitParams getInitParams() { return initParams; }

    /** 1: not initialized, 6: empty name or password, 0: logged in. */
    public int loginWithZoom(String userName, String password) {
        if (!initialized) {
            return 1;
        }
        if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
            return 6;
        }
        loginName = userName;
        return 0;
    }

    public boolean isLoggedIn() { return loginName != null; }

    public boolean logoutZoom() {
        boolean was = loginName != null;
        loginName = null;
        return was;
    }

    String getLoginName() { return loginName; }

    public String getVersion(Context context) { return "0.0.0-standin"; }

    public MeetingService getMeetingService() { return meetingService; }

    public InMeetingService getInMeetingService() { return inMeetingService; }

    public PreMeetingService getPreMeetingService() { return preMeetingService; }

    public MeetingSettingsHelper getMeetingSettingsHelper() { return meetingSettingsHelper; }

    public ZoomUIService getZoomUIService() { return zoomUIService; }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static <T> List<T> copy(List<T> list) { return new ArrayList<>(list); }

    static <T> void add(List<T> list, T item) {
        if (item != null && !list.contains(item)) {
            list.add(item);
        }
    }
}
