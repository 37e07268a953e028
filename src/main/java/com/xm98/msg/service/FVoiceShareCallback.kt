package com.xm98.msg.service

import com.xm98.common.bean.IMUser
import com.xm98.im.ChatManager
import com.xm98.im.message.MessageSendCallback
import io.rong.imlib.model.Message

/**
 * FVoice 分享消息发送回调
 */
class FVoiceShareCallback(private val user: IMUser, attachedEnabled: Boolean = false,
                          successEnabled: Boolean = true) : MessageSendCallback(attachedEnabled, successEnabled) {

    /**
     * Caches the recipient before the base success handling; by default attach reporting is off
     * and success reporting is on.
     */
    override fun onSuccess(message: Message?) {
        ChatManager.cacheIMUser(user)
        super.onSuccess(message)
    }

}
