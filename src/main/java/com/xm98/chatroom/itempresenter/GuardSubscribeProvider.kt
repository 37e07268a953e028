/*
 * Shows a guard-group subscribe notice as an enter-message row with a join button.
 */
package com.xm98.chatroom.itempresenter

import com.xm98.chatroom.R
import com.xm98.chatroom.entity.GuardSubscribeEntity
import com.xm98.common.bean.IMUser
import com.xm98.core.base.ViewHolder
import io.rong.imlib.model.Message

class GuardSubscribeProvider : EnterMessageProvider() {

    override fun typeHashCode(): Int {
        return GuardSubscribeEntity::class.java.hashCode()
    }

    /**
     * Replaces the row text with the entity's own list text, not the `content` argument, and does
     * not call the superclass. The cast throws if the message carries another content type.
     */
    override fun bindExtra(holder: ViewHolder, user: IMUser, content: CharSequence, message: Message) {
        holder.setText(
                R.id.chat_room_item_content_text,
                (message.content as GuardSubscribeEntity).getMessageListContent(false)
        )
        holder.setText(
                R.id.chat_room_msg_item_btn,
                "加入守护团"
        )
        // Registers the button with the holder's click handling, so the button's action is decided
        // by the holder's owner.
        holder.addOnClickListener(
            R.id.chat_room_msg_item_btn
        )
    }

}
