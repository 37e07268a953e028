package com.xm98.msg.service

import com.xm98.common.bean.SelectUser
import com.xm98.im.ChatManager
import com.xm98.im.message.MessageSendCallback
import io.rong.imlib.model.Message

/**
 * Caches the recipient and rebroadcasts the sent message as if it had been received.
 */
class ActiveShareCallback(private val user: SelectUser) : MessageSendCallback() {
    override fun onSuccess(message: Message) {
        ChatManager.cacheIMUser(user)
        ChatManager.broadcastReceivedMessage(message)
    }
}
