/*
 * Lets callers read and replace one PickTabLayout's adapter through a Kotlin mutable property
 * reference, casting the bound receiver back to PickTabLayout on every get and set.
 */
package com.xm98.common.ui

import androidx.viewpager.widget.PagerAdapter
import kotlin.jvm.internal.MutablePropertyReference0

/**
 * Bound property reference to the mAdapter property of a [PickTabLayout].
 */
internal class PickTabLayoutAdapterCopyRef(
    layout: PickTabLayout
) : MutablePropertyReference0(layout) {

    override fun getOwner() = PickTabLayout::class

    override val name = "mAdapter"

    override fun getSignature() = "getMAdapter()Landroidx/viewpager/widget/PagerAdapter;"

    override fun get() = (receiver as PickTabLayout).mAdapter

    /**
     * The target type is non-null, so a null value or anything other than a PagerAdapter makes
     * this cast throw.
     */
    override fun set(value: Any?) {
        (receiver as PickTabLayout).mAdapter = value as PagerAdapter
    }

}
