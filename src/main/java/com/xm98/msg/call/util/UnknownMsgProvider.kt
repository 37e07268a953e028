/*
 * Renders messages of an unrecognised type with the text message layout, always showing a fixed
 * placeholder instead of any payload.
 */
package com.xm98.msg.call.util

import android.graphics.Color
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.getViewColor
import com.xm98.msg.R
import io.rong.imlib.model.Message
import io.rong.imlib.model.UnknownMessage

class UnknownMsgProvider(itemType: Int) :
    BaseMessageProvider<UnknownMessage>(itemType) {
    override fun layout(): Int {
        return R.layout.msg_include_text_msg_receive
    }

    override fun convertContent(holder: ViewHolder, entity: UnknownMessage, message: Message) {
        val tvChatMsgContent = holder.getTextView(R.id.main_tv_conversation_content)
        // The placeholder ignores the entity, so every unknown message reads the same. The colour
        // still follows direction, as it does for text messages.
        tvChatMsgContent.text = "[暂不支持的消息]"
        tvChatMsgContent.setTextColor(
            if (message.messageDirection == Message.MessageDirection.SEND)
                Color.WHITE else tvChatMsgContent.getViewColor(R.color.colorTextPrimary)
        )
    }
}
