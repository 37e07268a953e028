/*
 * Smooth scroller that moves the target item so its center meets the center of the visible area.
 */
package com.xm98.mine.widget

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 *  @Description 滑动时将指定项居中展示
 *
 */
class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // Box 0..1000, view 100..300: 500 - 200 = 300, the shift that centers the view.
        return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
    }
}
