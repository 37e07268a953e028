/*
 * Mutable property reference to MsgChatRoom.mContract: get reads the field from the bound
 * receiver, and set writes to it.
 */
package com.xm98.chatroom.ui.view

import com.xm98.chatroom.contract.PublicScreenContract
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class MContractProperty(room: MsgChatRoom) : MutablePropertyReference0Impl(room, MsgChatRoom::class.java, "mContract", "getMContract()Lcom/xm98/chatroom/contract/PublicScreenContract;", 0) {
    override fun get(): Any? {
        return (receiver as MsgChatRoom).mContract
    }

    /**
     * The value is cast to PublicScreenContract, so null or any other type fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as MsgChatRoom).mContract = value as PublicScreenContract
    }
}
