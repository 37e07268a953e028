/*
 * Shows mute messages as plain text rows, keyed by MsgChatRoomMuteEntity.
 */
package com.xm98.chatroom.itempresenter

import com.xm98.chatroom.entity.MsgChatRoomMuteEntity

class MuteProvider : TextProvider() {

    override fun typeHashCode(): Int {
        return MsgChatRoomMuteEntity::class.hashCode()
    }

}
