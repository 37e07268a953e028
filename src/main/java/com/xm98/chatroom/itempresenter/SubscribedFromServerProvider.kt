package com.xm98.chatroom.itempresenter

import com.xm98.chatroom.entity.SubscribedFromServerEntity

class SubscribedFromServerProvider : TextProvider() {

    /**
     * Pairs this provider with SubscribedFromServerEntity messages; TextProvider does the
     * rendering.
     */
    override fun typeHashCode(): Int {
        return SubscribedFromServerEntity::class.hashCode()
    }

}
