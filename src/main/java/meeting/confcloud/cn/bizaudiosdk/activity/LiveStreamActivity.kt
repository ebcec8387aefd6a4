package meeting.confcloud.cn.bizaudiosdk.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import meeting.confcloud.cn.bizaudiosdk.R
import us.zoom.sdk.InMeetingLiveStreamController
import us.zoom.sdk.ZoomSDK

/**
 * 推流状态: the live stream's status as the SDK reports it. It listens on the SDK's controller
 * itself, beside the meeting screen and the app's AudioServers listener.
 */
class LiveStreamActivity : Activity(), InMeetingLiveStreamController.InMeetingLiveStreamListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live_stream)
        ZoomSDK.getInstance().inMeetingService.inMeetingLiveStreamController.addListener(this)
    }

    override fun onLiveStreamStatusChange(status: InMeetingLiveStreamController.MobileRTCLiveStreamStatus?) {
        findViewById<TextView>(R.id.live_stream_status).text = status.toString()
    }

    override fun onDestroy() {
        ZoomSDK.getInstance().inMeetingService.inMeetingLiveStreamController.removeListener(this)
        super.onDestroy()
    }
}
