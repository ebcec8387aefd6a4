package meeting.confcloud.cn.bizaudiosdk.activity

/**
 * Posted by ConfRemaindTimeObserver when the remaining time runs out; shows the end-of-meeting
 * reminder on the meeting screen.
 */
class ConfRemaindTimeRunnable(private val observer: ConfRemaindTimeObserver) : Runnable {
    override fun run() {
        observer.activity.switchSnackBar(true)
    }
}
