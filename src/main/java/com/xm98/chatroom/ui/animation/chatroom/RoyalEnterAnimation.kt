/*
 * Marks a chat-room gift as an all-place animation with a fixed priority.
 */
package com.xm98.chatroom.ui.animation.chatroom

import com.xm98.chatroom.bean.AllPlaceAnimation
import com.xm98.chatroom.bean.ChatRoomGift

class  RoyalEnterAnimation: ChatRoomGift(),AllPlaceAnimation {

    /**
     * 动画优先级
     */
    override fun getPriority(): Int {
        // Constant, the same for every instance.
        return 100
    }
}
