package com.xm98.chatroom.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * List that keeps scrolling by itself (the topic wall of the create-room page): every frame it
 * moves by the given offsets until stopped.
 */
class AutoScrollRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {

    private var dx = 0
    private var dy = 0
    private var running = false

    private val step = object : Runnable {
        override fun run() {
            if (!running) return
            scrollBy(dx, dy)
            postOnAnimation(this)
        }
    }

    fun startAutoScroll(dx: Int, dy: Int) {
        this.dx = dx
        this.dy = dy
        if (running) return
        running = true
        postOnAnimation(step)
    }

    fun stopAutoScroll() {
        running = false
        removeCallbacks(step)
    }

    override fun onDetachedFromWindow() {
        stopAutoScroll()
        super.onDetachedFromWindow()
    }
}
