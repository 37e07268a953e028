/*
 * Maps each chat room message code to the class that carries that message's content, and turns a
 * received code back into its entry. Several codes share one class; for example, TEXT_TYPE and
 * OFFICIAL_TOPIC_TYPE both use MsgChatRoomTextEntity. Negative codes cover traffic that is not
 * chat text, such as the system notice and the heartbeat.
 */
package com.xm98.chatroom.entity

/**
 * 聊天室消息类型
 */
enum class ChatRoomMessageType(
    val code: Int,
    val messageClass: Class<*>
) {

    SIMPLE_COLOR_ITEM_TYPE(-3, ModeChangedEntity::class.java),

    SYSTEM_NOTICE(-2, SystemNoticeMessage::class.java),

    /**
     * Mapped to Any, so it names no specific content class.
     */
    HEAT_BEAT(-1, Any::class.java),

    //文字消息类型
    TEXT_TYPE(1, MsgChatRoomTextEntity::class.java),

    //进退房间类型
    ENTER_TYPE(2, MsgChatRoomEnterEntity::class.java),

    //用户上 下麦类型
    MIKE_TYPE(3, MsgChatRoomMikeEntity::class.java),

    //礼物类型
    GIFT_TYPE(4, MsgChatRoomGiftEntity::class.java),

    //拒绝上麦
    REFUSE_MIKE(5, MsgChatRoomGiftEntity::class.java),

    //禁言类型
    FORBIDDEN_TYPE(6, MsgChatRoomMuteEntity::class.java),

    //踢出房间类型
    KICK_OUT_TYPE(7, MsgChatRoomKickOutEntity::class.java),

    //主持上 下麦类型
    HOST_MIKE(8, MsgChatRoomHostMikeEntity::class.java),

    //启用or禁用表情
    EXPRESSION_TYPE(10, MsgChatRoomExpressionEntity::class.java),

    //主持禁言换麦类型
    MUTE_HOST(11, MsgChatRoomHostMuteEntity::class.java),

    //启用or禁用游戏表情
    EXPRESSION_GAME_TYPE(13, MsgChatRoomExpressionEntity::class.java),

    //中奖消息
    TREASURE_TYPE(14, MsgChatRoomTreasureEntity::class.java),

    //宝箱消息
    TREASURE_MSG_TYPE(15, MsgChatRoomMsgTreasureEntity::class.java),

    //主持清屏
    CLEAR_MSG_TYPE(16, MsgChatRoomClearEntity::class.java),

    //房间上/下麦 禁言宝箱中奖消息
    TREASURE_TYPE2(17, MsgChatRoomTreasureEntity::class.java),

    //皇室信息
    ROYAL_TYPE(18, ChatRoomRoyalMessage::class.java),

    //自定义座驾
    DRESS_TYPE(19, ChatRoomDressMessage::class.java),

    //自由上麦
    FREE_MIKE_TYPE(21, FreeMikeEntity::class.java),

    //话题消息
    TOPIC_TYPE(24, ChatRoomTopicEntity::class.java),

    //官方发送话题消息
    OFFICIAL_TOPIC_TYPE(25, MsgChatRoomTextEntity::class.java),

    //人气提醒
    SUBSCRIBE_MENTION_TYPE(27, SubscribeMentionEntity::class.java);

    companion object LOOKUP {
        /**
         * Scans the entries in declaration order and returns the first one whose code matches; a
         * code with no entry, such as 9 or 12, gives null, so callers must handle unknown types.
         */
        fun fromCode(code: Int): ChatRoomMessageType? {
            for (t in values()) {
                if (code == t.code) {
                    return t
                }
            }
            return null
        }
    }
}
