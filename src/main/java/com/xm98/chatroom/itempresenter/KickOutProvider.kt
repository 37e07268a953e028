/*
 * Shows kick-out messages as plain text rows, keyed by MsgChatRoomKickOutEntity.
 */
package com.xm98.chatroom.itempresenter

import com.xm98.chatroom.entity.MsgChatRoomKickOutEntity

class KickOutProvider : TextProvider() {

    override fun typeHashCode(): Int {
        return MsgChatRoomKickOutEntity::class.hashCode()
    }

}
