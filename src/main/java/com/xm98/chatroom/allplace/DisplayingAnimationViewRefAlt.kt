/*
 * Bound reference that gets and sets a controller's mDisplayingAnimationView, with name, owner and
 * signature naming that property for Kotlin reflection.
 */
package com.xm98.chatroom.allplace

import android.view.View
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class DisplayingAnimationViewRefAlt(receiver: AllPlaceAnimationController) : MutablePropertyReference0(receiver) {
    override val name: String
        get() = "mDisplayingAnimationView"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(AllPlaceAnimationController::class.java)

    override fun getSignature() = "getMDisplayingAnimationView()Landroid/view/View;"

    override fun get(): Any? = (receiver as AllPlaceAnimationController).mDisplayingAnimationView

    /**
     * The value must be a View or null, otherwise the cast throws ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AllPlaceAnimationController).mDisplayingAnimationView = value as View?
    }
}
