/*
 * Mutable property reference bound to one AllPlaceAnimationController that reads and writes its
 * mDisplayingAnimation. Name, owner and signature describe that property to Kotlin reflection.
 */
package com.xm98.chatroom.allplace

import com.xm98.chatroom.bean.AllPlaceAnimation
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection

internal class DisplayingAnimationRef(receiver: AllPlaceAnimationController) : MutablePropertyReference0(receiver) {
    override val name: String
        get() = "mDisplayingAnimation"

    override fun getOwner() = Reflection.getOrCreateKotlinClass(AllPlaceAnimationController::class.java)

    override fun getSignature() = "getMDisplayingAnimation()Lcom/xm98/chatroom/bean/AllPlaceAnimation;"

    override fun get() = (this.receiver as AllPlaceAnimationController).mDisplayingAnimation

    /**
     * Assigning anything other than an AllPlaceAnimation or null throws ClassCastException.
     */
    override fun set(value: Any?) {
        (this.receiver as AllPlaceAnimationController).mDisplayingAnimation = value as AllPlaceAnimation?
    }
}
