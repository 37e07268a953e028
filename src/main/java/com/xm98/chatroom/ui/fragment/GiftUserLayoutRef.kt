/*
 * Binds mUserLayout of the fragment passed in as a mutable property reference. get and set go
 * straight to that fragment's field, and owner, name and signature describe the property to Kotlin
 * reflection.
 */
package com.xm98.chatroom.ui.fragment

import com.xm98.chatroom.ui.view.GiftDialogUserChooser

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class GiftUserLayoutRef(private val fragment: ChatRoomGiftChooseFragment) : MutablePropertyReference0(fragment!!) {

    override fun get(): Any? {
        return (fragment as ChatRoomGiftChooseFragment).mUserLayout
    }

    /**
     * The cast target is non-null, so passing null throws instead of clearing the layout.
     */
    override fun set(value: Any?) {
        (fragment as ChatRoomGiftChooseFragment).mUserLayout = value as GiftDialogUserChooser
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ChatRoomGiftChooseFragment::class.java)
    }

    override fun getSignature(): String {
        return "getMUserLayout()Lcom/xm98/chatroom/ui/view/GiftDialogUserChooser;"
    }

    override val name: String
        get() = "mUserLayout"
}
