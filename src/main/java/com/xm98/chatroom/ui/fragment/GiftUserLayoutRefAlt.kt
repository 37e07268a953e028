/*
 * Wraps mUserLayout of one ChatRoomGiftChooseFragment as a mutable property reference. Reads and
 * writes pass directly to that fragment, and the owner class, the name and the JVM getter
 * signature are reported for reflection.
 */
package com.xm98.chatroom.ui.fragment

import com.xm98.chatroom.ui.view.GiftDialogUserChooser

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class GiftUserLayoutRefAlt(private val fragment: ChatRoomGiftChooseFragment) : MutablePropertyReference0(fragment!!) {

    override fun get(): Any? {
        return (fragment as ChatRoomGiftChooseFragment).mUserLayout
    }

    override fun set(value: Any?) {
        (fragment as ChatRoomGiftChooseFragment).mUserLayout = value as GiftDialogUserChooser
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ChatRoomGiftChooseFragment::class.java)
    }

    /**
     * Names the JVM getter and its return type, and must agree with the name reported below.
     */
    override fun getSignature(): String {
        return "getMUserLayout()Lcom/xm98/chatroom/ui/view/GiftDialogUserChooser;"
    }

    override val name: String
        get() = "mUserLayout"
}
