package com.xm98.chatroom.ui.view

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Vertical layout manager of the public screen whose smooth scroll can be slowed down (new lines
 * glide in) or made fast (jump to the newest line).
 */
class ScrollSpeedLinearLayoutManger(context: Context) : LinearLayoutManager(context) {

    private var millisPerInch = 25f

    fun enableSlowScroll() {
        millisPerInch = 100f
    }

    fun enableFastScroll() {
        millisPerInch = 5f
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                millisPerInch / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
