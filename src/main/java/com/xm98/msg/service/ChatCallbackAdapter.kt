package com.xm98.msg.service

import com.xm98.common.callback.UserActionCallback
import com.xm98.im.message.MessageSendCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * follow is never read; successEnabled goes to the base callback.
 */
class ChatCallbackAdapter(private val user: UserActionCallback?, follow: Boolean, successEnabled: Boolean) : MessageSendCallback(successEnabled) {
    /**
     * Each event reports the callback method of the same name: attach onAttached, error onError,
     * and success onSuccess.
     */
    override fun onAttached(message: Message) {
        super.onAttached(message)
        user?.onAttached(message)
    }

    override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
        user?.onError(message)
    }

    override fun onSuccess(message: Message) {
        user?.onSuccess(message)
    }
}
