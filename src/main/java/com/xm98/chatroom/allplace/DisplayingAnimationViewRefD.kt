/*
 * Mutable property reference bound to one AllPlaceAnimationController that gets and sets its
 * mDisplayingAnimationView, naming the property, owner and getter signature for Kotlin reflection.
 */
package com.xm98.chatroom.allplace

import android.view.View
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class DisplayingAnimationViewRefD(receiver: AllPlaceAnimationController) : MutablePropertyReference0(receiver) {
    override val name: String
        get() = "mDisplayingAnimationView"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(AllPlaceAnimationController::class.java)

    override fun getSignature() = "getMDisplayingAnimationView()Landroid/view/View;"

    override fun get() = (this.receiver as AllPlaceAnimationController).mDisplayingAnimationView

    /**
     * Any value that is neither a View nor null makes the cast throw ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AllPlaceAnimationController).mDisplayingAnimationView = value as View?
    }
}
