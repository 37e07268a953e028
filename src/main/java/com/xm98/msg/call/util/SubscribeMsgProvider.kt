/*
 * Renders subscription messages on top of NotifyProvider's notification binding. The base content
 * is bound first, and only when onlySubscribeYou() holds is a click span attached to the message
 * text.
 */
package com.xm98.msg.call.util

import android.view.View
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.MessageUtils
import com.xm98.msg.entity.MsgSubscribeEntity
import io.rong.imlib.model.Message

class SubscribeMsgProvider(itemType: Int) : NotifyProvider<MsgSubscribeEntity>(itemType) {


    override fun convertContent(holder: ViewHolder, entity: MsgSubscribeEntity, message: Message) {
        super.convertContent(holder, entity, message)
        // getMessage is told whether the message was received, and its result is the text that
        // addClickSpan makes clickable.
        if (entity.onlySubscribeYou()) {  //说明只有一个名单，这时候可以让他有超链接
            addClickSpan(
                entity.getMessage(message.messageDirection == Message.MessageDirection.RECEIVE),
                holder,
                call = SubscribeClickAction
            )
        }

    }

    /**
     * Stateless singleton used as the span callback. Each click posts a fixed event name through
     * MessageUtils and ignores the clicked view.
     */
    private object SubscribeClickAction : (View) -> Unit {
        override fun invoke(view: View) {
            trackSubscribe(view)
        }

        /**
         * 订阅消息被点击事件
         */
        private fun trackSubscribe(view: View) {
            MessageUtils.postEvent("conversation_subscribe_target")
        }
    }

}
