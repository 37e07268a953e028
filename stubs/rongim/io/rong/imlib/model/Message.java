// Stands in for Rong IM's Message: one message of a conversation, with its ids, direction, states and times.
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Message implements Parcelable {
    private Conversation.ConversationType conversationType;
    private String targetId, senderUserId, objectName, uId;
    private int messageId;
    private MessageDirection messageDirection;
    private ReceivedStatus receivedStatus = new ReceivedStatus(0);
    private SentStatus sentStatus;
    private long receivedTime, sentTime;
    private MessageContent content;

    public static Message obtain(String targetId, Conversation.ConversationType type, MessageContent content) {
        Message m = new Message();
        m.targetId = targetId;
        m.conversationType = type;
        m.content = content;
        return m;
    }

    public Conversation.ConversationType getConversationType() { return conversationType; }
    public void setConversationType(Conversation.ConversationType type) { conversationType = type; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public int getMessageId() { return messageId; }
    public void setMessageId(int messageId) { this.messageId = messageId; }
    public MessageDirection getMessageDirection() { return messageDirection; }
    public void setMessageDirection(MessageDirection direction) { messageDirection = direction; }
    public String getSenderUserId() { return senderUserId; }
    public void setSenderUserId(String senderUserId) { this.senderUserId = senderUserId; }
    public ReceivedStatus getReceivedStatus() { return receivedStatus; }
    public void setReceivedStatus(ReceivedStatus receivedStatus) { this.receivedStatus = receivedStatus; }
    public SentStatus getSentStatus() { return sentStatus; }
    public void setSentStatus(SentStatus sentStatus) { this.sentStatus = sentStatus; }
    public long getReceivedTime() { return receivedTime; }
    public void setReceivedTime(long receivedTime) { this.receivedTime = receivedTime; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long sentTime) { this.sentTime = sentTime; }
    public String getObjectName() { return objectName; }
    public void setObjectName(String objectName) { this.objectName = objectName; }
    public MessageContent getContent() { return content; }
    public void setContent(MessageContent content) { this.content = content; }
    public String getUId() { return uId; }
    public void setUId(String uId) { this.uId = uId; }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel in) {
            Message m = new Message();
            String type = in.readString();
            m.conversationType = type == null ? null : Conversation.ConversationType.valueOf(type);
            m.targetId = in.readString();
            m.senderUserId = in.readString();
            m.objectName = in.readString();
            m.uId = in.readString();
            m.messageId = in.readInt();
            int direction = in.readInt(), sent = in.readInt();
            m.messageDirection = direction < 0 ? null : MessageDirection.values()[direction];
            m.sentStatus = sent < 0 ? null : SentStatus.values()[sent];
            m.receivedStatus = new ReceivedStatus(in.readInt());
            m.receivedTime = in.readLong();
            m.sentTime = in.readLong();
            m.content = in.readParcelable(MessageContent.class.getClassLoader());
            return m;
        }

        @Override
        public Message[] newArray(int size) { return new Message[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversationType == null ? null : conversationType.name());
        dest.writeString(targetId);
        dest.writeString(senderUserId);
        dest.writeString(objectName);
        dest.writeString(uId);
        dest.writeInt(messageId);
        dest.writeInt(messageDirection == null ? -1 : messageDirection.ordinal());
        dest.writeInt(sentStatus == null ? -1 : sentStatus.ordinal());
        dest.writeInt(receivedStatus.getFlag());
        dest.writeLong(receivedTime);
        dest.writeLong(sentTime);
        dest.writeParcelable(content, flags);
    }

    public enum MessageDirection {
        SEND(1), RECEIVE(2);
        private final int value;

        MessageDirection(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    public enum SentStatus {
        /**
         * SENDING through READ keep Rong IM's codes, but the real enum also has DESTROYED (60) and
         * CANCELED (70), which this stub lacks.
         */
        SENDING(10), FAILED(20), SENT(30), RECEIVED(40), READ(50);
        private final int value;

        SentStatus(int value) { this.value = value; }

        public int getValue() { return value; }
    }

    /** Bit flags of a received message: 1 read, 2 listened (voice). */
    public static class ReceivedStatus {
        private int flag;

        public ReceivedStatus(int flag) { this.flag = flag; }

        public int getFlag() { return flag; }
        /**
         * This stub names only the read (1) and listened (2) bits. Rong IM's ReceivedStatus also
         * names download, retrieved and multiple-receive bits (4, 8, 16). Here those bits are kept
         * in the flag, since the constructor stores any int, but nothing reads or sets them.
         */
        public boolean isRead() { return (flag & 1) != 0; }
        public void setRead() { flag |= 1; }
        public boolean isListened() { return (flag & 2) != 0; }
        public void setListened() { flag |= 2; }
    }
}
