/*
 * Mutable property reference to MsgChatRoom.mHeaderHelloView: get reads the field from the bound
 * receiver, and set writes to it.
 */
package com.xm98.chatroom.ui.view

import android.widget.TextView
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MHeaderHelloViewProperty(room: MsgChatRoom) : MutablePropertyReference0Impl(room, MsgChatRoom::class.java, "mHeaderHelloView", "getMHeaderHelloView()Landroid/widget/TextView;", 0) {
    override fun get(): Any? {
        return (receiver as MsgChatRoom).mHeaderHelloView
    }

    /**
     * The value is cast to TextView, so null or any other type fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as MsgChatRoom).mHeaderHelloView = value as TextView
    }
}
