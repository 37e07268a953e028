/*
 * Shows chat-room clear messages as plain text rows, keyed by MsgChatRoomClearEntity.
 */
package com.xm98.chatroom.itempresenter

import com.xm98.chatroom.entity.MsgChatRoomClearEntity

class ClearProvider : TextProvider() {

    override fun typeHashCode(): Int {
        return MsgChatRoomClearEntity::class.hashCode()
    }

}
