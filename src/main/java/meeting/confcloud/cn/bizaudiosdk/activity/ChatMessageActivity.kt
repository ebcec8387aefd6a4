package meeting.confcloud.cn.bizaudiosdk.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import meeting.confcloud.cn.bizaudiosdk.AudioServers
import meeting.confcloud.cn.bizaudiosdk.R

/**
 * 聊天消息: the chat messages received in the meeting while this screen is open, one a line.
 */
class ChatMessageActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_message)
        val messages = findViewById<TextView>(R.id.chat_messages)
        AudioServers.getInstance(this).addBizConfInMeetingServiceListener { msg ->
            messages.append(msg.senderDisplayName + ": " + msg.content + "\n")
        }
    }
}
