package com.xm98.chatroom.listener

/**
 * 聊天室状态监听
 */
interface ChatRoomStatusListener : BaseListener {

    /**
     * 主持人麦位改变
     */
    fun userNumChanged(index: Int)

    /**
     * 等级变化
     */
    fun notifyRoyalUserCount(index: Int)

}
