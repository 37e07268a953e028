package com.xm98.creation.ui.view

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import com.xm98.core.util.dpToPx

/**
 * Item spacing for tone categories in chord download dialog
 */
class ChordDownloadToneDecoration : RecyclerView.ItemDecoration() {
    /**
     * Adds 18dp after every item, including the last, so the row also ends with a gap.
     */
    override fun getItemOffsets(outRect: Rect, position: Int, parent: RecyclerView) {
        outRect.right = dpToPx(18)
    }
}
