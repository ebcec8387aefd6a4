/*
 * Sets the title from the MeetingNo extra and lists the display name of each user id that
 * AudioServers reports, in the same order; a null id list shows as empty. The list is built once
 * in onCreate, so later joins or leaves appear only when the screen is created again.
 */
package meeting.confcloud.cn.bizaudiosdk.activity

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import meeting.confcloud.cn.bizaudiosdk.AudioServers
import meeting.confcloud.cn.bizaudiosdk.R

/**
 * 观众列表: the names of the users in the meeting given by the "MeetingNo" extra.
 */
class AudienceActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_audience)
        title = intent.getStringExtra("MeetingNo")
        val audioServers = AudioServers.getInstance(this)
        val names = audioServers.getInMeetingUserIdList().orEmpty().map { audioServers.getInMeetingUsername(it) }
        findViewById<ListView>(R.id.audience_list).adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, names)
    }
}
