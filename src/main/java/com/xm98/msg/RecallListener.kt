/*
 * Handles a recall: it alerts the user through MessageHandler.notifyMessage, posts the recalled
 * message as an im_recall_msg event, and always returns true.
 */
package com.xm98.msg

import com.xm98.core.util.MessageUtils
import io.rong.imlib.RongIMClient.OnRecallMessageListener
import io.rong.imlib.model.Message
import io.rong.message.RecallNotificationMessage

/**
 * 撤回消息监听
 */
internal object RecallListener : OnRecallMessageListener {
    override fun onMessageRecalled(message: Message, notification: RecallNotificationMessage?): Boolean {
        MessageHandler.notifyMessage(message)
        MessageUtils.postEventWithObject("im_recall_msg", message)
        return true
    }

}
