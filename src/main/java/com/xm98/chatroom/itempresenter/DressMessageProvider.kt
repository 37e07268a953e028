/*
 * Displays ChatRoomDressMessage content through TextProvider, changing only which content type it
 * matches.
 */
package com.xm98.chatroom.itempresenter

import com.xm98.chatroom.entity.ChatRoomDressMessage

/**
 * 穿戴物品时的消息展示
 */
class DressMessageProvider : TextProvider() {
    override fun typeHashCode(): Int = ChatRoomDressMessage::class.hashCode()
}
