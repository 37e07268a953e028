package com.xm98.creation.ui.view

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.xm98.core.util.dpToPx

/**
 * Item spacing for chord styles in download dialog
 */
class ChordDownloadStyleDecoration : RecyclerView.ItemDecoration() {
    /**
     * Adds 18dp after every style item, including the last one in the row.
     */
    override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
        outRect.right = dpToPx(18)
    }
}
