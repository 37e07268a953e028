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

    override fun getName() = "mAdapter"

    /**
     * JVM getter signature; it must match the accessor's real descriptor for reflection to resolve
     * it.
     */
    override fun getSignature() = "getMAdapter()Landroidx/viewpager/widget/PagerAdapter;"

    /**
     * Reads through the synthetic accessor because the backing field is private to the layout.
     */
    override fun get() = PickTabLayout.a(receiver as PickTabLayout?)

    override fun set(value: Any?) {
        PickTabLayout.a(receiver as PickTabLayout, value as PagerAdapter?)
    }

}
