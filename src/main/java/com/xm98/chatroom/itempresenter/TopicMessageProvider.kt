/*
 * Displays ChatRoomTopicEntity messages using TextProvider's text row binding unchanged.
 */
package com.xm98.chatroom.itempresenter

import com.xm98.chatroom.entity.ChatRoomTopicEntity

class TopicMessageProvider : TextProvider() {
    override fun typeHashCode(): Int = ChatRoomTopicEntity::class.hashCode()
}
