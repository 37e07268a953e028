/*
 * Gives SmartRefreshLayout a pull-down header that draws nothing itself. It is a LinearLayout at
 * least 60 dp tall, so any children placed in it form the visible header. Every RefreshHeader
 * callback is empty. State, drag progress and release therefore change nothing in this view apart
 * from the layout moving it.
 */
package com.xm98.creation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.constant.SpinnerStyle
import com.xm98.core.util.dpToPx

/**
 * 经典加载头
 */
class ClassicsHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), RefreshHeader {

    init {
        // The minimum height sets how tall the header is at rest.
        minimumHeight = dpToPx(60)
    }

    /**
     * Translate moves the header together with the content instead of keeping it fixed behind it.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}
    override fun setPrimaryColors(vararg colors: Int) {}
    /**
     * Returning 0 ms means the header collapses as soon as refreshing ends, without a hold.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 0
    /**
     * Reports no horizontal drag support, so onHorizontalDrag below is left empty.
     */
    override fun isSupportHorizontalDrag(): Boolean = false
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}
    /**
     * The layout places and moves this view itself.
     */
    override fun getView(): View = this
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }
}
