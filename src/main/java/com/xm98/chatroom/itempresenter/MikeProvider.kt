/*
 * Shows mic messages as plain text rows, keyed by MsgChatRoomMikeEntity.
 */
package com.xm98.chatroom.itempresenter

import com.xm98.chatroom.entity.MsgChatRoomMikeEntity

class MikeProvider : TextProvider() {

    override fun typeHashCode(): Int {
        return MsgChatRoomMikeEntity::class.hashCode()
    }

}
