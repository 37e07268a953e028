package com.xm98.chatroom.listener

import com.xm98.chatroom.entity.MsgChatRoomEnterEntity
import com.xm98.common.bean.ChatUser
import com.xm98.common.bean.IMUser

/**
 * 聊天室内xx进入离开
 */
interface UserEnterListener : BaseListener {

    /**
     * 状态改变
     */
    fun onUserStateChanged(user: ChatUser?, state: Boolean)

    /**
     * 用户进入
     */
    fun onUserJoined(user: IMUser, entity: MsgChatRoomEnterEntity)

    /**
     * 用户离开
     */
    fun onUserExited(user: IMUser)

}
