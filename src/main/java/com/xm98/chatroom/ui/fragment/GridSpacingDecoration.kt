/*
 * Spaces a two-column grid. Even adapter positions get 6dp on the right and odd ones 6dp on the
 * left, so neighbours sit 12dp apart. Positions past 1, meaning every row after the first, get an
 * 18dp top gap.
 */
package com.xm98.chatroom.ui.fragment

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.xm98.core.util.dpToPx

/**
 * desc: 网格布局关系处理类
 */
class GridSpacingDecoration : RecyclerView.ItemDecoration(){
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
     val position = parent.getChildAdapterPosition(view)
     when(position%2){
         0->{
             outRect.right = 6.dpToPx()
         }
         1->{
             outRect.left = 6.dpToPx()
         }
     }
        if (position>1){
            outRect.top = 18.dpToPx()
        }
    }
}
