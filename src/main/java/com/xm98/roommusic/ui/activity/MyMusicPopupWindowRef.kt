/*
 * Exposes MyMusicActivity's mPopupWindow as a Kotlin reflection property bound to one activity.
 * get and set read and write the field on that instance, while owner, signature and name describe
 * the property.
 */
package com.xm98.roommusic.ui.activity

import com.jess.arms.widget.CustomPopupWindow
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

// Bound reference to MyMusicActivity.mPopupWindow
internal class MyMusicPopupWindowRef(activity: MyMusicActivity) : MutablePropertyReference0(activity) {
    override fun get(): Any? {
        return (receiver as MyMusicActivity).mPopupWindow
    }

    /**
     * The non-null cast makes a value of any other type, or null, throw.
     */
    override fun set(value: Any?) {
        (receiver as MyMusicActivity).mPopupWindow = value as CustomPopupWindow
    }

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(MyMusicActivity::class.java)
    }

    override fun getSignature(): String {
        return "getMPopupWindow()Lcom/jess/arms/widget/CustomPopupWindow;"
    }

    override val name: String
        get() = "mPopupWindow"
}
