/*
 * Wraps a PickTabLayout's item start positions in a mutable property reference, so that generic
 * code can read or replace the whole array through get and set.
 */
package com.xm98.common.ui

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.reflect.KDeclarationContainer

/**
 * Bound property reference to the mItemsStart property of a [PickTabLayout].
 */
internal class PickTabLayoutItemsStartRef(layout: PickTabLayout) :
    MutablePropertyReference0(layout) {
    override fun getSignature(): String {
        return "getMItemsStart()[Ljava/lang/Float;"
    }

    override fun getOwner(): KDeclarationContainer {
        return PickTabLayout::class
    }

    override val name: String
        get() = "mItemsStart"

    override fun get(): Any? {
        return (receiver as PickTabLayout).mItemsStart
    }

    /**
     * The value must be a non-null array; the signature string describes it as an array of boxed
     * Float, not a primitive float array.
     */
    override fun set(value: Any?) {
        (receiver as PickTabLayout).mItemsStart = value as Array<Float>
    }
}
