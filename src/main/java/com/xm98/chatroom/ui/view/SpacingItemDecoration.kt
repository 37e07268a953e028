/*
 * Adds left spacing to list items: the first item sits 16 dp from the list edge, and each later
 * item 8 dp from the one before; other sides stay zero.
 */
package com.xm98.chatroom.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xm98.core.util.dpToPx

class SpacingItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = dpToPx(16)
        } else outRect.left = dpToPx(8)
    }

}
