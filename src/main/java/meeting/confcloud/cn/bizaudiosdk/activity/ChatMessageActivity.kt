package meeting.confcloud.cn.bizaudiosdk.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import meeting.confcloud.cn.bizaudiosdk.R
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfInMeetingServiceListener
import us.zoom.sdk.InMeetingChatMessage

/**
 * 聊天消息: the chat messages received in the meeting while this screen is open, one a line. The
 * meeting screen hands them on, so AudioServers' chat listener stays the app's.
 */
class ChatMessageActivity : Activity(), BizConfInMeetingServiceListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_message)
        open = this
    }

    override fun onChatMessageReceived(msg: InMeetingChatMessage) {
        findViewById<TextView>(R.id.chat_messages).append(msg.senderDisplayName + ": " + msg.content + "\n")
    }

    override fun onDestroy() {
        if (open === this) {
            open = null
        }
        super.onDestroy()
    }

    companion object {
        /** The chat screen now open, or null. */
        var open: BizConfInMeetingServiceListener? = null
    }
}
