/*
 * Fills a spinner with the names of the meeting's users and, on a send click, hands the typed text
 * to AudioServers.sendChatToUser for the user at the spinner's position. Names and ids come from
 * one list in the same order, so a position indexes both. With no users the spinner reports -1,
 * which fails the indices check, and nothing is sent. Text made only of spaces still counts as not
 * empty. The box is cleared only after a send.
 */
package meeting.confcloud.cn.bizaudiosdk.activity

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import meeting.confcloud.cn.bizaudiosdk.AudioServers
import meeting.confcloud.cn.bizaudiosdk.R

/**
 * 互动(定向聊天): sends a text to the user picked from the meeting's users. An empty text is not
 * sent.
 */
class CommentActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comment)
        val audioServers = AudioServers.getInstance(this)
        val userIds = audioServers.getInMeetingUserIdList().orEmpty()
        val spinner = findViewById<Spinner>(R.id.comment_user)
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, userIds.map { audioServers.getInMeetingUsername(it) })
        val text = findViewById<EditText>(R.id.comment_text)
        findViewById<Button>(R.id.comment_send).setOnClickListener {
            val content = text.text.toString()
            val position = spinner.selectedItemPosition
            if (content.isNotEmpty() && position in userIds.indices) {
                audioServers.sendChatToUser(userIds[position], content)
                text.setText("")
            }
        }
    }
}
