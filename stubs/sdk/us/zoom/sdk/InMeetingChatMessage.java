// Stand-in for the video-meeting SDK, written for this project (not the real SDK).
package us.zoom.sdk;

public class InMeetingChatMessage {
    private final long senderUserId;
    private final String senderDisplayName;
    private final long receiverUserId;
    private final String content;

    InMeetingChatMessage(long senderUserId, String senderDisplayName, long receiverUserId, String content) {
        this.senderUserId = senderUserId;
        this.senderDisplayName = senderDisplayName;
        this.receiverUserId = receiverUserId;
        this.content = content;
    }

    public long getSenderUserId() { return senderUserId; }

    public String getSenderDisplayName() { return senderDisplayName; }

    /** 0 for a message to a group. */
    public long getReceiverUserId() { return receiverUserId; }

    public String getContent() { return content; }
}
