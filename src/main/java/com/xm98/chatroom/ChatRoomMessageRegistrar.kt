/*
 * Registers the chat room's custom message content classes with the RongIM client when
 * constructed. As a MessageFilter, it also hands every received message to ChatManager for
 * broadcast. Because registration happens in the initializer, an instance must exist before
 * messages of these types arrive, so that the client knows their classes. onReceived does no
 * filtering of its own: it forwards each message regardless of type or of the left count, and
 * always returns false.
 */
package com.xm98.chatroom

import com.xm98.chatroom.entity.ChatRoomCloseEntity
import com.xm98.chatroom.entity.ChatRoomDressMessage
import com.xm98.chatroom.entity.ChatRoomMikePositionEntity
import com.xm98.chatroom.entity.ChatRoomPictureEntity
import com.xm98.chatroom.entity.ChatRoomProhibitionEntity
import com.xm98.chatroom.entity.ChatRoomRoyalMessage
import com.xm98.chatroom.entity.ChatRoomTopicEntity
import com.xm98.chatroom.entity.ChatRoomWelcomeEntity
import com.xm98.chatroom.entity.FreeMikeEntity
import com.xm98.chatroom.entity.GuardSubscribeEntity
import com.xm98.chatroom.entity.MsgChatRoomClearEntity
import com.xm98.chatroom.entity.MsgChatRoomEnterEntity
import com.xm98.chatroom.entity.MsgChatRoomExpressionEntity
import com.xm98.chatroom.entity.MsgChatRoomFromServerEntity
import com.xm98.chatroom.entity.MsgChatRoomGiftEntity
import com.xm98.chatroom.entity.MsgChatRoomHostMikeEntity
import com.xm98.chatroom.entity.MsgChatRoomHostMuteEntity
import com.xm98.chatroom.entity.MsgChatRoomKickOutEntity
import com.xm98.chatroom.entity.MsgChatRoomMikeEntity
import com.xm98.chatroom.entity.MsgChatRoomModeEntity
import com.xm98.chatroom.entity.MsgChatRoomMsgTreasureEntity
import com.xm98.chatroom.entity.MsgChatRoomMuteEntity
import com.xm98.chatroom.entity.MsgChatRoomTreasureEntity
import com.xm98.chatroom.entity.OfficialTopicEntity
import com.xm98.chatroom.entity.SubscribeMentionEntity
import com.xm98.chatroom.entity.SubscribedFromServerEntity
import com.xm98.chatroom.entity.SystemNoticeMessage
import com.xm98.chatroom.entity.TreasureRemainEntity
import com.xm98.im.ChatManager
import com.xm98.im.message.MessageFilter
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

class ChatRoomMessageRegistrar : MessageFilter {

    /**
     * broadcastChatRoomMessage is called for every message, whatever its content class, and only
     * afterwards is false returned; the left parameter is not read.
     */
    override fun onReceived(msg: Message, left: Int): Boolean {
        ChatManager.broadcastChatRoomMessage(msg)
        return false
    }

    /**
     * Runs once per instance. Each registerMessageType call tells the RongIM client about one
     * content class, so that incoming messages of that type can be parsed into it. Twenty-eight
     * classes are registered here, covering gifts, expressions, mike seats, topics, treasure,
     * muting, kick-out, room close, entry, notices, subscriptions and pictures. A content class
     * absent from this list is not registered by this code, so a new chat room message type needs
     * its own line added here.
     */
    init {
        RongIMClient.registerMessageType(MsgChatRoomGiftEntity::class.java)
        RongIMClient.registerMessageType(MsgChatRoomExpressionEntity::class.java)
        RongIMClient.registerMessageType(MsgChatRoomMikeEntity::class.java)
        RongIMClient.registerMessageType(ChatRoomTopicEntity::class.java)
        RongIMClient.registerMessageType(OfficialTopicEntity::class.java)
        RongIMClient.registerMessageType(FreeMikeEntity::class.java)
        RongIMClient.registerMessageType(ChatRoomDressMessage::class.java)
        RongIMClient.registerMessageType(MsgChatRoomClearEntity::class.java)
        RongIMClient.registerMessageType(MsgChatRoomModeEntity::class.java)
        RongIMClient.registerMessageType(TreasureRemainEntity::class.java)
        RongIMClient.registerMessageType(MsgChatRoomTreasureEntity::class.java)
        RongIMClient.registerMessageType(MsgChatRoomHostMuteEntity::class.java)
        RongIMClient.registerMessageType(MsgChatRoomMuteEntity::class.java)
        RongIMClient.registerMessageType(MsgChatRoomKickOutEntity::class.java)
        RongIMClient.registerMessageType(ChatRoomProhibitionEntity::class.java)
        RongIMClient.registerMessageType(ChatRoomCloseEntity::class.java)
        RongIMClient.registerMessageType(MsgChatRoomHostMikeEntity::class.java)
        RongIMClient.registerMessageType(MsgChatRoomEnterEntity::class.java)
        RongIMClient.registerMessageType(ChatRoomMikePositionEntity::class.java)
        RongIMClient.registerMessageType(MsgChatRoomMsgTreasureEntity::class.java)
        RongIMClient.registerMessageType(MsgChatRoomFromServerEntity::class.java)
        RongIMClient.registerMessageType(SystemNoticeMessage::class.java)
        RongIMClient.registerMessageType(ChatRoomRoyalMessage::class.java)
        RongIMClient.registerMessageType(ChatRoomWelcomeEntity::class.java)
        RongIMClient.registerMessageType(SubscribeMentionEntity::class.java)
        RongIMClient.registerMessageType(SubscribedFromServerEntity::class.java)
        RongIMClient.registerMessageType(ChatRoomPictureEntity::class.java)
        RongIMClient.registerMessageType(GuardSubscribeEntity::class.java)
    }

}
