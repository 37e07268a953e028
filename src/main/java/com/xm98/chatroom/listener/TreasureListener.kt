/*
 * Declares the callbacks for a chat room's treasure chest progress and arrivals, gifts, users
 * entering, the room closing and notices; like the other BaseListener types, it adds only its own
 * methods.
 */
package com.xm98.chatroom.listener

import com.xm98.chatroom.bean.ChatRoomTreasure
import com.xm98.chatroom.entity.MsgChatRoomEnterEntity
import com.xm98.chatroom.entity.MsgChatRoomGiftEntity
import com.xm98.common.bean.IMUser

/**
 * @Description IM 监听
 */
interface TreasureListener : BaseListener {

    /**
     * 宝箱进度
     */
    fun onTreasureProgress(progress: Int)

    /**
     * 聊天室已关闭
     */
    fun onRoomClosed()

    /**
     * 收到宝箱
     */
    fun onTreasureReceived(treasure: ChatRoomTreasure)

    /**
     * 收到礼物
     */
    fun onGiftReceived(gift: MsgChatRoomGiftEntity)

    /***
     * 收到用户进入房间
     */
    fun onTreasureUserEntered(user: IMUser, entity: MsgChatRoomEnterEntity)

    /**
     * The notice arrives as a bare String, not wrapped in an entity.
     */
    fun onNoticeReceived(notice: String)

}
