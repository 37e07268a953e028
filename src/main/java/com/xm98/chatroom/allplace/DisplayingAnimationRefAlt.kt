/*
 * Bound reference to a controller's mDisplayingAnimation property: get returns it untyped, set
 * writes it back, and the name, owner and signature identify it to Kotlin reflection.
 */
package com.xm98.chatroom.allplace

import com.xm98.chatroom.bean.AllPlaceAnimation
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class DisplayingAnimationRefAlt(receiver: AllPlaceAnimationController) : MutablePropertyReference0(receiver) {
    override val name: String
        get() = "mDisplayingAnimation"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(AllPlaceAnimationController::class.java)

    override fun getSignature() = "getMDisplayingAnimation()Lcom/xm98/chatroom/bean/AllPlaceAnimation;"

    override fun get(): Any? = (receiver as AllPlaceAnimationController).mDisplayingAnimation

    /**
     * The value must be an AllPlaceAnimation or null, or the cast throws.
     */
    override fun set(value: Any?) {
        (this.receiver as AllPlaceAnimationController).mDisplayingAnimation = value as AllPlaceAnimation?
    }
}
