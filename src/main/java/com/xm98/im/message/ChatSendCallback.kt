/*
 * After the base handling, rebroadcasts a successfully sent message as a conversation message, or
 * as a chat room message when sendToConversation is false.
 */
package com.xm98.im.message

import com.xm98.im.ChatManager
import io.rong.imlib.model.Message

class ChatSendCallback(private val sendToConversation: Boolean = true, attachedEnabled: Boolean = false) : MessageSendCallback(attachedEnabled) {

    override fun onSuccess(message: Message?) {
        super.onSuccess(message)
        if (sendToConversation){ message?.let { ChatManager.broadcastReceivedMessage(it) } }
        else{ message?.let { ChatManager.broadcastChatRoomMessage(it) } }
    }
}
