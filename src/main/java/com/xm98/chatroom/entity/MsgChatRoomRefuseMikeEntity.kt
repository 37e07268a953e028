/*
 * One-to-one notice telling the user that their request to go on mic was refused; it has no push
 * text.
 */
package com.xm98.chatroom.entity

/**
 * 1对1消息： 拒绝上麦消息
 */
class MsgChatRoomRefuseMikeEntity : IPointToPoint {
    override fun getMessageListContent(isReceiver: Boolean): String {
        return "您的上麦请求已被拒绝"
    }

    override fun getPushContent(): String? {
        return null
    }
}
