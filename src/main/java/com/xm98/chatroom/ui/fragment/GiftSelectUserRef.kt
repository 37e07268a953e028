/*
 * Exposes mSelectUser of one ChatRoomGiftChooseFragment as a Kotlin mutable property reference, so
 * generic code can read and write that field through get and set, with owner, name and signature
 * given for reflection.
 */
package com.xm98.chatroom.ui.fragment

import com.xm98.common.bean.ChatUser

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class GiftSelectUserRef(private val fragment: ChatRoomGiftChooseFragment) : MutablePropertyReference0(fragment!!) {

    override fun get(): Any? {
        return (fragment as ChatRoomGiftChooseFragment).mSelectUser
    }

    /**
     * Null is accepted because the cast target is nullable ChatUser, while a value of any other
     * type throws ClassCastException.
     */
    override fun set(value: Any?) {
        (fragment as ChatRoomGiftChooseFragment).mSelectUser = value as ChatUser?
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ChatRoomGiftChooseFragment::class.java)
    }

    override fun getSignature(): String {
        return "getMSelectUser()Lcom/xm98/common/bean/ChatUser;"
    }

    override val name: String
        get() = "mSelectUser"
}
