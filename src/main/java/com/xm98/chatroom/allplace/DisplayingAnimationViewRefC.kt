/*
 * Reference bound to a single controller that exposes its mDisplayingAnimationView for reading and
 * writing, with the property's name, owner class and getter signature for Kotlin reflection.
 */
package com.xm98.chatroom.allplace

import android.view.View
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class DisplayingAnimationViewRefC(receiver: AllPlaceAnimationController) : MutablePropertyReference0(receiver) {
    override val name: String
        get() = "mDisplayingAnimationView"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(AllPlaceAnimationController::class.java)

    override fun getSignature() = "getMDisplayingAnimationView()Landroid/view/View;"

    override fun get() = (this.receiver as AllPlaceAnimationController).mDisplayingAnimationView

    /**
     * The cast accepts only a View or null and throws otherwise.
     */
    override fun set(value: Any?) {
        (this.receiver as AllPlaceAnimationController).mDisplayingAnimationView = value as View?
    }
}
