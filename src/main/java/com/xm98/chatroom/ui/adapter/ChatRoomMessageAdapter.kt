/*
 * Shows chat room messages by wrapping each presenter's row view inside a shared message frame;
 * every given provider is registered as a presenter, and a message's type comes from its content
 * class.
 */
package com.xm98.chatroom.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.xm98.chatroom.R
import com.xm98.chatroom.itempresenter.ChatRoomMessageProvider
import com.xm98.core.base.BaseMixAdapter
import com.xm98.core.util.findView
import io.rong.imlib.model.Message

class ChatRoomMessageAdapter(vararg itemPresenters: ChatRoomMessageProvider<Message>) : BaseMixAdapter<Message>() {

    init {
        for (itemPresenter in itemPresenters) {
            addItemPresenter(itemPresenter)
        }
    }

    override fun getItemView(itemType: Int, parent: ViewGroup?): View {
        val itemView = super.getItemView(R.layout.chat_room_adapter_message, parent) as ViewGroup
        val container: ViewGroup?  = findView(itemView, R.id.chat_room_item_content)
        container?.addView(super.getItemView(itemType, itemView))
        return itemView
    }

    override fun getItemType(item: Message): Int {
        // All messages whose content has the same class get one type and so one presenter.
        return item.content.javaClass.hashCode()
    }
}
