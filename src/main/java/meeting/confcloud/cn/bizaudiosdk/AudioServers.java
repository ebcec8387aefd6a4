/*
 * Wraps the Zoom Android SDK in one app-wide object that authorizes the SDK against a web service,
 * starts or joins meetings, and passes SDK events on to the app's own listener interfaces. authSdk
 * calls the auth service off the main thread. On status 100 it initializes ZoomSDK with the
 * returned key, secret and token, and the init callback then registers this object as the
 * meeting-service listener. Every public start or join call goes through
 * getConfInfoBymeetingNumber, which asks a second service whether the meeting may run. It then
 * dispatches by a type string to a private check method that builds SDK options from the flags
 * held on this object. In-meeting, live-stream, direct-share and room-system calls forward to SDK
 * controllers, and SDK callbacks are translated into the app's listener types.
 */
package meeting.confcloud.cn.bizaudiosdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import meeting.confcloud.cn.bizaudiosdk.bean.GsonBeanAuthResult;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.ActionListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfEndClickListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfIDirectShareServiceHelperEvent;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfInMeetingServiceListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfInviteRoomSystemHelper;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfLoginWithUseridAndSiteListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfMeetingEndReasonListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfMeetingErrorListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfMeetingInfoListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfMeetingServiceListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizDialOutListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizInMeetingLiveStreamListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizInMeetingServiceListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizMeetingFinishedListener;
import meeting.confcloud.cn.bizaudiosdk.menum.BizConfDirectShareStatus;
import meeting.confcloud.cn.bizaudiosdk.menum.BizconfMeetingStatus;
import meeting.confcloud.cn.bizaudiosdk.tools.APITools;
import meeting.confcloud.cn.bizaudiosdk.tools.SharedPreferencesTools;
import meeting.confcloud.cn.bizaudiosdk.utils.EncryptionDecryption;
import meeting.confcloud.cn.bizaudiosdk.utils.MD5Tool;
import meeting.confcloud.cn.bizaudiosdk.utils.PropertiesTools;
import meeting.confcloud.cn.bizaudiosdk.utils.ToastUtils;
import meeting.confcloud.cn.bizaudiosdk.view.MyProgressDialog;
import meeting.confcloud.cn.bizaudiosdk.webservice.APIService;
import meeting.confcloud.cn.bizaudiosdk.webservice.bean.ConfRemainedTimeEntity;
import meeting.confcloud.cn.bizaudiosdk.webservice.bean.MeetingStatusEntity;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import us.zoom.sdk.DirectShareStatus;
import us.zoom.sdk.FreeMeetingNeedUpgradeType;
import us.zoom.sdk.IDirectShareServiceHelperEvent;
import us.zoom.sdk.IDirectShareViaMeetingIDOrPairingCodeHandler;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingChatController;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingLiveStreamController;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.InviteRoomSystemHelper;
import us.zoom.sdk.InviteRoomSystemListener;
import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingSettingsHelper;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.RoomSystemDevice;
import us.zoom.sdk.StartMeetingOptions;
import us.zoom.sdk.StartMeetingParams4NormalUser;
import us.zoom.sdk.StartMeetingParamsWithoutLogin;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitParams;
import us.zoom.sdk.ZoomSDKInitializeListener;
import us.zoom.sdk.ZoomSDKRawDataMemoryMode;

/**
 * Implements the SDK's init, meeting, in-meeting, live-stream and direct-share listener
 * interfaces, so one instance receives all of those callbacks. It also implements
 * InviteRoomSystemHelper by forwarding each call to the helper fetched in
 * addBizConfInviteRoomSystemHelper. Many in-meeting callbacks below have empty bodies, and only a
 * few are passed on to app listeners.
 */
public class AudioServers implements ZoomSDKInitializeListener, MeetingServiceListener, InMeetingServiceListener
        , InMeetingLiveStreamController.InMeetingLiveStreamListener, IDirectShareServiceHelperEvent, InviteRoomSystemHelper, Constants {

    /**
     * Context from the first getInstance call. It is kept for the life of the singleton and used
     * for system services, string resources, toasts and SDK calls, whatever context later callers
     * pass.
     */
    private Context context;

    /**
     * Receives numeric codes: SDK init results, auth failures (2, 4, 10001, 10002), SDK not
     * initialized (1003), no network (10003) and expired identity (10004). Only one listener is
     * held at a time.
     */
    private ActionListener mActionListener;

    /**
     * Told when the SDK reports IDLE, via onMeetingFinished, or INMEETING, via inMeetingStatus.
     */
    private BizMeetingFinishedListener mBizMeetingFinishedListener;

    private BizInMeetingServiceListener mBizInMeetingServiceListener;//会议内状态监听

    private BizInMeetingLiveStreamListener mBizInMeetingLiveStreamListener;

    /**
     * Public so callers can assign it directly. It receives every meeting status change, already
     * mapped to BizconfMeetingStatus, together with both SDK error codes.
     */
    public BizConfMeetingServiceListener bizConfMeetingServiceListener;

    private BizConfInMeetingServiceListener mBizConfInMeetingServiceListener;

    private BizConfLoginWithUseridAndSiteListener mBizConfLoginWithUseridAndSiteListener;

    public BizConfEndClickListener bizConfEndClickListener;

    /**
     * Set only after a successful auth in authSdk. Join logging sends channelId and authId, and
     * loginWithUserIdAndSite uses channelId in its request and key in its signature. Before a
     * successful auth they hold the initial empty strings and zero.
     */
    private static String channelId = "", key = "";
    private static int authId;

    /**
     * Replaced on the AsyncTask's background thread by the auth result and read afterwards in
     * onPostExecute on the main thread. The post-execute step handles a null result as its own
     * failure case.
     */
    private GsonBeanAuthResult gsonBeanAuthResult = new GsonBeanAuthResult();
    private WebServerOperation webServerOperation;

    /**
     * Copied unchanged into no_audio of both the start options and the join options.
     */
    private boolean meetingSettingConnectAudio = false;//入会时控制是否连接音频
    /**
     * Copied into no_video of the join options only; the two start paths do not set no_video.
     */
    private boolean meetingSettingCloseCamera = false;//入会时控制是否打开摄像头
    //开会选项属性
    private boolean disableAuthFailedPrompt;//禁止sdk初始化失败提示
    private boolean endButtonStatus = false;//会议顶部结束按钮状态
    private boolean disableCallIn;//禁用自己接入
    private boolean disableCallOut;//禁用呼出
    private boolean no_invite;//禁用邀请
    private boolean disableTopBar;//禁用顶部栏
    private boolean disableBottomBar;//禁用底部栏
    private boolean disableMeetingTitle;//禁用会议主题
    private boolean disableDriverMode;//禁用驾驶模式
    /**
     * Passed unchanged as invite_options for every start and join. It stays 0 until
     * setInviteOptions_DATA is called.
     */
    private int inviteOptions = 0;
    /**
     * Passed as meeting_views_options in every start and join.
     */
    private int meetingViewOptions = 0;

    private boolean shouldShowConnectingUI;

    public boolean isShouldShowConnectingUI() {
        return shouldShowConnectingUI;
    }

    public void setShouldShowConnectingUI(boolean shouldShowConnectingUI) {
        this.shouldShowConnectingUI = shouldShowConnectingUI;
    }

    /**
     * An empty string means no webinar. The join paths add the token to the options and hand the
     * SDK a web URL only when this is non-empty.
     */
    private String webinar_token = "";//研讨会token
    private String webinarName;
    private String webinarEmail;

    public String getWebinarName() {
        return webinarName;
    }

    public void setWebinarName(String webinarName) {
        this.webinarName = webinarName;
    }

    public String getWebinarEmail() {
        return webinarEmail;
    }

    public void setWebinarEmail(String webinarEmail) {
        this.webinarEmail = webinarEmail;
    }

    /**
     * Copied into no_webinar_register_dialog on both join paths, whether or not a webinar token is
     * set.
     */
    private boolean no_webinar_register_dialog = false;

    public boolean isNo_webinar_register_dialog() {
        return no_webinar_register_dialog;
    }

    public void setNo_webinar_register_dialog(boolean no_webinar_register_dialog) {
        this.no_webinar_register_dialog = no_webinar_register_dialog;
    }

    public boolean isEndButtonStatus() {
        return endButtonStatus;
    }

    public void setEndButtonStatus(boolean endButtonStatus) {
        this.endButtonStatus = endButtonStatus;
    }

    public void setDisableCallIn(boolean disableCallIn) {
        this.disableCallIn = disableCallIn;
    }

    public void setDisableCallOut(boolean disableCallOut) {
        this.disableCallOut = disableCallOut;
    }

    public void setDisableDriverMode(boolean disableDriverMode) {
        this.disableDriverMode = disableDriverMode;
    }

    public void setDisableTopBar(boolean disableTopBar) {
        this.disableTopBar = disableTopBar;
    }

    public boolean isDisableBottomBar() {
        return disableBottomBar;
    }

    public void setDisableBottomBar(boolean disableBottomBar) {
        this.disableBottomBar = disableBottomBar;
    }

    public boolean isNo_invite() {
        return no_invite;
    }

    public void setNo_invite(boolean no_invite) {
        this.no_invite = no_invite;
    }

    public int getMeetingViewOptions() {
        return meetingViewOptions;
    }

    public void setMeetingViewOptions(int meetingViewOptions) {
        this.meetingViewOptions = meetingViewOptions;
    }

    public boolean isDisableMeetingTitle() {
        return disableMeetingTitle;
    }

    public void setDisableMeetingTitle(boolean disableMeetingTitle) {
        this.disableMeetingTitle = disableMeetingTitle;
    }

    public boolean isDisableAuthFailedPrompt() {
        return disableAuthFailedPrompt;
    }

    public void setDisableAuthFailedPrompt(boolean disableAuthFailedPrompt) {
        this.disableAuthFailedPrompt = disableAuthFailedPrompt;
    }

    /**
     * Singleton created lazily by getInstance.
     */
    private static AudioServers audioServers;

    /**
     * Dispatch keys passed through getConfInfoBymeetingNumber and concurrentMeetingTime to
     * gotoMeeting. That method compares them with equals to pick the start or join path, so the
     * four values must stay distinct.
     */
    private String STARTMEETING = "startMeeting";
    private String STARTMEETINGWATERMARK = "startMeetingWatermark";
    private String JOINMEETING = "joinMeeting";
    private String JOINMEETINGPWD = "joinMeetingPwd";

    private static final String TAG = "AudioServers";
    private String mTag = TAG;

    private MyProgressDialog myProgressDialog = null;

    private boolean isShowStream = false;

    /**
     * Private, so instances come only from getInstance. The web service helper is created once
     * here and shared by the auth and join-logging calls.
     */
    private AudioServers(Context context) {
        this.context = context;
        webServerOperation = new WebServerOperation();
    }

    /**
     * Synchronized so two threads cannot each create an instance. The context of the first call is
     * kept, and any later context argument is ignored.
     */
    public static synchronized AudioServers getInstance(Context context) {
        if (audioServers == null) {
            audioServers = new AudioServers(context);
        }
        return audioServers;
    }

    private static final int NEWSTYPE = 0;
    private static final int STYPE = 1;
    /**
     * Message code for no network. authSdk posts it and the handler forwards it to the action
     * listener.
     */
    public static final int SEND_TOAST_HTTP_STATUS_NONETWORK = 10003;
    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that
     * constructs this singleton. For a no-network message the action listener gets onAction(10003,
     * 10003), because msg.what is also passed as the second value. Other message codes are
     * ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SEND_TOAST_HTTP_STATUS_NONETWORK) {
                if (mActionListener != null) {
                    mActionListener.onAction(SEND_TOAST_HTTP_STATUS_NONETWORK, msg.what);
                }
            }
        }
    };

    /**
     * Lets other classes post messages such as SEND_TOAST_HTTP_STATUS_NONETWORK to this handler,
     * so they reach the same action listener.
     */
    public Handler getHandler() {
        return mHandler;
    }

    //sdk授权：先向服务端认证获取sdk key、secret、token，再初始化ZoomSDK
    public void authSdk(String channelId, String key) {
        // Checks connectivity first. Without an active, connected network it only posts the
        // no-network message and makes no request.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (null != activeNetInfo && activeNetInfo.isConnected()) {
            final String token;
            try {
                // Loads config.properties before sdk_version is read from it. authSdk is the only
                // method in this class that calls getPropertiesIns.
                PropertiesTools.getPropertiesIns(context, "config.properties");
                final String sdkVersion = PropertiesTools.getStringValue("sdk_version");
                // The auth token is the MD5 digest of channelId and key joined by a bar. For
                // example, channelId c1 and key k1 hash the string c1|k1.
                token = MD5Tool.getMD5Digest(channelId + "|" + key);
                // Does nothing when the SDK is already initialized. A repeated call therefore
                // neither re-authorizes nor changes the stored channelId, key or authId.
                if (!ZoomSDK.getInstance().isInitialized()) {
                    new AsyncTask<String, Void, Integer>() {

                        @Override
                        protected void onPreExecute() {
                            super.onPreExecute();
                        }

                        @Override
                        protected Integer doInBackground(String... params) {
                            // Runs the request off the main thread. The result travels through the
                            // field rather than through the Integer return value, which is always
                            // 1.
                            gsonBeanAuthResult = webServerOperation.auth(channelId, token, sdkVersion, context);
                            return 1;
                        }

                        @Override
                        protected void onProgressUpdate(Void... values) {
                            super.onProgressUpdate(values);
                        }

                        @Override
                        protected void onPostExecute(Integer integer) {
                            // Status 100 is the only success. Any other status, or a null result,
                            // skips SDK initialization.
                            if (gsonBeanAuthResult != null && gsonBeanAuthResult.getStatus() == 100) {
                                GsonBeanAuthResult.DataBean dataBean = gsonBeanAuthResult.getData();
                                // authId, channelId and key are stored only here, after success,
                                // so later log and login calls use the pair that was actually
                                // authorized.
                                authId = dataBean.getAuthId();
                                AudioServers.channelId = channelId;
                                AudioServers.key = key;
                                ZoomSDK zoomSDK = ZoomSDK.getInstance();
                                ZoomSDKInitParams initParams = new ZoomSDKInitParams();
                                initParams.appKey = dataBean.getKey();
                                initParams.appSecret = dataBean.getSecret();
                                // Log size 50 and stack memory mode for raw video data are fixed
                                // values. The app key, secret and JWT token come from the auth
                                // response.
                                initParams.logSize = 50;//Log文件大小
                                initParams.jwtToken = dataBean.getToken();
                                initParams.domain = "video.example";
                                initParams.videoRawDataMemoryMode = ZoomSDKRawDataMemoryMode.ZoomSDKRawDataMemoryModeStack;
                                // The initialization result arrives asynchronously in
                                // onZoomSDKInitializeResult on this object.
                                zoomSDK.initialize(context, AudioServers.this, initParams);

                                // Marks auth success before the SDK init callback has reported its
                                // own result. A failed SDK init still leaves this flag true.
                                BizVideoService.isAutoSuccessed = true;
                            } else {
                                BizVideoService.isAutoSuccessed = false;

                                if (mActionListener != null) {
                                    // Failure codes sent to the action listener: a null result
                                    // gives 10002, status 101 gives action 2, status 109 gives
                                    // action 4, and anything else gives 10001 with the raw status.
                                    // Without a listener the failure is silent.
                                    if (gsonBeanAuthResult == null) {

                                        mActionListener.onAction(10002, 0);
                                    } else if (gsonBeanAuthResult.getStatus() == 101) {
                                        mActionListener.onAction(2, gsonBeanAuthResult.getStatus());
                                    } else if (gsonBeanAuthResult.getStatus() == 109) {

                                        mActionListener.onAction(4, gsonBeanAuthResult.getStatus());
                                    } else {
                                        mActionListener.onAction(10001, gsonBeanAuthResult.getStatus());
                                    }
                                }
                            }

                            super.onPostExecute(integer);
                        }
                    }.execute();

                }
            } catch (Exception e) {
                // Exceptions from property loading or hashing are only printed, so the caller gets
                // no callback in that case.
                e.printStackTrace();
            }
        } else {
            Message message = new Message();
            message.what = SEND_TOAST_HTTP_STATUS_NONETWORK;
            mHandler.sendMessage(message);
        }
    }

    /**
     * Treats a connecting network as available, unlike authSdk, which requires a connected one.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * 呼出设备，即拨打某个电话
     *
     * @param number
     * @param name
     * @param bridges
     */
    public boolean dialOutUser(String number, String name, boolean bridges) {
        // Returns the SDK's boolean result unchanged.
        MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
        return meetingService.dialOutUser(number, name, bridges);
    }


    /**
     * 取消呼出设备
     *
     * @param bridges
     */
    public boolean cancelDialOut(boolean bridges) {
        MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
        // Returns false without asking the SDK to cancel when no dial-out is in progress. The log
        // line records which branch was taken.
        if (meetingService.isDialOutInProgress()) {
            Log.d(mTag, "isDialOutInProgress: true");
            return meetingService.cancelDialOut(bridges);
        } else {
            Log.d(mTag, "isDialOutInProgress: false");
            return false;
        }
    }

    /**
     * 添加呼出设备监听器
     *
     * @param mBizDialOutListener
     */
    public void addDialOutListener(final BizDialOutListener mBizDialOutListener) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        MeetingService meetingService = zoomSDK.getMeetingService();
        // Passed straight to the SDK's MeetingService. No reference is kept here, so there is no
        // matching remove call in this class.
        meetingService.addDialOutListener(mBizDialOutListener);
    }


    /*
        开始会议
     */
    public void startMeeting(final Context context, final String userId, final String userName, final String userToken
            , final String meetingNumber, final String uId, final String zoomAccessToken) {
        // meetingPass, auth_token and password are empty. This start needs only userId, userName,
        // userToken, uId and zoomAccessToken, which travel in the userMD5, username, userToken,
        // uId and zoomAccessToken slots.
        getConfInfoBymeetingNumber(context, meetingNumber, "", STARTMEETING, userId, userName, userToken, uId
                , zoomAccessToken, "", "");
    }


    /**
     * Called only after the meeting-time check. It starts the meeting as the given user without an
     * SDK login, using StartMeetingParamsWithoutLogin.
     */
    private void startMeetingCheck(final Context context, final String userId, final String userName, final String userToken
            , final String meetingNumber, final String uId, final String zoomAccessToken) {
        final ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (!zoomSDK.isInitialized()) {
            if (mActionListener != null) {
                mActionListener.onAction(1003, 0);//sdk未初始化
                return;
            }
        }
        // A blank or whitespace-only meeting number stops here, with only a log line and no
        // listener callback.
        if (TextUtils.isEmpty(meetingNumber.trim())) {
            Log.e(mTag, "meetingNo error");
            return;
        }
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                return null;
            }
        }.execute();
        // A non-empty name is also handed to BizVideoService. An empty name skips that call but is
        // still set as displayName below.
        if (!TextUtils.isEmpty(userName)) {
            BizVideoService.getInstance(context).setChangeNameData(context, userName);
        }
        MeetingService meetingService = zoomSDK.getMeetingService();
        // A null meeting service ends the start without any callback.
        if (meetingService == null) {
            return;
        }


        // Options are rebuilt from this object's current flags on every start, so setter changes
        // take effect on the next start or join, not on a meeting already running.
        StartMeetingOptions startMeetingOptions = new StartMeetingOptions();
        startMeetingOptions.participant_id = uId;
        startMeetingOptions.invite_options = inviteOptions;
        startMeetingOptions.no_audio = meetingSettingConnectAudio;
        startMeetingOptions.no_titlebar = disableTopBar;
        startMeetingOptions.no_bottom_toolbar = disableBottomBar;
        startMeetingOptions.no_invite = no_invite;
        startMeetingOptions.no_driving_mode = disableDriverMode;
        startMeetingOptions.no_dial_in_via_phone = disableCallIn;
        startMeetingOptions.no_dial_out_to_phone = disableCallOut;
        startMeetingOptions.meeting_views_options = meetingViewOptions;
        // When the custom end-reason or error flags are on, these options turn off the SDK's own
        // end and error messages.
        startMeetingOptions.no_meeting_end_message = isCustomBizConfMeetingEndReason;
        startMeetingOptions.no_meeting_error_message = isCustomBizConfMeetingError;
        // The same string resource is used as custom_meeting_id for both start paths and both join
        // paths.
        startMeetingOptions.custom_meeting_id = context.getResources().getString(R.string.inmeeting_changezoomtoptext);
        StartMeetingParamsWithoutLogin params = new StartMeetingParamsWithoutLogin();
        params.userId = userId;
        // userType is fixed at 1 for every start without login.
        params.userType = 1;
        params.displayName = userName;
        params.meetingNo = meetingNumber;
        // A non-empty zoomAccessToken takes priority; otherwise userToken is sent. For example, an
        // empty zoomAccessToken and userToken t1 send t1.
        if (!TextUtils.isEmpty(zoomAccessToken)) {
            //预先获取到签名后
            params.zoomAccessToken = zoomAccessToken;
        } else {
            params.zoomAccessToken = userToken;
        }

        // The SDK's return code is not kept. Progress is reported through onMeetingStatusChanged.
        meetingService.startMeetingWithParams(context, params, startMeetingOptions);
    }

    /*
        开始水印会议
     */
    public void startMeetingWaterMark(final Context context, final String userName, final String meetingNumber, final String uId) {
        // Only userName, meetingNumber and uId matter here; every other slot is an empty string.
        getConfInfoBymeetingNumber(context, meetingNumber, "", STARTMEETINGWATERMARK, "", userName, "", uId, "", "", "");

    }

    /**
     * Starts with StartMeetingParams4NormalUser, which carries only the meeting number, so no user
     * id, token or display name is sent in the params.
     */
    private void startMeetingWaterMarkCheck(final Context context, final String userName, final String meetingNumber, final String uId) {
        final ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (!zoomSDK.isInitialized()) {
            if (mActionListener != null) {
                mActionListener.onAction(1003, 0);
                return;
            }
        }
        if (TextUtils.isEmpty(meetingNumber.trim())) {
            Log.e(mTag, "meetingNo error");
            return;
        }
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                return null;
            }
        }.execute();
        if (!TextUtils.isEmpty(userName)) {
            BizVideoService.getInstance(context).setChangeNameData(context, userName);
        }
        MeetingService meetingService = zoomSDK.getMeetingService();
        if (meetingService == null) {
            return;
        }
        // Uses the same option mapping as startMeetingCheck, including uId as participant_id.
        StartMeetingOptions startMeetingOptions = new StartMeetingOptions();
        startMeetingOptions.participant_id = uId;
        startMeetingOptions.invite_options = inviteOptions;
        startMeetingOptions.no_audio = meetingSettingConnectAudio;
        startMeetingOptions.no_titlebar = disableTopBar;
        startMeetingOptions.no_bottom_toolbar = disableBottomBar;
        startMeetingOptions.no_invite = no_invite;
        startMeetingOptions.no_driving_mode = disableDriverMode;
        startMeetingOptions.no_dial_in_via_phone = disableCallIn;
        startMeetingOptions.no_dial_out_to_phone = disableCallOut;
        startMeetingOptions.meeting_views_options = meetingViewOptions;
        startMeetingOptions.no_meeting_end_message = isCustomBizConfMeetingEndReason;
        startMeetingOptions.no_meeting_error_message = isCustomBizConfMeetingError;
        startMeetingOptions.custom_meeting_id = context.getResources().getString(R.string.inmeeting_changezoomtoptext);
        StartMeetingParams4NormalUser params = new StartMeetingParams4NormalUser();
        params.meetingNo = meetingNumber;

        meetingService.startMeetingWithParams(context, params, startMeetingOptions);
    }


    /**
     * 加入会议(有密码)
     */
    public void joinMeeting(final Context context, final String userName, final String meetingNumber, final String meetingPwd, final String uId, final String authToken) {
        // uId and authToken go into opposite slots here: uId into auth_token and authToken into
        // uId. gotoMeeting swaps them back, so joinMeetingPwdCheck receives each value under its
        // own name. Example: uId u1 and authToken a1 become uId slot a1 and auth_token slot u1,
        // and the check then gets uId u1 and authToken a1.
        getConfInfoBymeetingNumber(context, meetingNumber, "", JOINMEETINGPWD, "", userName, "", authToken, "", uId, meetingPwd);

    }

    /**
     * Joins with a password after the meeting-time check. It matches joinMeetingCheck except that
     * the password goes into the params and a blank number is not logged.
     */
    private void joinMeetingPwdCheck(final Context context, final String userName, final String meetingNumber, final String meetingPwd, final String uId, final String authToken) {
        final ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (!zoomSDK.isInitialized()) {
            if (mActionListener != null) {
                mActionListener.onAction(1003, 0);
                return;
            }
        }
        // A blank meeting number returns silently, without the log line the other paths write.
        if (TextUtils.isEmpty(meetingNumber.trim())) {
            return;
        }
        if (!TextUtils.isEmpty(userName)) {
            BizVideoService.getInstance(context).setChangeNameData(context, userName);
        }
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                // Logs the join to the web service in the background, using the static channelId
                // and authId from authSdk. The join below does not wait for this call.
                webServerOperation.recordOperationLog("join", channelId, meetingNumber, userName, "", "" + authId, uId, authToken);
                return null;
            }
        }.execute();

        MeetingService meetingService = zoomSDK.getMeetingService();
        JoinMeetingOptions joinMeetingOptions = new JoinMeetingOptions();

        joinMeetingOptions.invite_options = inviteOptions;
        // On joins participant_id is set from authToken, whereas both start paths use uId.
        joinMeetingOptions.participant_id = authToken;
        joinMeetingOptions.no_audio = meetingSettingConnectAudio;
        joinMeetingOptions.no_video = meetingSettingCloseCamera;
        joinMeetingOptions.no_titlebar = disableTopBar;
        joinMeetingOptions.no_bottom_toolbar = disableBottomBar;
        joinMeetingOptions.no_invite = no_invite;
        joinMeetingOptions.no_driving_mode = disableDriverMode;
        joinMeetingOptions.no_dial_in_via_phone = disableCallIn;
        joinMeetingOptions.no_dial_out_to_phone = disableCallOut;
        joinMeetingOptions.no_meeting_end_message = isCustomBizConfMeetingEndReason;
        joinMeetingOptions.no_meeting_error_message = isCustomBizConfMeetingError;
        joinMeetingOptions.meeting_views_options = meetingViewOptions;
        // A non-empty webinar token is added to the options, and a web URL built from the meeting
        // number and token is passed to handZoomWebUrl before the join call.
        if (!webinar_token.equals("")) {
            joinMeetingOptions.webinar_token = webinar_token;
            meetingService.handZoomWebUrl(String.format("https://video.example/w/%s?tk=%s", meetingNumber, webinar_token));
        }
        joinMeetingOptions.no_webinar_register_dialog = no_webinar_register_dialog;
        joinMeetingOptions.custom_meeting_id = context.getResources().getString(R.string.inmeeting_changezoomtoptext);

        JoinMeetingParams params = new JoinMeetingParams();
        params.displayName = userName;
        params.meetingNo = meetingNumber;
        // The password is sent unchanged; an empty string goes through as is.
        params.password = meetingPwd;
        meetingService.joinMeetingWithParams(context, params, joinMeetingOptions);

    }

    /*
        加入会议
     */

    public void joinMeeting(final Context context, final String userName, final String meetingNumber, final String uId, final String authToken) {
        // Uses the same slot swap as the password overload: uId travels as auth_token and
        // authToken as uId until gotoMeeting swaps them back. The password slot is an empty
        // string.
        getConfInfoBymeetingNumber(context, meetingNumber, "", JOINMEETING, "", userName, "", authToken, "", uId, "");

    }

    /**
     * Joins without a password after the meeting-time check, using the same option mapping as
     * joinMeetingPwdCheck.
     */
    private void joinMeetingCheck(final Context context, final String userName, final String meetingNumber, final String uId, final String authToken) {

        final ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (!zoomSDK.isInitialized()) {
            if (mActionListener != null) {
                mActionListener.onAction(1003, 0);
                return;
            }
        }
        if (TextUtils.isEmpty(meetingNumber.trim())) {
            Log.e(mTag, "meetingNo error");
            return;
        }
        new AsyncTask<String, Void, String>() {
            @Override
            protected String doInBackground(String... params) {
                webServerOperation.recordOperationLog("join", channelId, meetingNumber, userName, "", "" + authId, uId, authToken);
                return null;
            }
        }.execute();
        if (!TextUtils.isEmpty(userName)) {
            BizVideoService.getInstance(context).setChangeNameData(context, userName);
        }
        MeetingService meetingService = zoomSDK.getMeetingService();
        JoinMeetingOptions joinMeetingOptions = new JoinMeetingOptions();
        joinMeetingOptions.invite_options = inviteOptions;
        joinMeetingOptions.participant_id = authToken;
        joinMeetingOptions.no_audio = meetingSettingConnectAudio;
        joinMeetingOptions.no_video = meetingSettingCloseCamera;
        joinMeetingOptions.no_titlebar = disableTopBar;
        joinMeetingOptions.no_bottom_toolbar = disableBottomBar;
        joinMeetingOptions.no_invite = no_invite;
        joinMeetingOptions.no_driving_mode = disableDriverMode;
        joinMeetingOptions.no_dial_in_via_phone = disableCallIn;
        joinMeetingOptions.no_dial_out_to_phone = disableCallOut;
        joinMeetingOptions.no_meeting_end_message = isCustomBizConfMeetingEndReason;
        joinMeetingOptions.no_meeting_error_message = isCustomBizConfMeetingError;
        joinMeetingOptions.meeting_views_options = meetingViewOptions;
        if (!webinar_token.equals("")) {
            joinMeetingOptions.webinar_token = webinar_token;
            meetingService.handZoomWebUrl(String.format("https://video.example/w/%s?tk=%s", meetingNumber, webinar_token));
        }
        joinMeetingOptions.no_webinar_register_dialog = no_webinar_register_dialog;
        joinMeetingOptions.custom_meeting_id = context.getResources().getString(R.string.inmeeting_changezoomtoptext);


        JoinMeetingParams params = new JoinMeetingParams();
        params.displayName = userName;
        params.meetingNo = meetingNumber;
        // The SDK's return code is only logged; the outcome arrives later through
        // onMeetingStatusChanged.
        int ret = meetingService.joinMeetingWithParams(context, params, joinMeetingOptions);

        Log.i(mTag, "onClickBtnJoinMeeting, ret=" + ret);
    }


    /**
     * SDK初始化结果回调
     */
    @Override
    public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {

        // Called by the SDK after zoomSDK.initialize in authSdk.
        Log.i(TAG, "onZoomSDKInitializeResult errorCode=" + errorCode + " internalErrorCode=" + internalErrorCode);
        // Both outcomes are forwarded with the SDK's codes. The meeting listener is registered
        // only on 0 and only inside this branch, so addActionListener has to be called before
        // authSdk for meeting status callbacks to arrive.
        if (mActionListener != null) {
            if (errorCode == 0) {
                mActionListener.onAction(errorCode, internalErrorCode);
                //添加会议监听
                registerMeetingServiceListener();
            } else {
                mActionListener.onAction(errorCode, internalErrorCode);
            }
        }

    }

    @Override
    public void onZoomAuthIdentityExpired() {
        if (mActionListener != null) {
            // An expired SDK identity is reported as action 10004 with a zero detail code.
            mActionListener.onAction(10004, 0);
        }
    }

    /*
            注册会议监听
         */
    private void registerMeetingServiceListener() {

        // Registers this object for meeting status callbacks. A null meeting service skips
        // registration with no report.
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        MeetingService meetingService = zoomSDK.getMeetingService();
        if (meetingService != null) {
            meetingService.addListener(this);
        }
    }

    /*
    * SDK是否已初始化
     */
    public boolean isInitialized() {
        return ZoomSDK.getInstance().isInitialized();
    }

    /**
     * 添加会议监听
     */
    public void addMeetingFinishedListener(BizMeetingFinishedListener mBizMeetingFinishedListener) {
        // Only one finished listener is held; a new call replaces the previous one.
        this.mBizMeetingFinishedListener = mBizMeetingFinishedListener;
    }

    /**
     * 会议内状态监听
     *
     * @param mBizInMeetingServiceListener
     */
    public void addBizInMeetingServiceListener(BizInMeetingServiceListener mBizInMeetingServiceListener) {
        // Registers this object with InMeetingService on every call and keeps only the latest app
        // listener, which receives the user join and leave callbacks.
        this.mBizInMeetingServiceListener = mBizInMeetingServiceListener;
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        InMeetingService inMeetingService = zoomSDK.getInMeetingService();
        inMeetingService.addListener(this);
    }

    /*
        会议状态回调
     */
    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
        Log.i(TAG, "SDK会议状态打印：" + meetingStatus);
        dismissDialog();
        if (bizConfMeetingServiceListener != null) {
            // The SDK status is translated to BizconfMeetingStatus and forwarded with both error
            // codes before the finished listener is considered.
            BizconfMeetingStatus bizconfMeetingStatus = BizconfMeetingStatus.getmValue(meetingStatus);
            bizConfMeetingServiceListener.onMeetingStatusChanged(bizconfMeetingStatus, errorCode, internalErrorCode);
        }
        // Only IDLE and INMEETING reach the finished listener. Other statuses go only to
        // bizConfMeetingServiceListener.
        if (meetingStatus == MeetingStatus.MEETING_STATUS_IDLE) {
            if (mBizMeetingFinishedListener != null) {
                mBizMeetingFinishedListener.onMeetingFinished();
            }

        } else if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {
            if (mBizMeetingFinishedListener != null) {
                mBizMeetingFinishedListener.inMeetingStatus();
            }

        }

    }

    @Override
    public void onMeetingUserJoin(List<Long> userList) {
        // Only the first id in the list is logged and forwarded.
        Log.i("Audioservice", "onMeetingUserJoin = " + userList.get(0));
        mBizInMeetingServiceListener.getMeetingUserJoin(userList.get(0));
    }

    @Override
    public void onMeetingUserLeave(List<Long> userList) {
        Log.i("Audioservice", "onMeetingUserLeave = " + userList.get(0));
        // As with joins, only the first id is passed to the listener.
        mBizInMeetingServiceListener.getMeetingUserLeave(userList.get(0));
    }

    @Override
    public void onMeetingLeaveComplete(long reason) {
        // Shows the same host-ended toast whatever reason value arrives.
        ToastUtils.show(context, "主持人结束会议");
    }

    @Override
    public void onMeetingFail(int i, int i1) {

    }

    @Override
    public void onMeetingNeedColseOtherMeeting(InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onMeetingHostChanged(long userId) {
        Log.i("AudioService", "onMeetingHostChanged userId=" + userId);
    }

    public void oHostChanged(long l) {

    }

    @Override
    public void onMeetingCoHostChanged(long l) {

    }

    @Override
    public void onSilentModeChanged(boolean inSilentMode) {
        Log.i("AudioService", "inSilentMode=" + inSilentMode);
    }

    @Override
    public void onLowOrRaiseHandStatusChanged(long l, boolean b) {

    }

    @Override
    public void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError mobileRTCMicrophoneError) {

    }

    @Override
    public void onUserAudioStatusChanged(long l) {

    }

    @Override
    public void onHostAskUnMute(long l) {

    }

    @Override
    public void onHostAskStartVideo(long l) {

    }

    @Override
    public void onUserVideoStatusChanged(long l) {

    }

    @Override
    public void onUserNetworkQualityChanged(long l) {

    }

    @Override
    public void onMyAudioSourceTypeChanged(int i) {

    }

    @Override
    public void onLiveStreamStatusChange(InMeetingLiveStreamController.MobileRTCLiveStreamStatus mobileRTCLiveStreamStatus) {
        // Forwards the status unchanged when a listener was added through
        // addBizInMeetingLiveStreamController.
        Log.i("AudioService", "mobileRTCLiveStreamStatus=" + mobileRTCLiveStreamStatus);
        if (mBizInMeetingLiveStreamListener != null) {
            mBizInMeetingLiveStreamListener.onLiveStreamStatusChange(mobileRTCLiveStreamStatus);
        }

    }

    @Override
    public void onChatMessageReceived(InMeetingChatMessage inMeetingChatMessage) {
        // Chat messages are only logged here; forwarding to the chat listener happens in
        // addChatInfo.
        Log.i("AudioService", "mobileRTCLiveStreamStatus=" + inMeetingChatMessage);
    }

    @Override
    public void onUserNameChanged(long l, String s) {

    }

    @Override
    public void onFreeMeetingReminder(boolean b, boolean b1, boolean b2) {

    }

    @Override
    public void onMeetingActiveVideo(long l) {

    }

    @Override
    public void onMeetingUserUpdated(long l) {

    }

    @Override
    public void onSinkAttendeeChatPriviledgeChanged(int i) {

    }

    @Override
    public void onSinkAllowAttendeeChatNotification(int i) {

    }

    @Override
    public void onUserAudioStatusChanged(long l, InMeetingServiceListener.AudioStatus audioStatus) {

    }

    @Override
    public void onUserVideoStatusChanged(long l, InMeetingServiceListener.VideoStatus videoStatus) {

    }

    @Override
    public void onUserAudioTypeChanged(long l) {

    }

    @Override
    public void onMeetingSecureKeyNotification(byte[] bytes) {

    }

    @Override
    public void onWebinarNeedRegister() {

    }

    @Override
    public void onRecordingStatus(InMeetingServiceListener.RecordingStatus recordingStatus) {

    }

    @Override
    public void onFreeMeetingNeedToUpgrade(FreeMeetingNeedUpgradeType freeMeetingNeedUpgradeType, String s) {

    }

    @Override
    public void onFreeMeetingUpgradeToGiftFreeTrialStart() {

    }

    @Override
    public void onFreeMeetingUpgradeToGiftFreeTrialStop() {

    }

    @Override
    public void onFreeMeetingUpgradeToProMeeting() {

    }

    @Override
    public void onActiveVideoUserChanged(long l) {

    }

    @Override
    public void onSpotlightVideoChanged(boolean b) {

    }

    @Override
    public void onClosedCaptionReceived(String s) {

    }

    @Override
    public void onActiveSpeakerVideoUserChanged(long l) {

    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean b, boolean b1, InMeetingEventHandler inMeetingEventHandler) {

    }

    private void dismissDialog() {
    }

    /**
     * Copied into no_video of the join options on the next join.
     */
    public void setMeetingSettingCloseCamera(boolean meetingSettingCloseCamera) {
        this.meetingSettingCloseCamera = meetingSettingCloseCamera;
    }

    /**
     * 入会时是否不连接音频
     *
     * @param meetingSettingConnectAudio
     */
    public void setMeetingSettingConnectAudio(boolean meetingSettingConnectAudio) {
        this.meetingSettingConnectAudio = meetingSettingConnectAudio;
    }

    /**
     * 入会时是关闭麦克风
     *
     * @param enable
     */
    public void setMuteMyMicrophoneWhenJoinMeeting(boolean enable) {
        // Writes through the SDK's MeetingSettingsHelper; nothing is stored in a field here.
        MeetingSettingsHelper helper = ZoomSDK.getInstance().getMeetingSettingsHelper();
        if (ZoomSDK.getInstance() != null && helper != null) {
            helper.setMuteMyMicrophoneWhenJoinMeeting(enable);
        }
    }

    /**
     * 入会时自动连接VoIP音频
     *
     * @param enable
     */
    public void setAutoConnectVoIPWhenJoinMeeting(boolean enable) {
        // Writes through the SDK's MeetingSettingsHelper, like the microphone setting above.
        MeetingSettingsHelper helper = ZoomSDK.getInstance().getMeetingSettingsHelper();
        if (ZoomSDK.getInstance() != null && helper != null) {
            helper.setAutoConnectVoIPWhenJoinMeeting(enable);
        }
    }

    protected String getVersion() {
        // Returns the version string the SDK reports for the stored context.
        return ZoomSDK.getInstance().getVersion(context);
    }

    /**
     * @param mVideoLoginActionListener
     */
    public void addActionListener(ActionListener mVideoLoginActionListener) {
        // Only one action listener is held; later calls replace it. It is also read by the handler
        // and by every auth and init callback.
        this.mActionListener = mVideoLoginActionListener;

    }

    //提供方法获取ActionListener
    public ActionListener getActionListener() {

        return mActionListener;
    }


    /**
     * 是否更改提醒文字
     */
    public void setDisablePromptTime(boolean disablePromptTime) {
        // Stored through SharedPreferencesTools rather than in a field, and read back from there
        // by isDisablePromptTime.
        SharedPreferencesTools.INSTANCE.putBoolean(context, disablePromptTime);

    }

    public boolean isDisablePromptTime() {
        return SharedPreferencesTools.INSTANCE.getBoolean(context);
    }

    /**
     * 更改提醒文字
     */
    public void setPromptText(String promptText) {
        // Stored through SharedPreferencesTools and read back by getPromptText.
        SharedPreferencesTools.INSTANCE.putSeting(context, promptText);
    }

    public String getPromptText() {
        return SharedPreferencesTools.INSTANCE.getString(context);
    }

    public void setWebinar_token(String webinar_token) {
        // Read by both join paths; a non-empty value switches them to the webinar branch.
        this.webinar_token = webinar_token;
    }

    /**
     * 开会选项
     * 分别对应开会（入会）不同的禁用选项
     */
    public int getInviteOptions_DATA() {
        return inviteOptions;
    }


    public void setInviteOptions_DATA(int inviteOptions) {
        this.inviteOptions = inviteOptions;
    }

    public boolean isShowStream() {
        return isShowStream;
    }

    public void setShowStream(boolean showStream) {
        isShowStream = showStream;
    }

    /**
     * 开启直播流
     */
    public MobileRTCSDKError addLiveStreamingURL(String liveStreamUrl, String streamingKey, String streamingData) {
        // Needs an active in-meeting service. The SDK's error value is returned unchanged.
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        InMeetingService inMeetingService = zoomSDK.getInMeetingService();
        InMeetingLiveStreamController liveStreamController = inMeetingService.getInMeetingLiveStreamController();
        return liveStreamController.startLiveStreamWithStreamingURL(liveStreamUrl, streamingKey, streamingData);
    }

    /**
     * 停止直播流
     *
     * @return
     */
    public MobileRTCSDKError stopLiveStream() {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        InMeetingService inMeetingService = zoomSDK.getInMeetingService();
        InMeetingLiveStreamController liveStreamController = inMeetingService.getInMeetingLiveStreamController();
        // Returns the SDK's error value unchanged.
        return liveStreamController.stopLiveStream();
    }

    /**
     * 添加直播流监听
     *
     * @param mBizInMeetingLiveStreamListener
     */
    public void addBizInMeetingLiveStreamController(BizInMeetingLiveStreamListener mBizInMeetingLiveStreamListener) {
        // Registers this object with the live stream controller; status changes then reach the
        // listener through onLiveStreamStatusChange.
        this.mBizInMeetingLiveStreamListener = mBizInMeetingLiveStreamListener;
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        InMeetingService inMeetingService = zoomSDK.getInMeetingService();
        InMeetingLiveStreamController liveStreamController = inMeetingService.getInMeetingLiveStreamController();
        liveStreamController.addListener(this);
    }

    /**
     * 会议内聊天消息监听
     *
     * @param mBizConfInMeetingServiceListener
     */
    public void addBizConfInMeetingServiceListener(BizConfInMeetingServiceListener mBizConfInMeetingServiceListener) {
        // Used by addChatInfo to pass chat messages on.
        this.mBizConfInMeetingServiceListener = mBizConfInMeetingServiceListener;
    }

    /**
     * 离开或结束当前会议
     *
     * @param end
     */
    public void leaveCurrentMeeting(boolean end) {
        ZoomSDK ins = ZoomSDK.getInstance();
        if (ins != null) {
            MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
            // end is passed through to the SDK unchanged.
            meetingService.leaveCurrentMeeting(end);
        }
    }

    /**
     * 获取用户的id列表
     */
    public List<Long> getInMeetingUserIdList() {

        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();

        // Returns the SDK's list directly, without a copy.
        return inMeetingService.getInMeetingUserList();
    }

    /**
     * 获取用户姓名
     */
    public String getInMeetingUsername(long userId) {
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();

        InMeetingUserInfo inMeetingUserInfo = inMeetingService.getUserInfoById(userId);
        // Returns the name from the user info the SDK finds for this id.
        return inMeetingUserInfo.getUserName();
    }

    public void setLockMeeting(boolean lock) {
        if (ZoomSDK.getInstance() != null) {
            ZoomSDK.getInstance().getInMeetingService().lockMeeting(lock);
        }
    }

    public void setMuteOnEntry(boolean enable) {

        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        InMeetingAudioController inMeetingAudioController = inMeetingService.getInMeetingAudioController();
        // Applies to the current meeting's audio controller.
        inMeetingAudioController.setMuteOnEntry(enable);
    }

    /**
     * 视频设置入会关闭前置摄像头
     *
     * @param enable
     */
    public void setTurnOffMyVideoWhenJoinMeeting(boolean enable) {
        if (ZoomSDK.getInstance() != null) {
            MeetingSettingsHelper helper = ZoomSDK.getInstance().getMeetingSettingsHelper();
            // Passes enable straight to the SDK setting.
            helper.setTurnOffMyVideoWhenJoinMeeting(enable);
        }
    }

    /**
     * 视频界面共享
     *
     * @param flag
     */
    public void setDIsableVideoShare(boolean flag) {
        if (ZoomSDK.getInstance() != null) {
            MeetingSettingsHelper helper = ZoomSDK.getInstance().getMeetingSettingsHelper();
            // flag is passed to setLargeShareVideoSceneEnabled unchanged, so true turns that
            // setting on.
            helper.setLargeShareVideoSceneEnabled(flag);
        }
    }

    /**
     * 用户进出会议提示信息
     *
     * @param flag
     */
    public void setDIsableHintMeeage(boolean flag) {
        if (ZoomSDK.getInstance() != null) {
            MeetingSettingsHelper helper = ZoomSDK.getInstance().getMeetingSettingsHelper();
            // flag true turns on the SDK setting that suppresses join and leave tips.
            helper.setNoUserJoinOrLeaveTipEnabled(flag);
        }
    }

    /**
     * 禁用H.323拨出
     *
     * @param flag
     */
    public void setDIsableH323Callout(boolean flag) {
        if (ZoomSDK.getInstance() != null) {
            MeetingSettingsHelper helper = ZoomSDK.getInstance().getMeetingSettingsHelper();
            // flag true turns on the SDK's no-H.323-call-out setting.
            helper.setNoInviteH323RoomCallOutEnabled(flag);
        }
    }

    /**
     * 禁用H.323拨入
     *
     * @param flag
     */
    public void setDIsableH323Callin(boolean flag) {
        if (ZoomSDK.getInstance() != null) {
            MeetingSettingsHelper helper = ZoomSDK.getInstance().getMeetingSettingsHelper();
            // flag true turns on the SDK's no-H.323-call-in setting.
            helper.setNoInviteH323RoomCallInEnabled(flag);
        }
    }


    public void setDIsableCaptionHiddle(boolean flag) {
        MeetingSettingsHelper helper = ZoomSDK.getInstance().getMeetingSettingsHelper();
        // flag is passed unchanged to setClosedCaptionHidden.
        helper.setClosedCaptionHidden(flag);
    }

    public void setDIsableHostLeaveMeeting(boolean disable) {
        MeetingSettingsHelper helper = ZoomSDK.getInstance().getMeetingSettingsHelper();
        // disable true turns on hiding the leave button for the host.
        helper.setNoLeaveMeetingButtonForHostEnabled(disable);
    }


    /**
     * 聊天消息监听
     */

    public void addChatInfo(InMeetingChatController inMeetingChatController, InMeetingChatMessage inMeetingChatMessage) {

        // The controller is only checked for null. The message reaches the chat listener only when
        // both the controller and the listener are present.
        if (inMeetingChatController != null) {
            if (mBizConfInMeetingServiceListener != null) {
                mBizConfInMeetingServiceListener.onChatMessageReceived(inMeetingChatMessage);
            }
        }
    }

    /**
     * 发消息接口
     */
    public void sendChatToUser(long userId, String content) {
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        InMeetingChatController inMeetingChatController = inMeetingService.getInMeetingChatController();

        // Sends through the current meeting's chat controller.
        inMeetingChatController.sendChatToUser(userId, content);

    }

    /**
     * 消息发送
     *
     * @param mobileRTCChatGroup
     * @param content
     */
    public void sendChatToGroup(InMeetingChatController.MobileRTCChatGroup mobileRTCChatGroup, String content) {
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        InMeetingChatController inMeetingChatController = inMeetingService.getInMeetingChatController();

        // Sends to the chosen group through the current meeting's chat controller.
        inMeetingChatController.sendChatToGroup(mobileRTCChatGroup, content);
    }

    /**
     * 结束按键监听
     *
     * @param mBizConfEndClickListener
     */
    public void addBizConfEndButtonClickListener(BizConfEndClickListener mBizConfEndClickListener) {
        // Stored in the public field that setBizConfEndButtonClickListener calls.
        this.bizConfEndClickListener = mBizConfEndClickListener;
    }

    public void setBizConfEndButtonClickListener(Context context, boolean endButtonStatus) {

        // Calls the end-click listener only when endButtonStatus is true; false does nothing.
        if (endButtonStatus) {
            bizConfEndClickListener.onClickBizConfEndButton(context, endButtonStatus);
        }

    }

    /**
     * 设置视频质量,最高支持720p
     */
    public void setVideoQuality720p(boolean bool) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        MeetingSettingsHelper settingsHelper = zoomSDK.getMeetingSettingsHelper();
        // bool is passed unchanged to enable720p.
        settingsHelper.enable720p(bool);

    }

    /**
     * 登录监听
     */

    public void addBizConfLoginWithUseridAndSiteListener(BizConfLoginWithUseridAndSiteListener mBizConfLoginWithUseridAndSiteListener) {
        this.mBizConfLoginWithUseridAndSiteListener = mBizConfLoginWithUseridAndSiteListener;
    }

    /**
     * Logs into the SDK with credentials fetched from the web service for a user and site. It does
     * nothing unless the SDK is initialized, and it uses the channelId and key stored by authSdk.
     */
    public void loginWithUserIdAndSite(final Context context, final String userId, String siteCode) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (zoomSDK.isInitialized()) {
            long timeStamp = System.currentTimeMillis();
            // The request signature is the MD5 of key, the current time in ms, userId and siteCode
            // joined by bars, for example k1|1700|u1|s1. The same timestamp is sent with the
            // request.
            final String md5 = MD5Tool.getMD5(key + "|" + timeStamp + "|" + userId + "|" + siteCode);
            APIService apiService = APITools.INSTANCE.getApiService(context);
            // userId fills several request parameters. The network call runs on an IO thread, and
            // results are handled on the main thread.
            apiService.getSdkLoginInfoByUserId(userId, userId, channelId, userId, md5, siteCode, timeStamp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ConfRemainedTimeEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(ConfRemainedTimeEntity value) {
                            // Status 100 means the response carries a login name and an encrypted
                            // password.
                            if (value != null && value.getStatus() == 100) {

                                // Stays non-zero unless the SDK login itself answers 0.
                                int resultSdk = -1;
                                try {
                                    // The password is decrypted before the SDK login. Any
                                    // exception here leaves resultSdk at -1, which reaches the
                                    // listener as a failure with the message "login fail -1".
                                    String password = EncryptionDecryption.getEncryptionDecryption().decrypt(value.getPass());
                                    EncryptionDecryption.getEncryptionDecryption().encrypt(password);
                                    resultSdk = ZoomSDK.getInstance().loginWithZoom(value.getLoginName(), password);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                ZoomSDK.getInstance().isLoggedIn();
                                // Without a login listener the result is dropped after the login
                                // attempt.
                                if (mBizConfLoginWithUseridAndSiteListener == null) {
                                    return;
                                }
                                // Known SDK codes get fixed messages: 0 success, 8 login fail, 1
                                // not initialized, 6 invalid parameters, 101 wrong API state. Any
                                // other code gets "login fail" followed by the code.
                                if (resultSdk == 0) {
                                    mBizConfLoginWithUseridAndSiteListener.loginWithUserAndSiteSuccess(resultSdk, "sdk login success");
                                } else if (resultSdk == 8) {
                                    mBizConfLoginWithUseridAndSiteListener.loginWithUserAndSiteFail(resultSdk, "login fail");
                                } else if (resultSdk == 1) {
                                    mBizConfLoginWithUseridAndSiteListener.loginWithUserAndSiteFail(resultSdk, "SDK未初始化");
                                } else if (resultSdk == 6) {
                                    mBizConfLoginWithUseridAndSiteListener.loginWithUserAndSiteFail(resultSdk, "参数无效");
                                } else if (resultSdk == 101) {
                                    mBizConfLoginWithUseridAndSiteListener.loginWithUserAndSiteFail(resultSdk, "API状态无效，无法立即调用");
                                } else {
                                    mBizConfLoginWithUseridAndSiteListener.loginWithUserAndSiteFail(resultSdk, "login fail " + resultSdk);
                                }

                            } else {
                                // Other statuses log the status, with its message when there is
                                // one, and show the message as a long toast.
                                if (!TextUtils.isEmpty(value.getMessage())) {
                                    Log.d(mTag, "接口getSdkLoginInfoByUserId获取zm登录信息错误 onNext " + value.getStatus() + " : " + value.getMessage());
                                } else {
                                    Log.d(mTag, "接口getSdkLoginInfoByUserId获取zm登录信息错误 onNext " + value.getStatus());
                                }
                                Toast.makeText(context, value.getMessage(), Toast.LENGTH_LONG).show();

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network errors are only logged; the login listener is not told.
                            Log.d(mTag, "接口getSdkLoginInfoByUserId获取zm登录信息错误 onError e=" + e.toString());
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * 退出登录
     */
    public void logoutWithUserIdAndSite() {
        ZoomSDK ins = ZoomSDK.getInstance();
        // Logs out only when the SDK is initialized and logged in; otherwise there is no callback
        // at all.
        if (ins.isInitialized() && ins.isLoggedIn()) {
            // Both outcomes use logoutWithUserAndSiteSuccess and are told apart only by the
            // message text.
            if (ins.logoutZoom()) {
                if (mBizConfLoginWithUseridAndSiteListener != null) {
                    mBizConfLoginWithUseridAndSiteListener.logoutWithUserAndSiteSuccess("logout success");
                }
            } else {
                if (mBizConfLoginWithUseridAndSiteListener != null) {
                    mBizConfLoginWithUseridAndSiteListener.logoutWithUserAndSiteSuccess("logout fail");
                }
            }
        }
    }

    /**
     * 会议信息监听
     */
    private BizConfMeetingInfoListener mBizConfMeetingInfoListener;

    public void addBizConfMeetingInfoListener(BizConfMeetingInfoListener mBizConfMeetingInfoListener) {
        // Receives the 201 and 705 stop reasons from concurrentMeetingTime.
        this.mBizConfMeetingInfoListener = mBizConfMeetingInfoListener;
    }

    /**
     * Entry point for every start and join. With an initialized SDK it runs the meeting-time
     * check, which then dispatches by startType. meetingPass is not passed on.
     */
    public void getConfInfoBymeetingNumber(final Context context, final String meetingNum, final String meetingPass, final String startType
            , final String userMD5, final String username, final String userToken, final String uId, final String zoomAccessToken, final String auth_token, final String password) {
        if (ZoomSDK.getInstance().isInitialized()) {
            //sdk初始化成功后判断会议是否进行
            concurrentMeetingTime(meetingNum, startType
                    , userMD5, username, userToken, uId, zoomAccessToken, auth_token, password);
        } else {
            //sdk未初始化成功
            if (!disableAuthFailedPrompt) {
                // Without SDK init the call ends with this toast, or silently when
                // disableAuthFailedPrompt is set; no listener is told.
                Toast.makeText(context, context.getResources().getString(R.string.auth_fail_cantjoin), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Asks the web service whether the meeting may go ahead, then continues to gotoMeeting for
     * every outcome except a null response, 201 and 705.
     */
    private void concurrentMeetingTime(final String meetingNum, final String startType
            , final String userMD5, final String username, final String userToken, final String uId, final String zoomAccessToken, final String auth_token
            , final String password) {
        // A new Retrofit client is built on each call.
        Retrofit.Builder builder = new Retrofit.Builder();
        long timetemp = System.currentTimeMillis();
        String md5;

        try {
            // The base URL comes from the video_api property; authSdk is the only method here that
            // loads config.properties.
            String api_url = PropertiesTools.getStringValue("video_api");
            Log.i("concurrentMeetingTime参数", "meetingNo=" + meetingNum);
            // The signature is the MD5 of the meeting number, a fixed key string and the current
            // time in ms, joined by bars. The same timestamp goes with the request.
            md5 = MD5Tool.getMD5(meetingNum + "|YOUR_VIRTUAL_USER_AUTH_KEY|" + timetemp);
            builder.baseUrl(api_url)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(APIService.class).checkConfTimeForSdk(meetingNum, md5, timetemp)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MeetingStatusEntity>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onNext(MeetingStatusEntity value) {
                            // A null response ends the flow with no meeting and no callback.
                            if (value == null) {
                                return;
                            }
                            Log.i("concurrentMeetingTime", value.getStatus() + ":" + value.getMessage());
                            // Account type 1 turns off claiming host with a host key; any other
                            // type turns it on. This is set before the status is checked, so it
                            // applies even when the meeting is then stopped.
                            if (value.getAccountType() == 1) {
                                BizVideoService.getInstance(context).setClaimHostWithHostKeyActionEnabled(false);
                            } else {
                                BizVideoService.getInstance(context).setClaimHostWithHostKeyActionEnabled(true);
                            }
                            // Statuses 100, 102, 109 and any unlisted status continue to the
                            // meeting. Only 201 and 705 stop it, reporting to the meeting info
                            // listener with a string resource message.
                            if (value.getStatus() == 100) {
                                gotoMeeting(context, startType, userMD5, username, userToken, meetingNum, uId, zoomAccessToken, auth_token, password);
                            } else if (value.getStatus() == 102) {
                                gotoMeeting(context, startType, userMD5, username, userToken, meetingNum, uId, zoomAccessToken, auth_token, password);
                                dismissDialog();
                            } else if (value.getStatus() == 109) {
                                gotoMeeting(context, startType, userMD5, username, userToken, meetingNum, uId, zoomAccessToken, auth_token, password);
                                dismissDialog();
                            } else if (value.getStatus() == 201) {
                                // Reported only when a context and a meeting info listener exist;
                                // otherwise the stop is silent.
                                if (context != null) {
                                    if (mBizConfMeetingInfoListener != null) {
                                        mBizConfMeetingInfoListener.meetingInformation(201, context.getResources().getString(R.string.meeting_is_expired));
                                    }
                                }
                                dismissDialog();

                            } else if (value.getStatus() == 705) {
                                if (context != null) {
                                    if (mBizConfMeetingInfoListener != null) {
                                        mBizConfMeetingInfoListener.meetingInformation(705, context.getResources().getString(R.string.meeting_is_late));
                                    }
                                }
                                dismissDialog();

                            } else {
                                gotoMeeting(context, startType, userMD5, username, userToken, meetingNum, uId, zoomAccessToken, auth_token, password);
                                dismissDialog();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.d(mTag, "接口getConfInfoBymeetingNumber onError e=" + e.toString());
                            //检查失败时仍然进入会议
                            gotoMeeting(context, startType, userMD5, username, userToken, meetingNum, uId, zoomAccessToken, auth_token, password);
                            dismissDialog();
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } catch (Exception e) {
            // An exception while building or subscribing the request is printed, and no
            // gotoMeeting call follows.
            e.printStackTrace();
        }

    }

    /**
     * Maps startType to its check method; an unknown type does nothing. For the two join types,
     * auth_token is passed where the check expects uId and uId where it expects authToken, undoing
     * the swap made by the public join methods.
     */
    private void gotoMeeting(Context context, String startType, String userMD5, String username, String userToken, String meetingNum, String uId, String zoomAccessToken, String auth_token,
                             String password) {
        if (startType.equals(STARTMEETING)) {
            startMeetingCheck(context, userMD5, username, userToken, meetingNum, uId, zoomAccessToken);
        } else if (startType.equals(STARTMEETINGWATERMARK)) {
            startMeetingWaterMarkCheck(context, username, meetingNum, uId);
        } else if (startType.equals(JOINMEETING)) {
            joinMeetingCheck(context, username, meetingNum, auth_token, uId);
        } else if (startType.equals(JOINMEETINGPWD)) {
            joinMeetingPwdCheck(context, username, meetingNum, password, auth_token, uId);
        }
    }

    /**
     * 开完会议后是否允许最小化 会议
     */
    private boolean enableMinimizeMeeting;

    public boolean isEnableMinimizeMeeting() {
        return enableMinimizeMeeting;
    }

    public void setEnableMinimizeMeeting(boolean enableMinimizeMeeting) {
        this.enableMinimizeMeeting = enableMinimizeMeeting;
    }

    private boolean disableViewerAnnotation;

    public boolean isDisableViewerAnnotation() {
        return disableViewerAnnotation;
    }

    public void setDisableViewerAnnotation(boolean disableViewerAnnotation) {
        this.disableViewerAnnotation = disableViewerAnnotation;
    }

    /**
     * When true, start and join options ask the SDK not to show its own meeting error message.
     */
    private boolean isCustomBizConfMeetingError;

    public boolean isCustomBizConfMeetingError() {
        return isCustomBizConfMeetingError;
    }

    public void setCustomBizConfMeetingError(boolean customBizConfMeetingError) {
        isCustomBizConfMeetingError = customBizConfMeetingError;
    }

    /**
     * 结束会议错误提示监听设置
     */
    private BizConfMeetingErrorListener bizConfMeetingErrorListener;

    public void addBizConfMeetingErrorListener(BizConfMeetingErrorListener mBizConfMeetingErrorListener) {
        this.bizConfMeetingErrorListener = mBizConfMeetingErrorListener;
    }

    /**
     * 错误提示
     */
    private int bizConfMeetingErrorCode;

    public int getBizConfMeetingErrorCode() {
        return bizConfMeetingErrorCode;
    }

    /**
     * Every set notifies the error listener, even when the code is unchanged.
     */
    public void setBizConfMeetingErrorCode(int bizConfMeetingErrorCode) {
        this.bizConfMeetingErrorCode = bizConfMeetingErrorCode;
        if (bizConfMeetingErrorListener != null) {
            bizConfMeetingErrorListener.onMeetingErrorMsg(bizConfMeetingErrorCode);
        }
    }

    /**
     * When true, start and join options ask the SDK not to show its own meeting end message.
     */
    private boolean isCustomBizConfMeetingEndReason;

    public boolean isCustomBizConfMeetingEndReason() {
        return isCustomBizConfMeetingEndReason;
    }

    public void setCustomBizConfMeetingEndReason(boolean customBizConfMeetingEndReason) {
        isCustomBizConfMeetingEndReason = customBizConfMeetingEndReason;
    }

    /**
     * 结束会议提示监听设置
     */
    private BizConfMeetingEndReasonListener bizConfMeetingEndReasonListener;

    public void addBizConfMeetingEndReasonListener(BizConfMeetingEndReasonListener mBizConfMeetingEndReasonListener) {
        this.bizConfMeetingEndReasonListener = mBizConfMeetingEndReasonListener;
    }

    /**
     * 结束会议提示
     */
    private Long bizConfMeetingEndReasonCode;

    public Long getBizConfMeetingEndReasonCode() {
        return bizConfMeetingEndReasonCode;
    }

    public void setBizConfMeetingEndReasonCode(Long bizConfMeetingEndReasonCode) {
        // Every set notifies the end-reason listener, null values included.
        this.bizConfMeetingEndReasonCode = bizConfMeetingEndReasonCode;
        if (bizConfMeetingEndReasonListener != null) {
            bizConfMeetingEndReasonListener.onMeetingEndReasonMsg(bizConfMeetingEndReasonCode);
        }
    }

    /**
     * Kept so onDirectShareStatusUpdate can hand it back to the app's listener.
     */
    private String meetingIDOrPairingCode;

    public void setDirectShareService(String meetingIDOrPairingCode) {
        // Does nothing when there is no pre-meeting service. Otherwise it stores the code,
        // registers this object as the direct-share event and starts sharing, in that order, so
        // the first status update already sees the code.
        if (ZoomSDK.getInstance().getPreMeetingService() != null) {
            this.meetingIDOrPairingCode = meetingIDOrPairingCode;
            ZoomSDK.getInstance().getPreMeetingService().getDirectShareService().setEvent(this);
            ZoomSDK.getInstance().getPreMeetingService().getDirectShareService().startDirectShare();
        }
    }

    public BizConfIDirectShareServiceHelperEvent bizConfIDirectShareServiceHelperEvent;

    public void addIDirectShareStatusUpdate(BizConfIDirectShareServiceHelperEvent mBizConfIDirectShareServiceHelperEvent) {
        this.bizConfIDirectShareServiceHelperEvent = mBizConfIDirectShareServiceHelperEvent;
    }


    @Override
    public void onDirectShareStatusUpdate(DirectShareStatus directShareStatus, IDirectShareViaMeetingIDOrPairingCodeHandler iDirectShareViaMeetingIDOrPairingCodeHandler) {
        // Maps the SDK status to BizConfDirectShareStatus and passes the SDK handler and the
        // stored code along.
        if (bizConfIDirectShareServiceHelperEvent != null) {
            BizConfDirectShareStatus bizConfDirectShareStatus = BizConfDirectShareStatus.getmValue(directShareStatus);
            bizConfIDirectShareServiceHelperEvent.onDirectShareStatusUpdate(bizConfDirectShareStatus, iDirectShareViaMeetingIDOrPairingCodeHandler, meetingIDOrPairingCode);
        }

    }


    /**
     * 设置静音或者开启声音
     */
    public void muteMyAudio(boolean mute) {
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        InMeetingAudioController inMeetingAudioController = inMeetingService.getInMeetingAudioController();
        // Acts on the current meeting's audio controller.
        inMeetingAudioController.muteMyAudio(mute);
    }

    /**
     * 开启或者停止视频
     */
    public void muteMyVideo(boolean mute) {
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        InMeetingVideoController inMeetingVideoController = inMeetingService.getInMeetingVideoController();
        // Acts on the current meeting's video controller.
        inMeetingVideoController.muteMyVideo(mute);
    }

    /**
     * 变成主持人
     */
    public void makeHost(long userId) {
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        // Passes the user id straight to the SDK.
        inMeetingService.makeHost(userId);
    }


    /**
     * 收回主持人
     */
    public void reclaimHost() {
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        inMeetingService.reclaimHost();
    }

    /**
     * 转为联席主持人
     */
    public void assignCohost(long userId) {
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        inMeetingService.assignCohost(userId);
    }

    /**
     * 撤销为联席主持人
     */
    public void revokeCohost(long userId) {
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        inMeetingService.revokeCohost(userId);
    }

    /**
     * Must be set by addBizConfInviteRoomSystemHelper before any of the InviteRoomSystemHelper
     * methods below are called, because each of them forwards to it.
     */
    public InviteRoomSystemHelper bizConfInviteRoomSystemHelper;

    public void addBizConfInviteRoomSystemHelper() {
        // Fetches the helper from the SDK's meeting service. Calling again replaces the stored
        // helper.
        bizConfInviteRoomSystemHelper = ZoomSDK.getInstance().getMeetingService().getInviteRoomSystemHelper();
    }

    @Override
    public void addEventListener(InviteRoomSystemListener inviteRoomSystemListener) {
        // Adds the listener on the SDK helper, not on this object.
        bizConfInviteRoomSystemHelper.addEventListener(inviteRoomSystemListener);

    }

    @Override
    public void removeEventListener(InviteRoomSystemListener inviteRoomSystemListener) {
        bizConfInviteRoomSystemHelper.removeEventListener(inviteRoomSystemListener);

    }

    @Override
    public List<RoomSystemDevice> getRoomDevices() {
        return bizConfInviteRoomSystemHelper.getRoomDevices();
    }

    @Override
    public boolean sendMeetingPairingCode(long meetingNumber, String pairingCode) {
        // Returns the SDK helper's result unchanged.
        return bizConfInviteRoomSystemHelper.sendMeetingPairingCode(meetingNumber, pairingCode);
    }

    @Override
    public boolean callOutRoomSystem(RoomSystemDevice roomSystemDevice) {
        // Returns the SDK helper's result unchanged.
        return bizConfInviteRoomSystemHelper.callOutRoomSystem(roomSystemDevice);
    }

    @Override
    public boolean cancelCallOutRoomSystem() {
        return bizConfInviteRoomSystemHelper.cancelCallOutRoomSystem();
    }

    @Override
    public String getH323Password() {
        // Returns whatever the SDK helper reports.
        return bizConfInviteRoomSystemHelper.getH323Password();
    }

    @Override
    public String[] getH323Address() {
        return bizConfInviteRoomSystemHelper.getH323Address();
    }

}
