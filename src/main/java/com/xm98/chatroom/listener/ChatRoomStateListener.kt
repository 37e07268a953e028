package com.xm98.chatroom.listener

import com.xm98.common.bean.ChatRoom

/**
 * Callback for room state changes.
 */
interface ChatRoomStateListener {
    /**
     * Reports the room together with whether it is now visible.
     */
    fun onRoomStateChanged(room: ChatRoom, visible: Boolean)
    /**
     * Passes the raw room type number; 2 selects the alternate range in RangeConfigs.
     */
    fun onRoomTypeChanged(type: Int)
}
