/*
 * Click listener tied to a VisibleLiveStreamHandler. On click it dismisses that handler's
 * activity's start-livestream dialog, then finds the activity's buttonStartLiveStream view by id
 * and reads its visibility.
 */
package meeting.confcloud.cn.bizaudiosdk.activity

import android.view.View
import android.widget.TextView
import meeting.confcloud.cn.bizaudiosdk.R

internal class VisibleLiveStreamClickListener(private val visibleLiveStreamHandler: VisibleLiveStreamHandler) : View.OnClickListener {


    override fun onClick(view: View?) {
        visibleLiveStreamHandler.activity.dialogStartLivestream.dismiss()
        val buttonStartLiveStream = visibleLiveStreamHandler.activity.findViewById<TextView>(R.id.buttonStartLiveStream)
        if (View.VISIBLE == buttonStartLiveStream.visibility) {
        }


    }


}
