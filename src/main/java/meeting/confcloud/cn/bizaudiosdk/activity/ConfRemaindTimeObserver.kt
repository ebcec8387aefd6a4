/*
 * Handles the server's reply about the conference's remaining time. Its subscription is added to
 * the activity's disposables. A reply that passes its checks schedules a ConfRemaindTimeRunnable
 * on the activity's handler and stores the excess time and countdown on the activity. A failed
 * request shows a system alert.
 */
package meeting.confcloud.cn.bizaudiosdk.activity

import android.util.Log
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import meeting.confcloud.cn.bizaudiosdk.R
import meeting.confcloud.cn.bizaudiosdk.utils.BizConfDialogUtil
import meeting.confcloud.cn.bizaudiosdk.webservice.bean.ConfRemainedTimeEntity

class ConfRemaindTimeObserver(val activity: CustomMeetingActivity) : Observer<ConfRemainedTimeEntity> {

    override fun onSubscribe(d: Disposable) {
        // The subscription is held in the activity's disposables alongside its other
        // subscriptions.
        activity.disposables.add(d)
    }

    override fun onNext(result: ConfRemainedTimeEntity) {
        Log.d(activity.mTag, result.toString())
        // Only a status of 100 is acted on; any other status leaves the activity's fields
        // untouched.
        if (100 == result.status) {
            val remaindTime = result.remaind_time.toLong()
            // Both values must be positive. For example, a remaind_time of 300 posts the runnable
            // 300000 ms later and sets countdown to 300.
            if (remaindTime > 0 && result.excess_time.toInt() > 0) {

                activity.excessTime = result.excess_time.toInt()
                activity.handler.postDelayed(ConfRemaindTimeRunnable(this), remaindTime * 1000L)//单位：毫秒
                activity.countdown = remaindTime
                Log.e(activity.mTag, "countdown:" + activity.countdown)
            }
        }
        Log.e(activity.mTag, "\u8bbe\u7f6e\u4f1a\u8bae\u7ed3\u675f\u63d0\u9192\u5931\u8d25 onNext=")
    }

    override fun onError(e: Throwable) {
            // The alert text is the network-failure string followed by the exception's localized
            // message.
            BizConfDialogUtil.showSystemAlertDialog(activity, activity.resources.getString(R.string.getconfremaindtime_failed),
            activity.resources.getString(R.string.network_request_failed) + e.localizedMessage)
        Log.e(activity.mTag, "\u8bbe\u7f6e\u4f1a\u8bae\u7ed3\u675f\u63d0\u9192\u5931\u8d25 onError=")
    }

    override fun onComplete() {

    }

}
