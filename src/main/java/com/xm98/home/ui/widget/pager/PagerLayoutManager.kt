/*
 * Lays out a vertical list as full pages and reports paging to a single listener. When the user
 * starts dragging it passes on the last scroll delta, and once scrolling stops it passes the first
 * fully visible item. Turning scrollEnabled off makes canScrollVertically false, which blocks
 * gestures. moveToPosition jumps without any listener call.
 */
package com.xm98.home.ui.widget.pager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 竖向整页列表：滑动停止时回调选中页，[scrollEnabled] 为 false 时禁止手势滑动
 */
class PagerLayoutManager(context: Context) : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {

    interface PageChangeListener {
        fun onUserScrollStart(diff: Int)

        fun onPageSelected(position: Int)
    }

    var scrollEnabled = true

    private var listener: PageChangeListener? = null

    /**
     * Holds the dy of the most recent scrollVerticallyBy, so a drag start reports the delta of the
     * scroll before it, or 0 if none has happened yet.
     */
    private var scrollDiff = 0

    fun setOnPageChangeListener(listener: PageChangeListener) {
        this.listener = listener
    }

    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        scrollDiff = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            RecyclerView.SCROLL_STATE_DRAGGING -> listener?.onUserScrollStart(scrollDiff)
            RecyclerView.SCROLL_STATE_IDLE -> {
                val position = findFirstCompletelyVisibleItemPosition()
                // If no item is completely visible, for example two pages each partly shown or an
                // empty list, the result is NO_POSITION and no page is reported.
                if (position != RecyclerView.NO_POSITION) listener?.onPageSelected(position)
            }
        }
    }

    /**
     * 直接跳到某页（不回调，由调用方切换播放）
     */
    fun moveToPosition(position: Int) = scrollToPositionWithOffset(position, 0)
}
