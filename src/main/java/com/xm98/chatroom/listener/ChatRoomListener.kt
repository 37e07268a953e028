package com.xm98.chatroom.listener

import com.xm98.chatroom.entity.ChatRoomTopicEntity
import com.xm98.chatroom.entity.MsgChatRoomExpressionEntity
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.MikeUser
import com.xm98.im.entity.AbsMessageEntity

/**
 * 聊天室监听器
 */
interface ChatRoomListener : MessageListener {

    /**
     * 麦位改变
     */
    fun onSeatChanged(position: Int)

    /**
     * 用户麦位改变
     */
    fun onUserSeatChanged(position: Int, user: ChatUser)

    /**
     * 收到麦位消息
     */
    fun onSeatMessage(position: Int, message: AbsMessageEntity)

    /**
     * 话题改变（切换）
     */
    fun onTopicChanged(topic: ChatRoomTopicEntity)

    /**
     * 麦位用户状态改变
     */
    fun onUserMicStateChanged(user: ChatUser?, state: Boolean)

    /**
     * 收到聊天室表情
     */
    fun onExpressionReceived(key: String, images: MsgChatRoomExpressionEntity)

    /**
     * 收到图片合集
     */
    fun onImagesReceived(key: String?, images: ArrayList<String>)

    /**
     * 用户被踢出
     */
    fun onUserRemoved(position: Int, user: ChatUser)

    /**
     * 用户退出
     */
    fun onUserLeft(user: ChatUser)

    /**
     * 计数
     */
    fun onCountUpdated(key: String, count: Int)

    /**
     * 房间号改变
     */
    fun onRoomIdChanged(roomId: String?)

    /**
     * 锁状态改变
     */
    fun onLockChanged(locked: Boolean)

    /**
     * 上麦列表
     */
    fun onMikeListUpdated(list: List<MikeUser>)

    /**
     * 状态改变
     */
    fun onVisibilityChanged(visible: Boolean)
}
