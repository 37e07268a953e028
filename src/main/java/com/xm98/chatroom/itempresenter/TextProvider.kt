/*
 * Binds text message rows and serves as the base of most providers here. It uses one layout and
 * places the prepared content into the row's text view. It also installs
 * ClickableSpanMovementMethod so spans in the text react to taps.
 */
package com.xm98.chatroom.itempresenter

import android.graphics.Typeface
import android.widget.TextView
import com.xm98.chatroom.R
import com.xm98.common.bean.IMUser
import com.xm98.core.base.ViewHolder
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

open class TextProvider : ChatRoomMessageProvider<Message>() {

    /**
     * Resets the typeface on every bind because holders are reused and subclasses such as
     * SystemNoticeProvider make it bold. A new movement method is created for each bind.
     */
    override fun bindExtra(holder: ViewHolder, user: IMUser, content: CharSequence, message: Message) {
        holder.getView<TextView>(
                R.id.chat_room_item_content_text
        ).let {
            it.typeface = Typeface.DEFAULT
            it.text = content
            it.movementMethod = ClickableSpanMovementMethod()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.chat_room_msg_item_text
    }

    override fun typeHashCode(): Int {
        return TextMessage::class.hashCode()
    }

}
