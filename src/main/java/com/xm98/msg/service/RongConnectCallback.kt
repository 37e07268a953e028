package com.xm98.msg.service

import com.xm98.common.service.AccountService
import com.xm98.core.util.MessageUtils
import io.rong.imlib.RongIMClient
import logging.core.Logger
import org.simple.eventbus.EventBus

/**
 * 融云IM连接回调
 */
class RongConnectCallback : RongIMClient.ConnectCallback() {


    /**
     * Connection failures are only logged; no event is posted.
     */
    override fun onError(errorCode: RongIMClient.ErrorCode?) {
        Logger.log("RongIM connect Error " + errorCode?.message)
    }

    override fun onTokenIncorrect() {
        // Sent both as a sticky EventBus event and through MessageUtils, so late subscribers still
        // see it.
        EventBus.getDefault().postSticky(1,"msg_rong_token_incorrect")
        MessageUtils.postEvent("msg_rong_token_incorrect")
        Logger.log("RongIM connect on Token Incorrect")
    }

    override fun onSuccess(userId: String) {
        Logger.log("RongIM connect success $userId")
        // Sticky, so a screen created after connection can still read the user id.
        EventBus.getDefault().postSticky(userId, "rc_connect_success")
        MessageUtils.postEventWithObject("rc_connect_success", userId)
        // The tab's unread count is this user's now (counted before the connection, it was no one's or the previous account's).
        AccountService.msgService.notifyPendingCallbacks()
    }

}
