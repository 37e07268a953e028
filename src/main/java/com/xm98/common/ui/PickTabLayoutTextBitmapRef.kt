/*
 * Gives reflective-style access to a PickTabLayout's text bitmap: get returns the stored Bitmap
 * and set assigns a new one to the bound layout.
 */
package com.xm98.common.ui

import android.graphics.Bitmap
import kotlin.jvm.internal.MutablePropertyReference0

/**
 * Bound property reference to the mTextBitmap property of a [PickTabLayout].
 */
internal class PickTabLayoutTextBitmapRef(
    layout: PickTabLayout
) : MutablePropertyReference0(layout) {

    override fun getOwner() = PickTabLayout::class

    override val name = "mTextBitmap"

    override fun getSignature() = "getMTextBitmap()Landroid/graphics/Bitmap;"

    override fun get() = (receiver as PickTabLayout).mTextBitmap

    /**
     * Replaces the stored bitmap outright; a null value or any value that is not a Bitmap makes
     * the cast throw.
     */
    override fun set(value: Any?) {
        (receiver as PickTabLayout).mTextBitmap = value as Bitmap
    }

}
