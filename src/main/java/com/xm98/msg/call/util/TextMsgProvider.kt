/*
 * Binds a plain text message into the text bubble layout that UnknownMsgProvider also uses,
 * showing its content unchanged.
 */
package com.xm98.msg.call.util

import android.graphics.Color
import android.widget.TextView
import com.xm98.core.base.ViewHolder
import com.xm98.core.util.getViewColor
import com.xm98.msg.R
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class TextMsgProvider(itemType: Int) :
    BaseMessageProvider<TextMessage>(itemType) {
    override fun layout(): Int {
        return R.layout.msg_include_text_msg_receive
    }

    override fun convertContent(holder: ViewHolder, entity: TextMessage, message: Message) {
        val tvChatMsgContent = holder.getView<TextView>(R.id.main_tv_conversation_content)
        tvChatMsgContent.text = entity.content
        // Sent bubbles use white text, and received ones use the colorTextPrimary resource
        // resolved through the view's context.
        tvChatMsgContent.setTextColor(
            if (message.messageDirection == Message.MessageDirection.SEND)
                Color.WHITE else tvChatMsgContent.getViewColor(R.color.colorTextPrimary)
        )
    }
}
