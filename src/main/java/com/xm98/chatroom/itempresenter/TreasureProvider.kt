/*
 * Shows treasure messages as text rows without the bubble's padding, background or stroke.
 */
package com.xm98.chatroom.itempresenter

import com.xm98.chatroom.R
import com.xm98.chatroom.entity.MsgChatRoomTreasureEntity
import com.xm98.common.bean.IMUser
import com.xm98.core.base.ViewHolder
import com.xm98.core.widget.radius.RadiusFrameLayout
import io.rong.imlib.model.Message

class TreasureProvider : TextProvider() {

    override fun typeHashCode(): Int {
        return MsgChatRoomTreasureEntity::class.hashCode()
    }

    /**
     * Strips the container as SystemNoticeProvider does, but keeps the DEFAULT typeface the
     * superclass set.
     */
    override fun bindExtra(holder: ViewHolder, user: IMUser, content: CharSequence, message: Message) {
        super.bindExtra(holder, user, content, message)
        holder.getView<RadiusFrameLayout>(
                R.id.chat_room_item_content
        ).let {
            it.setPadding(0, 0, 0, 0)
            it.delegate.setBackgroundColor(0)
            it.delegate.setStrokeWidth(0)
        }
    }

}
