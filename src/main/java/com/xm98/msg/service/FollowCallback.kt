package com.xm98.msg.service

import com.xm98.common.bean.IMUser
import com.xm98.im.ChatManager
import com.xm98.im.message.MessageSendCallback
import io.rong.imlib.model.Message

/**
 * On success, caches the share recipient so the chat list can show them.
 */
class FollowCallback(private val user: IMUser) : MessageSendCallback() {
    override fun onSuccess(message: Message?) {
        ChatManager.cacheIMUser(user)
    }
}
