// Stands in for Rong IM's ChatRoomInfo: a joined chat room and how many are in it.
package io.rong.imlib.model;

public class ChatRoomInfo {
    private final String chatRoomId;
    private final int totalMemberCount;

    public ChatRoomInfo(String chatRoomId, int totalMemberCount) {
        this.chatRoomId = chatRoomId;
        this.totalMemberCount = totalMemberCount;
    }

    public String getChatRoomId() { return chatRoomId; }
    public int getTotalMemberCount() { return totalMemberCount; }

    public enum ChatRoomMemberOrder { RC_CHAT_ROOM_MEMBER_ASC }
}
