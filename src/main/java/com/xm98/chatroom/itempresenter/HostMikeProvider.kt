/*
 * Shows host mic messages as plain text rows, keyed by MsgChatRoomHostMikeEntity.
 */
package com.xm98.chatroom.itempresenter

import com.xm98.chatroom.entity.MsgChatRoomHostMikeEntity

class HostMikeProvider : TextProvider() {

    override fun typeHashCode(): Int {
        return MsgChatRoomHostMikeEntity::class.hashCode()
    }

}
