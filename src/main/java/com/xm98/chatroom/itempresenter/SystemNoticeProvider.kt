/*
 * Shows system notices as bare bold text, and serves as the base of RoyalProvider. It first lets
 * TextProvider bind the text. It then strips the padding, background and stroke from the row's
 * content container.
 */
package com.xm98.chatroom.itempresenter

import android.graphics.Typeface
import android.widget.TextView
import com.xm98.chatroom.R
import com.xm98.chatroom.entity.SystemNoticeMessage
import com.xm98.common.bean.IMUser
import com.xm98.core.base.ViewHolder
import com.xm98.core.widget.radius.RadiusFrameLayout
import io.rong.imlib.model.Message

open class SystemNoticeProvider : TextProvider() {

    override fun typeHashCode(): Int {
        return SystemNoticeMessage::class.java.hashCode()
    }

    override fun bindExtra(holder: ViewHolder, user: IMUser, content: CharSequence, message: Message) {
        // Must come first, because the superclass resets the typeface to DEFAULT. The bold set
        // below would be lost if the order were swapped.
        super.bindExtra(holder, user, content, message)
        holder.getView<RadiusFrameLayout>(
                R.id.chat_room_item_content
        ).let {
            it.setPadding(0, 0, 0, 0)
            // A colour of 0 is fully transparent, so the bubble background disappears, together
            // with the zero-width stroke.
            it.delegate.setBackgroundColor(0)
            it.delegate.setStrokeWidth(0)
        }
        holder.getView<TextView>(
                R.id.chat_room_item_content_text
        ).setTypeface(Typeface.DEFAULT_BOLD)
    }

}
