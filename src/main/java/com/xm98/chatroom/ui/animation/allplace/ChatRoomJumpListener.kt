/*
 * Click listener that enters the chat room given by the royal notification's chatroomId through
 * the home navigator, passing a fixed source label.
 */
package com.xm98.chatroom.ui.animation.allplace

import android.view.View
import com.xm98.chatroom.bean.AllPlaceNotifyRoyal
import com.xm98.common.router.Navigator

internal class ChatRoomJumpListener(private val royal: AllPlaceNotifyRoyal) : View.OnClickListener {
    override fun onClick(v: View?) {
        Navigator.getInstance()
            .homeNavigator
            .enterChatroom(royal.chatroomId, "开动贵族全站动画")
    }
}
