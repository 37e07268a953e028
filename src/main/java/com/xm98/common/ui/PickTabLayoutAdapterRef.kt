/*
 * Exposes a PickTabLayout's adapter as a mutable property reference; get and set cast the bound
 * receiver to PickTabLayout and then access mAdapter directly.
 */
package com.xm98.common.ui

import androidx.viewpager.widget.PagerAdapter
import kotlin.jvm.internal.MutablePropertyReference0

/**
 * Bound property reference to the mAdapter property of a [PickTabLayout].
 */
internal class PickTabLayoutAdapterRef(
    layout: PickTabLayout
) : MutablePropertyReference0(layout) {

    override fun getOwner() = PickTabLayout::class

    override val name = "mAdapter"

    override fun getSignature() = "getMAdapter()Landroidx/viewpager/widget/PagerAdapter;"

    override fun get() = (receiver as PickTabLayout).mAdapter

    /**
     * A null value fails this cast, as does any value that is not a PagerAdapter.
     */
    override fun set(value: Any?) {
        (receiver as PickTabLayout).mAdapter = value as PagerAdapter
    }

}
