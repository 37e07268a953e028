/*
 * Turns a RecyclerView into a snapping pager. On construction it installs the given
 * PagerLayoutManager, registers for page changes and attaches the PagerSnapHelper. Page callbacks
 * update currentPosition and userScrolling. A selection reaches the PagerItemSelectedListener only
 * for items of view type 0. The listener is set after construction, so selections before that are
 * not reported.
 */
package com.xm98.home.ui.widget.pager

import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class PagerScrollHelper(snapHelper: PagerSnapHelper, layoutManage: PagerLayoutManager, mRecyclerView: RecyclerView) : RecyclerView.OnChildAttachStateChangeListener {
    var currentPosition = 0

    var userScrolling = false

    /**
     * Starts at -1 before any selection, and afterwards holds the position that was current before
     * the latest change.
     */
    private var lastPosition = -1

    var layoutManager = layoutManage

    var recyclerView = mRecyclerView

    var snapHelper = snapHelper

    val currentView: View?
        get() = layoutManager.findViewByPosition(currentPosition)

    private var pagerListener: PagerItemSelectedListener? = null

    init {
        initialize()
    }

    fun setOnItemSelectedListener(worksPagerListener: PagerItemSelectedListener) {
        pagerListener = worksPagerListener
    }

    private fun initialize() {
        layoutManager.scrollEnabled = false
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnChildAttachStateChangeListener(this)
        layoutManager.setOnPageChangeListener(object : PagerLayoutManager.PageChangeListener {

            override fun onUserScrollStart(diff: Int) {
                userScrolling = true
            }

            override fun onPageSelected(position: Int) {
                val view = layoutManager.findViewByPosition(position) ?: return
                val oldPos = layoutManager.getPosition(view)
                // A repeated selection of the current page is ignored unless the user dragged. For
                // example, a relayout reporting 3 while already on 3 fires nothing, but a drag
                // that snaps back to 3 still fires.
                if (oldPos == currentPosition && !userScrolling) {
                    return
                }
                userScrolling = false
                lastPosition = currentPosition
                // Looked up before currentPosition changes; it is null when the old page is not
                // laid out or lastPosition is -1.
                val last = layoutManager.findViewByPosition(lastPosition)
                currentPosition = oldPos
                val adapter = recyclerView.adapter
                // Items of other view types still update currentPosition but are not reported.
                if (null != adapter && adapter.getItemViewType(currentPosition) == 0) {
                    pagerListener?.onItemSelected(view, currentPosition, lastPosition, last)
                }
            }
        })
        snapHelper.attachToRecyclerView(recyclerView)
    }


    override fun onChildViewAttachedToWindow(view: View) {
    }

    override fun onChildViewDetachedFromWindow(view: View) {
    }

}
