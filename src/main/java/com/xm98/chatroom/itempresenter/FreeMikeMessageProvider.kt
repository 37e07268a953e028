/*
 * Displays FreeMikeEntity messages using TextProvider's text row binding unchanged.
 */
package com.xm98.chatroom.itempresenter

import com.xm98.chatroom.entity.FreeMikeEntity

/**
 * 免费上麦
 */
class FreeMikeMessageProvider : TextProvider() {
    override fun typeHashCode(): Int = FreeMikeEntity::class.hashCode()
}
