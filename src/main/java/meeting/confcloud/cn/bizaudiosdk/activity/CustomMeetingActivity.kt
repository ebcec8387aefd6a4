/*
 * Runs the in-meeting screen on top of the SDK's MeetingActivity and adds host tools: live-stream
 * push, audience and comment panels, meeting lock, chat and time reminders. onCreate registers
 * this activity with the SDK services, builds the views and dialogs in initView, then starts a
 * one-second monitor on the shared handler. Each in-meeting status change or host change runs
 * meetingStatusChangeUpdate. That method starts the binding check, the webinar push fetch and the
 * remaining-time requests. Their replies set isMuDuBinding, the three stream fields and the
 * reminder timers, which later drive button visibility and stream start. onDestroy cancels the
 * handler work, disposes the requests and removes the listeners.
 */
package meeting.confcloud.cn.bizaudiosdk.activity

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.ButterKnife

import com.google.android.material.snackbar.Snackbar
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Date

import meeting.confcloud.cn.bizaudiosdk.AudioServers
import meeting.confcloud.cn.bizaudiosdk.BizVideoService
import meeting.confcloud.cn.bizaudiosdk.BizconfConstant
import meeting.confcloud.cn.bizaudiosdk.R
import meeting.confcloud.cn.bizaudiosdk.bean.CheckMuduBindingEntity
import meeting.confcloud.cn.bizaudiosdk.bean.WebinarBean
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfMeetingHostChangeListener
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizInMeetingLiveStreamListener
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.ClicckSystemDialogListener
import meeting.confcloud.cn.bizaudiosdk.tools.APITools
import meeting.confcloud.cn.bizaudiosdk.tools.SharedPreferencesTools
import meeting.confcloud.cn.bizaudiosdk.utils.BizConfDialogUtil
import meeting.confcloud.cn.bizaudiosdk.utils.DateUtil
import meeting.confcloud.cn.bizaudiosdk.utils.MD5Tool
import meeting.confcloud.cn.bizaudiosdk.utils.NetworkConnectedUtils
import meeting.confcloud.cn.bizaudiosdk.utils.PropertiesTools
import meeting.confcloud.cn.bizaudiosdk.utils.ToastUtils
import meeting.confcloud.cn.bizaudiosdk.webservice.APIService
import meeting.confcloud.cn.bizaudiosdk.webservice.bean.ConfRemainedTimeEntity

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import us.zoom.sdk.FreeMeetingNeedUpgradeType
import us.zoom.sdk.InMeetingAudioController
import us.zoom.sdk.InMeetingChatMessage
import us.zoom.sdk.InMeetingEventHandler
import us.zoom.sdk.InMeetingLiveStreamController
import us.zoom.sdk.InMeetingService
import us.zoom.sdk.InMeetingServiceListener
import us.zoom.sdk.InMeetingShareController
import us.zoom.sdk.InMeetingUserInfo
import us.zoom.sdk.MeetingActivity
import us.zoom.sdk.MeetingInviteMenuItem
import us.zoom.sdk.MeetingServiceListener
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.MobileRTCSDKError
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomUIDelegate

/**
 * Most SDK callbacks here only log. The ones with logic are host and co-host changes, meeting
 * status, live-stream status, chat, share, webinar registration, meeting failure, leave and the
 * end button. The ClicckSystemDialogListener methods handle the webinar failure dialog: clickSure
 * retries the fetch and clickCancel does nothing.
 */
class CustomMeetingActivity() : MeetingActivity(), InMeetingServiceListener, BizInMeetingLiveStreamListener, MeetingServiceListener, InMeetingShareController.InMeetingShareListener, ZoomUIDelegate, ClicckSystemDialogListener {
    /**
     * Log tag for most messages. The Parcel constructor overwrites it with the first string read.
     */
    var mTag: String = "CustomMeetingActivity"
    var mTag2: String = "CustomMeetingActivityGeorge"
    lateinit var inMeetingService: InMeetingService
    /**
     * Built with no looper argument, so it uses the looper of the thread that constructs the
     * activity. All three runnables post on it, so their view changes run on that thread.
     */
    val handler = Handler()
    /**
     * Polls once a second. While the live-stream panel is visible, it re-enables the start button
     * and cancels the pending re-enable from liveStreamStart, because that runnable would only
     * repeat the same work.
     */
    private val runnableMonitorLiveStream = object : Runnable {
        override fun run() {
            Log.e(mTag, "linearLayoutLiveStream visible== ${linearLayoutLiveStream.getVisibility()}")
            if (linearLayoutLiveStream.getVisibility() == View.VISIBLE) {
                findViewById<TextView>(R.id.buttonStartLiveStream).isEnabled = true
                handler.removeCallbacks(handlerLiveStreamButtonAndProgressBarRunnable)
            }
            // Reposting on every run keeps the loop alive. Only stop() ends it, through
            // removeCallbacks.
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * Re-enables the start button that liveStreamStart disabled. It is posted with an 8000 ms
     * delay when the meeting is bound and 2000 ms otherwise, so the button stays disabled during
     * that window.
     */
    internal var handlerLiveStreamButtonAndProgressBarRunnable: Runnable = object : Runnable {
        override fun run() {
            findViewById<TextView>(R.id.buttonStartLiveStream).isEnabled = true
        }
    }
    /**
     * Assigned in initView, and only when the root layout is found. switchSnackBar needs it
     * assigned before it is used.
     */
    lateinit var snackbar: Snackbar
    /**
     * Fired by startConCurrencyRemaind after the computed delay. The isFinishing check stops the
     * dialog from being shown on a screen that is closing.
     */
    internal var handlerConCurrencyRemaindTime: Runnable = object : Runnable {
        override fun run() {
            if (!isFinishing) {
                dialogConcurrencyRemaindTime.show()
            }
        }
    }
    /**
     * Number inserted into the built-in end-of-meeting reminder text in switchSnackBar. Within
     * this file, only the Parcel constructor writes it.
     */
    var excessTime: Int = 0
    lateinit var dialogConcurrencyRemaindTime: Dialog
    lateinit var msgConcurrency: TextView
    lateinit var delayno: Button
    lateinit var delay: Button
    var countdown: Long = 0
    var tuiliu: String = "tuiliu"
    /**
     * Set from a successful binding reply. It decides whether muDuVisible shows the audience and
     * comment buttons, and which re-enable delay liveStreamStart uses.
     */
    internal var isMuDuBinding: Boolean = false
    lateinit var dialogStartLivestream: Dialog
    lateinit var startLiveContentView: View
    lateinit var startLiveMsg: TextView
    lateinit var startLiveStream: Button
    lateinit var startLiveNotNow: Button
    lateinit var linearLayoutLiveStream: LinearLayout
    lateinit var zoomSDK: ZoomSDK
    var bizConfMeetingHostChangeListener: BizConfMeetingHostChangeListener? = null
    /**
     * Push flag from the last webinar reply. Only the value 1 leads to the start button and the
     * start prompt.
     */
    var isPushVideoSteam = 0
    /**
     * streamUrl, streamKey and liveUrl are written together, either from a webinar reply with a
     * non-empty liveUrl or by the Parcel constructor. liveStreamStatus reads all three, and
     * reading a lateinit property before it is assigned throws.
     */
    lateinit var streamUrl: String
    lateinit var streamKey: String
    lateinit var liveUrl: String
    // The screen's requests, disposed with the screen so that no reply reaches it after onDestroy.
    internal val disposables = CompositeDisposable()
    /**
     * On a locale change, it leaves the meeting with true passed to leaveCurrentMeeting.
     * finishAffinity then finishes this activity and the activities below it in the task that
     * share its affinity.
     */
    private val languageReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "android.intent.action.LOCALE_CHANGED") {
                val instance = ZoomSDK.getInstance()
                instance.getInMeetingService().leaveCurrentMeeting(true)
                this@CustomMeetingActivity.finishAffinity() //结束会议
            }
        }
    }

    /**
     * Shown or hidden by isShowConcurrencyImg and isShowCallingImg from meetingStatusChangeUpdate,
     * depending on host status and the BizVideoService flags.
     */
    lateinit var buttonConcurrency: TextView
    lateinit var buttonCalling: TextView
    var mTag3: String = "Concurrenty"

    /**
     * Supplies the layout that MeetingActivity inflates. Every findViewById in this class expects
     * ids from this layout.
     */
    override fun getLayout(): Int {
        ButterKnife.bind(this)
        return R.layout.activity_my_meeting
    }

    /**
     * Listeners are registered before the views exist. initView() must run before start(), because
     * the monitor reads linearLayoutLiveStream.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        zoomSDK = ZoomSDK.getInstance()
        // Cached once and used for all host, role, user and meeting-number checks in this class.
        inMeetingService = zoomSDK.inMeetingService
        // This activity is registered for in-meeting, meeting and share events, and as the UI
        // delegate. onDestroy removes the first three and also the live-stream listener added in
        // updateLiveButton.
        inMeetingService.addListener(this)
        zoomSDK.meetingService.addListener(this)
        inMeetingService.inMeetingShareController.addListener(this)
        zoomSDK.zoomUIService.setZoomUIDelegate(this)
        initView()
        start()

        //关闭会中有人进入提示语
        // true means "no join or leave tips", so the tips are turned off.
        zoomSDK.meetingSettingsHelper.isNoUserJoinOrLeaveTipEnabled = true
        zoomSDK.meetingSettingsHelper.isNoUserJoinOrLeaveTipEnabled = true
    }

    override fun onResume() {
        super.onResume()
        Log.d(mTag, "onResume+++++++++++++++++++")
    }

    /**
     * Renames the local user only when BizVideoService reports a stored name. The new name is read
     * from preferences under SPUNAME, and that entry is then set to an empty string. A later call
     * from another host change or status change therefore renames again only if the stored data is
     * set again.
     */
    private fun changeName() {
        //修改参会人名称
        val defaultName = BizVideoService.getInstance(this).getChangeNameData(this, BizconfConstant.SPUNAME)
        if (!TextUtils.isEmpty(defaultName)) {
            inMeetingService.changeName(SharedPreferencesTools.getMyString(this, BizconfConstant.SPUNAME), inMeetingService.myUserID)
            SharedPreferencesTools.putMyString(this, BizconfConstant.SPUNAME, "")
        }
    }

    /**
     * Looks up the views, builds both dialogs, wires the click handlers and applies the session
     * settings: the video context, 720p quality, the locale receiver and minimize mode. Both
     * dialogs and linearLayoutLiveStream are lateinit, so this must finish before any callback or
     * runnable touches them.
     */
    fun initView() {
        val layout: ConstraintLayout = findViewById(R.id.my_meeting_activity_layout)
        buttonConcurrency = findViewById(R.id.buttonConcurrency)
        buttonCalling = findViewById(R.id.buttonCalling)
        val buttonAudience: TextView = findViewById(R.id.buttonAudience)
        val buttonComment: TextView = findViewById(R.id.buttonComment)
        val tv_chatmessage: TextView = findViewById(R.id.tv_chatmessage)
        val tv_lockMeeting: TextView = findViewById(R.id.tv_lockMeeting)
        val tv_nolockMeeting: TextView = findViewById(R.id.tv_nolockMeeting)
        val progressBar2: ProgressBar = findViewById(R.id.progressBar2)
        linearLayoutLiveStream = findViewById(R.id.panelLiveStream)
        val btStartLiveStream: TextView = findViewById(R.id.buttonStartLiveStream)
        val buttonLiveStream: TextView = findViewById(R.id.tv_livestream)
        val buttonStopLiveStream: TextView = findViewById(R.id.tv_livestreamStop)
        initConcurrencyDialog()
        initStartLiveDialog()

        //观众列表
        buttonAudience.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@CustomMeetingActivity, AudienceActivity::class.java)
                // The receiving screens get the meeting number as a string extra named MeetingNo.
                intent.putExtra("MeetingNo", getMeetingNo())
                startActivity(intent)
            }
        })

        //互动(定向聊天)
        buttonComment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@CustomMeetingActivity, CommentActivity::class.java)
                intent.putExtra("MeetingNo", getMeetingNo())
                startActivity(intent)
            }
        })

        //开启推流
        btStartLiveStream.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Goes through liveStreamStart, which disables this button and arms the timed
                // re-enable.
                liveStreamStart()
            }
        })

        //推流状态
        buttonLiveStream.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent()
                intent.setClass(this@CustomMeetingActivity, LiveStreamActivity::class.java)
                startActivity(intent)
            }
        })

        //聊天消息
        tv_chatmessage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent()
                intent.setClass(this@CustomMeetingActivity, ChatMessageActivity::class.java)
                startActivity(intent)
            }
        })

        //锁定会议
        tv_lockMeeting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AudioServers.getInstance(this@CustomMeetingActivity).setLockMeeting(true);
            }
        })

        //解除锁定
        tv_nolockMeeting.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AudioServers.getInstance(this@CustomMeetingActivity).setLockMeeting(false);
            }
        })

        //停止推流
        buttonStopLiveStream.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The stop result is mapped to a toast for success, other error and wrong usage.
                // Any other result shows nothing.
                val sdkerr = AudioServers.getInstance(this@CustomMeetingActivity).stopLiveStream()
                if (sdkerr == MobileRTCSDKError.SDKERR_SUCCESS) {
                    Toast.makeText(this@CustomMeetingActivity, "推流停止", Toast.LENGTH_SHORT).show()
                } else if (sdkerr == MobileRTCSDKError.SDKERR_OTHER_ERROR) {
                    Toast.makeText(this@CustomMeetingActivity, "错误", Toast.LENGTH_SHORT).show()
                } else if (sdkerr == MobileRTCSDKError.SDKERR_WRONG_USEAGE) {
                    Toast.makeText(this@CustomMeetingActivity, "SDK错误", Toast.LENGTH_SHORT).show()
                }
            }
        })

        if (layout != null) {
            // LENGTH_INDEFINITE keeps the bar on screen until OK is pressed or
            // switchSnackBar(false) dismisses it.
            snackbar = Snackbar.make(layout, "", Snackbar.LENGTH_INDEFINITE).setAction("OK", View.OnClickListener { snackbar.dismiss() })
        }
        BizVideoService.getInstance(this).setVideoContext(this)
        //判断是打开否720p
        AudioServers.getInstance(this).setVideoQuality720p(true)
        //语言发生变化

        languageReceiver?.let {
            // Registered here and unregistered first in onDestroy. Android throws on unregistering
            // a receiver that was never registered, so the two calls must stay paired.
            registerReceiver(languageReceiver, IntentFilter("android.intent.action.LOCALE_CHANGED"))
        }

        //使用自己会议最小化操作
        val audioServers = AudioServers.getInstance(this)
        // The flag allows minimizing the meeting, so the SDK's minimize is switched on, and the
        // other way round.
        if (audioServers.isEnableMinimizeMeeting) {
            ZoomSDK.getInstance().zoomUIService.enableMinimizeMeeting(true)
        } else {
            ZoomSDK.getInstance().zoomUIService.enableMinimizeMeeting(false)
        }
    }

    /**
     * Builds the prompt that visibleLiveStream shows. The dialog cannot be cancelled by touching
     * outside or pressing back, so the user must answer with a button. Yes dismisses the dialog
     * before starting the stream. No is handled by VisibleLiveStreamClickListener.
     */
    private fun initStartLiveDialog() {
        dialogStartLivestream = Dialog(this)
        startLiveContentView = LayoutInflater.from(this).inflate(R.layout.dialog_tuiliu, null)
        dialogStartLivestream.setContentView(startLiveContentView)
        dialogStartLivestream.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialogStartLivestream.setCanceledOnTouchOutside(false)
        dialogStartLivestream.setCancelable(false)
        startLiveMsg = dialogStartLivestream.window!!.findViewById(R.id.tvContent)
        startLiveNotNow = dialogStartLivestream.window!!.findViewById(R.id.btnNo)
        startLiveStream = dialogStartLivestream.window!!.findViewById(R.id.btnYes)
        startLiveNotNow.setOnClickListener(VisibleLiveStreamClickListener(VisibleLiveStreamHandler(this)))
        startLiveStream.setOnClickListener { dialogStartLivestream.dismiss(); liveStreamStart() }
    }

    /**
     * Builds the concurrency countdown dialog. concurrentConfRemaindTime fills its text, and
     * handlerConCurrencyRemaindTime shows it. Touching outside does not cancel it. The No button
     * closes it through closeConCurrencyDialog.
     */
    private fun initConcurrencyDialog() {
        dialogConcurrencyRemaindTime = Dialog(this)
        val contentView = LayoutInflater.from(this).inflate(R.layout.dialog_concurrency_countdown, null)
        dialogConcurrencyRemaindTime.setContentView(contentView)
        dialogConcurrencyRemaindTime.window!!.setBackgroundDrawableResource(R.color.transparent)
        dialogConcurrencyRemaindTime.setCanceledOnTouchOutside(false)
        msgConcurrency = dialogConcurrencyRemaindTime.window!!.findViewById(R.id.dialog_msg)
        delayno = dialogConcurrencyRemaindTime.window!!.findViewById(R.id.delayno)
        delayno.setOnClickListener { closeConCurrencyDialog() }
        delay = dialogConcurrencyRemaindTime.window!!.findViewById(R.id.delay)
    }

    /**
     * If the panel is visible, the tap is forwarded to the panel's own click handling. Otherwise
     * the stream is started and the button is disabled, then re-enabled later. For example, when
     * bound it comes back after 8000 ms, or sooner if the monitor sees the panel appear.
     */
    private fun liveStreamStart() {
        Log.i(mTag, "inMeetingService.myUserID=" + inMeetingService.myUserInfo.userId + " : inMeetingService.myUserID");
        if (linearLayoutLiveStream.visibility == View.VISIBLE) {
            linearLayoutLiveStream.performClick();
        } else {
            liveStreamStatus();
            findViewById<TextView>(R.id.buttonStartLiveStream).isEnabled = false;
            if (isMuDuBinding) {
                handler.postDelayed(handlerLiveStreamButtonAndProgressBarRunnable, 8000);
            } else {
                handler.postDelayed(handlerLiveStreamButtonAndProgressBarRunnable, 2000);
            }
        }
    }

    /**
     * Starts the push with the three stored stream fields. A NO_PERMISSION result hides the
     * progress bar and shows a retry alert. Any other result, including other errors, shows the
     * progress bar, and onLiveStreamStatusChange hides it again on success, failure or timeout.
     */
    fun liveStreamStatus() {
        Log.d(mTag, "Thread.currentThread().name=" + Thread.currentThread().name)
        val liveStreamStatus = inMeetingService.inMeetingLiveStreamController.startLiveStreamWithStreamingURL(streamUrl, streamKey, liveUrl)
        if (liveStreamStatus == MobileRTCSDKError.SDKERR_NO_PERMISSION) {
            findViewById<ProgressBar>(R.id.progressBar2).visibility = View.GONE;
            BizConfDialogUtil.showSystemAlertDialog(this, "", resources.getString(R.string.failed_livestream_tryagain))
        } else {
            findViewById<ProgressBar>(R.id.progressBar2).visibility = View.VISIBLE;
        }
    }

    /**
     * 关闭提示页面
     */
    fun closeConCurrencyDialog() {
        // Dismisses only a dialog that is showing, so the No button and repeated calls are
        // harmless.
        if (dialogConcurrencyRemaindTime != null) {
            if (dialogConcurrencyRemaindTime.isShowing) {
                dialogConcurrencyRemaindTime.dismiss()
            }
        }
    }

    /**
     * Fields are read in a fixed order: mTag, excessTime, countdown, the binding byte,
     * isPushVideoSteam, then streamUrl, streamKey and liveUrl. The writer must use the same order.
     * A null string read here becomes the literal text "null" through toString(), not a null
     * field.
     */
    constructor(parcel: Parcel) : this() {
        mTag = parcel.readString().toString()
        excessTime = parcel.readInt()
        countdown = parcel.readLong()
        isMuDuBinding = parcel.readByte() != 0.toByte()
        isPushVideoSteam = parcel.readInt()
        streamUrl = parcel.readString().toString()
        streamKey = parcel.readString().toString()
        liveUrl = parcel.readString().toString()
    }

    /**
     * The earlier reminder is cancelled first, so only one stays queued. For example, a call with
     * 2700000 followed by a call with 100 leaves only the 100 ms reminder. remaindTime is in
     * milliseconds.
     */
    fun startConCurrencyRemaind(remaindTime: Long) {
        stopConCurrencyRemaind()
        if (handler != null && handlerConCurrencyRemaindTime != null) {
            handler.postDelayed(handlerConCurrencyRemaindTime, remaindTime)
            Log.i(mTag, "开启并发会议倒计时 时间=" + remaindTime)
        }
    }

    /**
     * Cancels the pending concurrency reminder. It is called before each new one is scheduled and
     * from onDestroy.
     */
    fun stopConCurrencyRemaind() {
        if (handler != null && handlerConCurrencyRemaindTime != null) {
            handler.removeCallbacks(handlerConCurrencyRemaindTime)
        }

    }

    // A method that allows you start to execute a runnable task at a regular interval.
    private fun start() {
        // Stopping before posting keeps a second start() call from queuing the monitor twice,
        // which would run it twice per second.
        stop()
        handler.post(runnableMonitorLiveStream)
    }

    fun stop() {
        if (handler != null && runnableMonitorLiveStream != null) {
            handler.removeCallbacks(runnableMonitorLiveStream)
        }
    }

    //查询目睹绑定
    private fun checkMudubinding(meetingId: String) {
        // The digest covers a fixed key, the current time in milliseconds and the meeting id,
        // joined by "|". The same millisecond value is sent as text with the digest.
        val unixTime = Date().time
        val biztoken: String = MD5Tool.getMD5Digest("YOUR_TOKEN_KEY" + "|" + unixTime + "|" + meetingId)
        val apiService = APITools.getApiService(this)
        apiService.checkMudubinding(meetingId, unixTime.toString(), biztoken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<CheckMuduBindingEntity> {
                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }
                    override fun onNext(t: CheckMuduBindingEntity) {//请求通过的情况下重要是查看 是否绑定
                        // Status 100 takes the binding flag from the reply. Any other status shows
                        // an alert with the server's message and keeps the previous flag.
                        // muDuVisible runs in both cases.
                        if (100 == t.status) {
                            Log.d(mTag, t.toString())
                            Log.e(tuiliu, "查询目睹绑定结果:status=${t.status}")
                            isMuDuBinding = t.isBinding
                        } else {
                            BizConfDialogUtil.showSystemAlertDialog(this@CustomMeetingActivity, resources.getString(R.string.checkmudubinding_failed), t.message)
                        }
                        muDuVisible()
                        Log.e(tuiliu, "查询目睹绑定结果:CheckMuduBindingEntity status ====" + isMuDuBinding.toString())
                    }

                    // On a network or parse error, only the alert appears. muDuVisible is not
                    // called, so the audience and comment buttons keep their last state.
                    override fun onError(e: Throwable) {
                        Log.e(tuiliu, "查询目睹绑定结果:onError=" + e.toString())
                        BizConfDialogUtil.showSystemAlertDialog(this@CustomMeetingActivity, resources.getString(R.string.checkmudubinding_failed), resources.getString(R.string.network_request_failed) + e.localizedMessage)
                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * 并发会议倒计时
     */
    fun concurrentConfRemaindTime() {
        // Builds its own Retrofit client on the video_api base URL, then asks for the concurrent
        // meeting's remaining time.
        var remaindTime: Long = 0;
        val apiService = Retrofit.Builder()
                .baseUrl(PropertiesTools.getStringValue("video_api"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(APIService::class.java)
        apiService.getConfRemaindTimeBf(getMeetingNo()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : io.reactivex.Observer<ConfRemainedTimeEntity> {
                    override fun onComplete() {
                        Log.e(mTag, "onComplete:")
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposables.add(d)
                    }

                    override fun onNext(t: ConfRemainedTimeEntity) {
                        Log.d(mTag, t.toString());
                        if (t.status == 100) {//成功拿到参数启动并发会议频道提示功能
                            remaindTime = t.remaind_time.toLong()
                            // remaind_time is in seconds. Subtracting 15 minutes and multiplying
                            // by 1000 gives the delay in milliseconds before the dialog. For
                            // example, 3600 gives 2700000 ms, which is 45 minutes, and the text
                            // says 15 minutes.
                            val delayTime = (remaindTime - 15 * 60) * 1000;
                            Log.e(mTag, "并发倒计时为 remaindTime=" + remaindTime + " 减去15分钟后倒计时时间为=" + delayTime + " 小于15分钟直接弹框提示");
                            //倒计时未结束
                            if (delayTime >= 0) {
                                startConCurrencyRemaind(delayTime);
                                // The posted runnable runs only after this main-thread callback
                                // returns, so the text is set before the dialog shows, even with a
                                // zero delay.
                                msgConcurrency.text = String.format(resources.getString(R.string.dialog_delay), 15)
                            } else if (delayTime < 0) {
                                // Less than 15 minutes remain, so the dialog appears after 100 ms.
                                // The text uses whole minutes by integer division: 600 seconds
                                // gives 10, and 599 gives 9.
                                startConCurrencyRemaind(100);//已经不足15分钟
                                msgConcurrency.text = String.format(resources.getString(R.string.dialog_delay), remaindTime / 60)
                            }
                        }
                    }

                    // Failures are only logged, so no concurrency reminder is scheduled.
                    override fun onError(e: Throwable) {
                        Log.e(mTag, "onError:" + e.toString());
                    }

                })
    }

    /**
     * 获取会议结束倒计时时间
     */
    fun getConfRemaindTime() {
        val apiService = APITools.getApiService(this)
        // Host status is sent as the text "true" or "false". ConfRemaindTimeObserver schedules the
        // reminder from the reply.
        val call = apiService.getConfRemaindTime(getMeetingNo(), inMeetingService.isMeetingHost.toString())
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ConfRemaindTimeObserver(this))

    }

    /**
     * The current meeting number as decimal text. It serves as the meeting id for every request
     * and intent extra in this class.
     */
    private fun getMeetingNo(): String {
        return "${inMeetingService.currentMeetingNumber}"
    }

    /**
     * 关闭或者显示倒计时提示
     *
     * @param isShow
     */
    fun switchSnackBar(isShow: Boolean) {
        // true shows the bar with either the configured prompt or the built-in text. false only
        // dismisses it.
        if (isShow) {
            val desStr = AudioServers.getInstance(this).getPromptText()
            // Only an empty prompt falls back to the built-in reminder text filled with
            // excessTime. A null prompt does not take this branch.
            if (desStr?.length == 0) {
                snackbar.setText(String.format(resources.getString(R.string.toast_end_of_the_meeting_reminding), excessTime))
            } else {
                snackbar.setText(desStr)
            }
            snackbar.show()
        } else {
            snackbar.dismiss()
        }
    }

    /**
     * The live-stream listener is registered again on each call. The host also gets the push
     * button check. An attendee who is neither host nor co-host has the start button hidden, the
     * panel buttons updated, and returns before any network call. The host and co-hosts go on to
     * query the binding.
     */
    fun updateLiveButton() { //更新直播按钮
        Log.i(tuiliu, "调用 updateLiveButton()")
        BizVideoService.getInstance(this).addBizInMeetingLiveStreamController(this)
        if (inMeetingService.isMeetingHost) {
            updateLiveStreamBtn()
        }
        if (!inMeetingService.isMeetingHost) {
            if (inMeetingService.myUserInfo.inMeetingUserRole != InMeetingUserInfo.InMeetingUserRole.USERROLE_COHOST) {
                goneLiveStream()
                muDuVisible()
                return
            }
        }
        if (NetworkConnectedUtils.isNetworkConnected(this)) {
            checkMudubinding(getMeetingNo())
        } else {
            BizConfDialogUtil.showSystemAlertDialog(this, resources.getString(R.string.checkmudubinding_failed), resources.getString(R.string.network_unable_connect))
        }
    }

    /**
     * For the host, the start button shows only when the panel is GONE, so an INVISIBLE panel also
     * hides it. Everyone else has the button hidden.
     */
    fun liveingBtnIsVisible() {
        Log.i("liveingBtnIsVisible", "inMeetingService.isMeetingHost=" + inMeetingService.isMeetingHost + ",linearLayoutLiveStream.visibility == View.GONE=" + (linearLayoutLiveStream.visibility == View.GONE) + ",isMuDuBinding=" + isMuDuBinding)
        if (inMeetingService.isMeetingHost) {
            if (linearLayoutLiveStream.visibility == View.GONE) {
                findViewById<TextView>(R.id.buttonStartLiveStream).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.buttonStartLiveStream).visibility = View.GONE
            }
        } else {
            findViewById<TextView>(R.id.buttonStartLiveStream).visibility = View.GONE
        }


    }

    /**
     * The comment and audience buttons are visible only when the meeting is bound and the user is
     * host or co-host. An unbound meeting or a plain attendee hides both.
     */
    fun muDuVisible() {
        if (isMuDuBinding) {
            if (!inMeetingService.isMeetingHost) {
                if (inMeetingService.myUserInfo.inMeetingUserRole != InMeetingUserInfo.InMeetingUserRole.USERROLE_COHOST) {
                    findViewById<TextView>(R.id.buttonComment).setVisibility(View.GONE)
                    findViewById<TextView>(R.id.buttonAudience).setVisibility(View.GONE)
                    return
                }
            }

            findViewById<TextView>(R.id.buttonComment).setVisibility(View.VISIBLE)
            findViewById<TextView>(R.id.buttonAudience).setVisibility(View.VISIBLE)
        } else {
            findViewById<TextView>(R.id.buttonComment).setVisibility(View.GONE)
            findViewById<TextView>(R.id.buttonAudience).setVisibility(View.GONE)
        }
    }

    private fun updateLiveStreamBtn() {
        Log.i(tuiliu, "AudioServers.getInstance(this).isShowStream() 是否显示推流按钮== ${AudioServers.getInstance(this).isShowStream()}")
        // A true flag means the webinar push settings are fetched and decide the button. A false
        // flag hides the button at once.
        if (AudioServers.getInstance(this).isShowStream()) {
            getwebinarData()
        } else {
            findViewById<TextView>(R.id.buttonStartLiveStream).visibility = View.GONE
        }
    }

    /**
     * runOnUiThread runs the block at once when already on the main thread, as it is from
     * getwebinarData's onNext. From another thread it posts the block.
     */
    private fun visibleLiveStream() {
        runOnUiThread {
            findViewById<TextView>(R.id.buttonStartLiveStream).visibility = View.VISIBLE
            // The host is asked whether to start the stream now.
            if (!isFinishing) {
                dialogStartLivestream.show()
            }
        }
    }

    private fun goneLiveStream() {
        findViewById<TextView>(R.id.buttonStartLiveStream).visibility = View.GONE
    }

    /**
     * No added behaviour. Meeting setup waits for onMeetingStatusChanged reporting in-meeting.
     */
    override fun onMeetingConnected() {
        super.onMeetingConnected()
    }

    //会控操作
    override fun onMeetingHostChanged(userId: Long) {
        Log.d(mTag, "onMeetingHostChanged+++++++++++++++++++ userId=$userId" + "ishost=" + ZoomSDK.getInstance().inMeetingService.isMeetingHost + "getMeetingNo=" + getMeetingNo() + " this=" + this)
        meetingStatusChangeUpdate()
        if (bizConfMeetingHostChangeListener != null) {
            bizConfMeetingHostChangeListener!!.onMeetingHostChangedBizConf(userId)
        }
    }

    /**
     * Runs on every in-meeting status and every host change, so the requests can repeat. The
     * concurrency reminder and the end-of-meeting reminder exclude each other: when the
     * concurrency button is shown, the remaining-time fetch is skipped. The contacts button is
     * decided separately.
     */
    private fun meetingStatusChangeUpdate() {
        updateLiveButton()
        changeName()
        // 设置是否显示并发会议按钮
        if (BizVideoService.getInstance(this).isConCurrenceMeeingShowImg() && BizVideoService.getInstance(this).isMeetingHost()) {
            isShowConcurrencyImg(View.VISIBLE)
            concurrentConfRemaindTime()
        } else {
            isShowConcurrencyImg(View.GONE)
            //设置会议结束倒计时提示词
            if (BizVideoService.getInstance(this).isDisplayPromptTime(this) && BizVideoService.getInstance(this).isMeetingHost()) {
                if (NetworkConnectedUtils.isNetworkConnected(this)) {
                    getConfRemaindTime()
                } else {
                    BizConfDialogUtil.showSystemAlertDialog(this, resources.getString(R.string.getconfremaindtime_failed), resources.getString(R.string.network_unable_connect))
                    Log.e(mTag, "设置会议结束提醒失败 meetingStatusChangeUpdate")
                }
            }
        }

        // 设置是否显示联系人按钮
        if (BizVideoService.getInstance(this).isShowContactsImg() && BizVideoService.getInstance(this).isMeetingHost()) {
            isShowCallingImg(View.VISIBLE)
        } else {
            isShowCallingImg(View.GONE)
        }
    }

    override fun onMeetingUserUpdated(userId: Long) {
        Log.d(mTag, "onMeetingUserUpdated+++++++++++++++++++ this=$this")
    }

    /**
     * The message is stored through AudioServers and then passed to the open chat screen, if there
     * is one. The safe call skips it when none is open.
     */
    override fun onChatMessageReceived(messageInfo: InMeetingChatMessage?) {
        Log.d(mTag, "onChatMessageReceived+++++++++++++++++++")
        AudioServers.getInstance(this).addChatInfo(inMeetingService.inMeetingChatController, messageInfo)
        ChatMessageActivity.open?.onChatMessageReceived(messageInfo)
    }

    override fun onMeetingSecureKeyNotification(p0: ByteArray?) {
        Log.d(mTag, "onMeetingSecureKeyNotification+++++++++++++++++++")
    }

    override fun onSpotlightVideoChanged(p0: Boolean) {
        Log.d(mTag, "onSpotlightVideoChanged+++++++++++++++++++")
    }

    override fun onLowOrRaiseHandStatusChanged(p0: Long, p1: Boolean) {
        Log.d(mTag, "onLowOrRaiseHandStatusChanged+++++++++++++++++++")
    }

    override fun onSinkAttendeeChatPriviledgeChanged(p0: Int) {
        Log.d(mTag, "onSinkAttendeeChatPriviledgeChanged+++++++++++++++++++")
    }

    override fun onUserAudioTypeChanged(p0: Long) {
        Log.d(mTag, "onUserAudioTypeChanged+++++++++++++++++++")
    }

    /**
     * Fetches the webinar push settings. A null webinatData, a request error or no network each
     * opens a dialog with this activity as its listener, so choosing retry runs this method again
     * through clickSure.
     */
    private fun getwebinarData() {
        if (NetworkConnectedUtils.isNetworkConnected(this)) {
            val apiService = Retrofit.Builder()
                    .baseUrl(PropertiesTools.getStringValue("video_api"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(APIService::class.java)
            val timeStamp = "" + DateUtil.getTimeStamp()
            // 会议号
            val meetingNo = getMeetingNo()
            // The token is built from the same timestamp text that is sent with it, combined with
            // the meeting number in getToken.
            apiService.getWebinarTuiliu(getMeetingNo(), timeStamp, getToken(timeStamp, meetingNo))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<WebinarBean> {
                        override fun onComplete() {
                        }

                        override fun onSubscribe(d: Disposable) {
                            Log.i(tuiliu, "onSubscribe")
                            disposables.add(d)
                        }

                        override fun onNext(t: WebinarBean) {
                            if (t.webinatData != null) {
                                isPushVideoSteam = t.webinatData.isPushVideoSteam
                                Log.i(tuiliu, "推流请求成功返回:参数为 isPushVideoSteam=$isPushVideoSteam")
                                // Only 1 shows the start button, and only once stream fields
                                // are set; any other value hides it.
                                if (isPushVideoSteam == 1 && (!TextUtils.isEmpty(t.webinatData.liveUrl) || ::liveUrl.isInitialized)) {
                                    // An empty liveUrl leaves all three stream fields as an earlier
                                    // response set them.
                                    if (!TextUtils.isEmpty(t.webinatData.liveUrl)) {
                                        streamUrl = t.webinatData.streamUrl
                                        streamKey = t.webinatData.streamKey
                                        liveUrl = t.webinatData.liveUrl
                                    }
                                    Log.i(tuiliu, "推流请求成功返回:参数为 streamUrl=$streamUrl streamKey=*** liveUrl=$liveUrl")

                                    // A reply with push 1 and a new liveUrl stores the fields and
                                    // shows the prompt. A later reply with push 1 and an empty
                                    // liveUrl keeps the old fields and prompts again. The first
                                    // reply with an empty liveUrl hides the button.
                                    visibleLiveStream();
                                } else {
                                    goneLiveStream()
                                }
                            } else {
                                BizConfDialogUtil.selectStatusDialog(this@CustomMeetingActivity, resources.getString(R.string.getWebinartuiliu_failed), t.message.toString(), resources.getString(R.string.sure), resources.getString(R.string.livestream_tryagain), this@CustomMeetingActivity)
                            }
                        }

                        override fun onError(e: Throwable) {
                            BizConfDialogUtil.selectStatusDialog(this@CustomMeetingActivity, resources.getString(R.string.getWebinartuiliu_failed), resources.getString(R.string.network_request_failed), resources.getString(R.string.sure), resources.getString(R.string.livestream_tryagain), this@CustomMeetingActivity)

                        }
                    })
        } else {
            BizConfDialogUtil.selectStatusDialog(this@CustomMeetingActivity, resources.getString(R.string.getWebinartuiliu_failed), resources.getString(R.string.network_unable_connect), resources.getString(R.string.sure), resources.getString(R.string.livestream_tryagain), this@CustomMeetingActivity)

        }
    }

    /**
     * Joins a fixed key, the timestamp and the meeting id with "|", then hashes the result with
     * MD5Tool.getMD5. checkMudubinding builds the same pattern but uses MD5Tool.getMD5Digest.
     */
    private fun getToken(timeStamp: String, meetingId: String): String {//获取token
        val token: String = "YOUR_TOKEN_KEY" + "|" + timeStamp + "|" + meetingId
        return MD5Tool.getMD5(token)
    }

    /**
     * The receiver is unregistered and both runnables are cancelled, so no callback touches views
     * or the dialog after destruction, and running requests are disposed. The SDK listeners
     * added in onCreate and the live stream listener are removed.
     */
    public override fun onDestroy() {
        languageReceiver?.let {
            unregisterReceiver(languageReceiver)
        }
        super.onDestroy()
        stop()
        stopConCurrencyRemaind()
        // After dispose, a CompositeDisposable disposes anything added later at once, so a request
        // that subscribes after this point is cancelled right away.
        disposables.dispose()
        inMeetingService.removeListener(this)
        ZoomSDK.getInstance().meetingService.removeListener(this)
        ZoomSDK.getInstance().inMeetingService.inMeetingShareController.removeListener(this)
        ZoomSDK.getInstance().inMeetingService.inMeetingLiveStreamController.removeListener(this)
    }

    /**
     * Holds a single listener. A later call replaces the earlier one, and onMeetingHostChanged
     * notifies only the current one.
     */
    fun addHostChangeListener(bizConfMeetingHostChangeListener: BizConfMeetingHostChangeListener) {
        this.bizConfMeetingHostChangeListener = bizConfMeetingHostChangeListener
    }

    /**
     * Only the in-meeting status triggers the full UI and request refresh. Every other status is
     * only logged.
     */
    override fun onMeetingStatusChanged(meetingStatus: MeetingStatus?, errorCode: Int, internalErrorCode: Int) {
        Log.d(mTag, "onMeetingStatusChanged+++++++++++++++++++meetingStatus=$meetingStatus errorCode=$errorCode internalErrorCode=$internalErrorCode")
        if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {
            Log.i(tuiliu, "onMeetingStatusChanged会议连接情况MEETING_STATUS_CONNECTING")
            meetingStatusChangeUpdate()
        }
    }

    /**
     * Three statuses are handled, and others are ignored. Success hides the start button and the
     * progress bar. Failed or ended shows a toast and restores the button for the host only.
     * Timeout restores the button for everyone but shows the timeout toast only to the host.
     */
    override fun onLiveStreamStatusChange(streamStatus: InMeetingLiveStreamController.MobileRTCLiveStreamStatus?) {
        if (streamStatus == InMeetingLiveStreamController.MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartSuccessed) {
            Log.d(mTag2, "onLiveStreamStatusChange success Thread.currentThread().name=" + Thread.currentThread().name)
            findViewById<TextView>(R.id.buttonStartLiveStream).visibility = View.GONE;
            if (findViewById<ProgressBar>(R.id.progressBar2) != null) {
                findViewById<ProgressBar>(R.id.progressBar2).visibility = View.GONE;
            }
        }
        if (streamStatus == InMeetingLiveStreamController.MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartFailedOrEnded) {
            Log.d(mTag, "onLiveStreamStatusChange FailedOrEnded");
            ToastUtils.show(this, resources.getString(R.string.failed_to_livestream))
            if (inMeetingService.isMeetingHost) {
                findViewById<TextView>(R.id.buttonStartLiveStream).visibility = View.VISIBLE;
            } else {
                findViewById<TextView>(R.id.buttonStartLiveStream).visibility = View.GONE;
            }
            if (findViewById<ProgressBar>(R.id.progressBar2) != null) {
                findViewById<ProgressBar>(R.id.progressBar2).visibility = View.GONE;
            }
        }
        if (streamStatus == InMeetingLiveStreamController.MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartTimeout) {
            Log.d(mTag, "onLiveStreamStatusChange Timeout");
            findViewById<TextView>(R.id.buttonStartLiveStream).visibility = View.VISIBLE;
            if (findViewById<ProgressBar>(R.id.progressBar2) != null) {
                findViewById<ProgressBar>(R.id.progressBar2).visibility = View.GONE;
            }
            if (inMeetingService.isMeetingHost) {
                Toast.makeText(this, resources.getString(R.string.time_out), Toast.LENGTH_SHORT).show()
            }

        }
    }

    /**
     * Visibility is recomputed with the stored binding flag. The binding is not queried again
     * here.
     */
    override fun onMeetingCoHostChanged(userId: Long) {
        Log.d(mTag, "onMeetingCoHostChanged+++++++++++++++++++ userId=$userId")
        muDuVisible()
    }

    /**
     * Retry from the webinar failure dialog repeats the full push-settings fetch.
     */
    override fun clickSure() {
        getwebinarData()
    }

    override fun clickCancel() {
    }

    override fun onFreeMeetingReminder(p0: Boolean, p1: Boolean, p2: Boolean) {
        Log.d(mTag, "onFreeMeetingReminder+++++++++++++++++++")
    }

    /**
     * The webinar registration is answered only when both the name and the email are non-empty.
     * Otherwise the handler is left unanswered.
     */
    override fun onJoinWebinarNeedUserNameAndEmail(inMeetingEventHandler: InMeetingEventHandler?) {
        Log.d(mTag, "onJoinWebinarNeedUserNameAndEmail+++++++++++++++++++")
        if (!TextUtils.isEmpty(AudioServers.getInstance(this).getWebinarName()) && !TextUtils.isEmpty(AudioServers.getInstance(this).getWebinarEmail()))//Webinar无须账户验证注册
            inMeetingEventHandler?.let {
                it.setRegisterWebinarInfo(AudioServers.getInstance(this).getWebinarName(), AudioServers.getInstance(this).getWebinarEmail(), false)
            }
    }

    override fun onMeetingNeedColseOtherMeeting(p0: InMeetingEventHandler?) {
        Log.d(mTag, "onMeetingNeedColseOtherMeeting+++++++++++++++++++")
    }

    override fun onMicrophoneStatusError(error: InMeetingAudioController.MobileRTCMicrophoneError?) {
        Log.d(mTag, "onMicrophoneStatusError+++++++++++++++++++ error=$error")
    }

    override fun onHostAskStartVideo(p0: Long) {
        Log.d(mTag, "onHostAskStartVideo+++++++++++++++++++")
    }

    override fun onSinkAllowAttendeeChatNotification(p0: Int) {
        Log.d(mTag, "onSinkAllowAttendeeChatNotification+++++++++++++++++++")
    }

    /**
     * In custom error mode, every non-zero code is stored in AudioServers. Otherwise only code 20
     * shows a toast, and other codes are only logged.
     */
    override fun onMeetingFail(errorCode: Int, internalErrorCode: Int) {
        Log.d(mTag, "onMeetingFail+++++++++++++++++++ errorCode=$errorCode internalErrorCode=$internalErrorCode")
        if (AudioServers.getInstance(this).isCustomBizConfMeetingError()) {
            if (errorCode != 0) {
                AudioServers.getInstance(this).setBizConfMeetingErrorCode(errorCode)
            }
        } else {
            if (errorCode == 20) {
                ToastUtils.show(this, resources.getString(R.string.user_can_joinmeeting))
            }
        }
    }

    /**
     * The leave reason is stored only when custom end-reason mode is on.
     */
    override fun onMeetingLeaveComplete(reason: Long) {
        Log.d(mTag, "onMeetingLeaveComplete+++++++++++++++++++ 离开会议原因 ret=$reason")
        if (AudioServers.getInstance(this).isCustomBizConfMeetingEndReason()) {
            AudioServers.getInstance(this).setBizConfMeetingEndReasonCode(reason)
        }
    }

    override fun onMeetingNeedPasswordOrDisplayName(needPassword: Boolean, needDisplayName: Boolean, messageHandler: InMeetingEventHandler?) {
        Log.d(mTag, "onMeetingNeedPasswordOrDisplayName+++++++++++++++++++ needPassword=$needPassword needDisplayName=$needDisplayName")

    }

    override fun onMyAudioSourceTypeChanged(type: Int) {
        Log.d(mTag, "onMyAudioSourceTypeChanged+++++++++++++++++++ type=$type")

    }

    //共享状态
    override fun onShareUserReceivingStatus(userId: Long) {
        Log.i(mTag, "onShareUserReceivingStatus userId=$userId");
    }

    override fun onShareActiveUser(userId: Long) {
        Log.i(mTag, "onShareActiveUser userId=$userId");
        //禁止学生注解
        // disableViewerAnnotation(true) is called when this flag is true, on every share-active event.
        if (AudioServers.getInstance(this).isDisableViewerAnnotation()) {
            ZoomSDK.getInstance().inMeetingService.inMeetingAnnotationController.disableViewerAnnotation(true)
        }
    }

    override fun onSilentModeChanged(inSilentMode: Boolean) {
        Log.d(mTag, "onSilentModeChanged+++++++++++++++++++ inSilentMode=$inSilentMode")

    }

    override fun onUserNetworkQualityChanged(userId: Long) {
        Log.d(mTag, "onUserNetworkQualityChanged+++++++++++++++++++ userId=$userId")

    }

    override fun onHostAskUnMute(userId: Long) {
        Log.d(mTag, "onHostAskUnMute+++++++++++++++++++ userId=$userId")
    }

    /**
     * 点击结束会议按钮
     */
    override fun onClickEndButton(): Boolean {
        // When the flag is on, AudioServers receives this activity together with the flag. The
        // same flag is returned to the SDK as this delegate's answer.
        if (AudioServers.getInstance(this).isEndButtonStatus()) {
            AudioServers.getInstance(this).setBizConfEndButtonClickListener(this, AudioServers.getInstance(this).isEndButtonStatus())
        }
        return AudioServers.getInstance(this).isEndButtonStatus()
    }

    /**
     * Always returns false and leaves menuList unchanged.
     */
    override fun onClickInviteButton(context: Context?, menuList: MutableList<MeetingInviteMenuItem>?): Boolean {
        return false
    }

    /**
     * Takes a View visibility constant, such as View.VISIBLE or View.GONE, from
     * meetingStatusChangeUpdate.
     */
    fun isShowCallingImg(visibility: Int) {
        buttonCalling.visibility = visibility
    }

    fun isShowConcurrencyImg(visibility: Int) {
        buttonConcurrency.visibility = visibility
    }

    override fun onActiveVideoUserChanged(userId: Long) {
        Log.d(mTag, "onActiveVideoUserChanged+++++++++++++++++++ userId=$userId")

    }

    override fun onActiveSpeakerVideoUserChanged(userId: Long) {
        Log.d(mTag, "onActiveSpeakerVideoUserChanged+++++++++++++++++++ userId=$userId")
    }

    override fun onMeetingUserLeave(userList: MutableList<Long>?) {
        Log.d(mTag, "MutableList<Long>.size=${userList!!.size}")
    }

    override fun onMeetingUserJoin(userList: MutableList<Long>?) {
        Log.d(mTag, "onMeetingUserJoin+++++++++++++++++++ userList=$userList")
    }

    override fun onUserAudioStatusChanged(p0: Long, p1: InMeetingServiceListener.AudioStatus?) {
    }

    override fun onUserAudioStatusChanged(p0: Long) {
    }

    override fun onWebinarNeedRegister() {
        Log.d(mTag, "onWebinarNeedRegister+++++++++++++++++++")
    }

    override fun onUserVideoStatusChanged(p0: Long, p1: InMeetingServiceListener.VideoStatus?) {
    }

    override fun onUserVideoStatusChanged(p0: Long) {
    }

    override fun onUserNameChanged(p0: Long, p1: String?) {
    }

    override fun onMeetingActiveVideo(p0: Long) {
        Log.d(mTag, "onMeetingActiveVideo+++++++++++++++++++")
    }

    override fun onFreeMeetingUpgradeToProMeeting() {
    }

    override fun onFreeMeetingNeedToUpgrade(p0: FreeMeetingNeedUpgradeType?, p1: String?) {
    }

    override fun onFreeMeetingUpgradeToGiftFreeTrialStop() {
    }

    override fun onRecordingStatus(p0: InMeetingServiceListener.RecordingStatus?) {
    }

    override fun onClosedCaptionReceived(p0: String?) {
    }

    override fun onFreeMeetingUpgradeToGiftFreeTrialStart() {
    }

    override fun afterMeetingMinimized(p0: Activity?) {
    }

    /**
     * Creates instances from a Parcel through the Parcel constructor, reading fields in its fixed
     * order. newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CustomMeetingActivity> {
        override fun createFromParcel(parcel: Parcel): CustomMeetingActivity {
            return CustomMeetingActivity(parcel)
        }

        override fun newArray(size: Int): Array<CustomMeetingActivity?> {
            return arrayOfNulls(size)
        }
    }
}
