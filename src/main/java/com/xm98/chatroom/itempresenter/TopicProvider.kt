/*
 * Shows topic messages as plain text rows, keyed by ChatRoomTopicEntity.
 */
package com.xm98.chatroom.itempresenter

import com.xm98.chatroom.entity.ChatRoomTopicEntity

class TopicProvider : TextProvider() {

    override fun typeHashCode(): Int {
        return ChatRoomTopicEntity::class.hashCode()
    }

}
