/*
 * Renders chat room expression messages in their own layout on top of the base row binding.
 * bindExtra flags entities received more than a second before binding as played, then hands them
 * to the expression view.
 */
package com.xm98.chatroom.itempresenter

import com.xm98.chatroom.R
import com.xm98.chatroom.entity.MsgChatRoomExpressionEntity
import com.xm98.chatroom.ui.view.ItemExpressionView
import com.xm98.common.bean.IMUser
import com.xm98.core.base.ViewHolder
import io.rong.imlib.model.Message

class ExpressionMessageProvider : ChatRoomMessageProvider<Message>() {
    override fun typeHashCode(): Int = MsgChatRoomExpressionEntity::class.java.hashCode()

    override fun getLayoutId(): Int = R.layout.chat_room_msg_item_expression

    override fun bindExtra(
        holder: ViewHolder,
        user: IMUser,
        content: CharSequence,
        message: Message
    ) {
        // Assumes expression content; any other content type throws ClassCastException here.
        val entity = (message.content as MsgChatRoomExpressionEntity)
        // 收到超过1秒的消息视为已播放
        if (message.receivedTime < System.currentTimeMillis() - 1000)
            entity.setPlayed(true)
        holder.getView<ItemExpressionView>(R.id.chat_room_item_expression).showEntity(entity)
    }

}
