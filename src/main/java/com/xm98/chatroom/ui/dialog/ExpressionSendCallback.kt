/*
 * Handles a successful expression send by stamping the message and broadcasting it again.
 */
package com.xm98.chatroom.ui.dialog

import com.xm98.im.ChatManager
import io.rong.imlib.model.Message

class ExpressionSendCallback : com.xm98.im.message.MessageSendCallback() {
    override fun onSuccess(message: Message) {
        // Sets the receive time to the local clock before the broadcast.
        message.receivedTime = System.currentTimeMillis()
        ChatManager.broadcastChatRoomMessage(message)
    }
}
