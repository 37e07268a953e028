// Stands in for Rong IM's Conversation: one row of the conversation list, built by RongIMClient from its stored messages.
package io.rong.imlib.model;

public class Conversation {
    private ConversationType conversationType;
    private String targetId;
    private int unreadMessageCount, latestMessageId;
    private boolean top;
    private MessageContent latestMessage;
    private long sentTime;

    public ConversationType getConversationType() { return conversationType; }
    public void setConversationType(ConversationType type) { conversationType = type; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public int getUnreadMessageCount() { return unreadMessageCount; }
    public void setUnreadMessageCount(int count) { unreadMessageCount = count; }
    public boolean isTop() { return top; }
    public void setTop(boolean top) { this.top = top; }
    public MessageContent getLatestMessage() { return latestMessage; }
    public void setLatestMessage(MessageContent latestMessage) { this.latestMessage = latestMessage; }
    public int getLatestMessageId() { return latestMessageId; }
    public void setLatestMessageId(int latestMessageId) { this.latestMessageId = latestMessageId; }
    public long getSentTime() { return sentTime; }
    public void setSentTime(long sentTime) { this.sentTime = sentTime; }

    public enum ConversationType {
        /**
         * Only PRIVATE and CHATROOM exist in this stub. Rong IM's enum has more types, such as
         * GROUP (3) and SYSTEM (6), so a conversation of any other type can't be represented here.
         */
        PRIVATE(1), CHATROOM(4);
        private final int value;

        ConversationType(int value) { this.value = value; }

        public int getValue() { return value; }
    }
}
