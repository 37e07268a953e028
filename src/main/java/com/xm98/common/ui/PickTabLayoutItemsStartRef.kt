package com.xm98.common.ui

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

/**
 * Bound property reference to the mItemsStart property of a [PickTabLayout].
 */
internal class PickTabLayoutItemsStartRef(layout: PickTabLayout) :
    MutablePropertyReference0(layout) {
    override fun getSignature(): String {
        // The property is a boxed Float array, hence the Ljava/lang/Float element descriptor
        // rather than a primitive array.
        return "getMItemsStart()[Ljava/lang/Float;"
    }

    override fun getOwner(): KDeclarationContainer {
        return PickTabLayout::class
    }

    override fun getName(): String {
        return "mItemsStart"
    }

    override fun get(): Any? {
        return PickTabLayout.c(receiver as PickTabLayout)
    }

    override fun set(value: Any?) {
        // The setter is passed an Array<Float>? to select the matching accessor overload; a value
        // of any other type throws ClassCastException.
        PickTabLayout.a(receiver as PickTabLayout, value as Array<Float>?)
    }
}
