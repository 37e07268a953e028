/*
 * Shows a prompt to subscribe to the room, with a button whose label and enabled state follow the
 * entity's isSubscribe flag.
 */
package com.xm98.chatroom.itempresenter

import android.widget.TextView
import com.xm98.chatroom.R
import com.xm98.chatroom.entity.SubscribeMentionEntity
import com.xm98.common.bean.IMUser
import com.xm98.core.base.ViewHolder
import io.rong.imlib.model.Message

/**
 * 订阅节目提醒消息
 */
class SubscribeMentionProvider : EnterMessageProvider() {

    override fun typeHashCode(): Int {
        return SubscribeMentionEntity::class.java.hashCode()
    }

    /**
     * Always shows the fixed prompt and ignores `content`. The cast below throws for other content
     * types.
     */
    override fun bindExtra(holder: ViewHolder, user: IMUser, content: CharSequence, message: Message) {
        holder.setText(
                R.id.chat_room_item_content_text,
                "订阅房间，下次开播提醒你呦"
        )
        val view = holder.getView<TextView>(
                R.id.chat_room_msg_item_btn
        )
        val alreadySubscribe = (message.content as SubscribeMentionEntity).isSubscribe
        view.text = if (alreadySubscribe) "已订阅" else "立即订阅"
        // Disabling the button once subscribed stops it from taking taps. The click registration
        // below is still made on every bind.
        view.isEnabled = !alreadySubscribe
        holder.addOnClickListener(R.id.chat_room_msg_item_btn)
    }

}
