package com.xm98.msg.service

import com.xm98.im.ChatManager
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message

/**
 * Deletes the sent message locally once delivery succeeds, leaving nothing in the local history;
 * errors are ignored.
 */
class MsgSendCallback : IRongCallback.ISendMessageCallback {
    override fun onSuccess(message: Message?) {
        message?.run {
            ChatManager.deleteMessage(this, null)
        }
    }

    override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {

    }

    override fun onAttached(message: Message?) {

    }
}
