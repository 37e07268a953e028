/*
 * Shows room mode change notices as plain text rows, keyed by ModeChangedEntity.
 */
package com.xm98.chatroom.itempresenter

import com.xm98.chatroom.entity.ModeChangedEntity

/**
 * 房间模式改变通知消息
 */
class ModeChangedProvider : TextProvider() {

    override fun typeHashCode(): Int {
        return ModeChangedEntity::class.hashCode()
    }

}
