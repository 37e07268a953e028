/*
 * Vertical LayoutManager that stacks items around the middle line of the list. Item centres are
 * spaced 0.9 of an item's height apart, so neighbours overlap, and the centred item is drawn on
 * top. Every other item is narrowed and right-aligned by its distance from the middle.
 * onLayoutChildren lays out every adapter item outward from centerPosition through fillViews and
 * then calls scaleView. scrollVerticallyBy clamps travel so the first and last items' centres stop
 * at the middle, then shifts all children and calls scaleView again. scaleView, through
 * getInWindowView, picks the child whose centre is nearest the middle, updates centerPosition and
 * reports to the optional OnItemReSizeListener.
 */
package com.xm98.home.ui.widget

import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class CircleStackLayoutManager : RecyclerView.LayoutManager() {
    /** 当前的正中心的位置 */
    var centerPosition = -1
    private val orientationHelper: OrientationHelper =
        OrientationHelper.createOrientationHelper(this, RecyclerView.VERTICAL)

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * recycler and state are unwrapped with !!, so both must be non-null once items exist.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        //如果没有item，直接返回
        if (itemCount == 0) {
            recycler?.let { removeAndRecycleAllViews(it) }
            return
        }
        //将视图分离放入scrap缓存中，以准备重新对view进行排版
        recycler?.let { detachAndScrapAttachedViews(it) }
        //填充子View
        fillViews(recycler!!, state!!)
        offsetChildrenVertical(-1)
        //对view进行缩放
        scaleView(0)
    }

    /**
     * 滚动处理
     *
     * @param dy 垂直滚动的像素大小，dy>0向上滚动，<0,向下滚动
     */
    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        var travel = dy
        // Middle line of the list. Example: totalSpace 1000 gives 500; if the last item's centre
        // is at 560 and dy is 100, then 560-100=460 is at most 500, so travel becomes 60 and that
        // centre stops exactly at 500. The returned value tells RecyclerView how much of dy was
        // consumed.
        val totalPullBottom = orientationHelper.totalSpace / 2
        //内容向上滚动
        if (travel > 0) {
            //获取最后一个view
            val view = findViewByPosition(itemCount - 1) ?: return travel
            //获取此view中心距离顶部的值
            val pullBottom =
                orientationHelper.getDecoratedEnd(view) - orientationHelper.getDecoratedMeasurement(
                    view
                ) / 2
            //如果滑动后此view中心越过区域中线
            if (pullBottom - Math.abs(travel) <= totalPullBottom) {
                //将滚动距离限制为使其中心停在中线
                travel = pullBottom - totalPullBottom
            }
        } else {
            //获取第一个view
            val view = findViewByPosition(0) ?: return travel
            //获取此view中心距离顶部的值
            val pullTop =
                orientationHelper.getDecoratedStart(view) + orientationHelper.getDecoratedMeasurement(
                    view
                ) / 2
            //如果滑动后此view中心越过区域中线
            if (pullTop + Math.abs(travel) >= totalPullBottom) {
                //将滚动距离设为可滚动最大值
                travel = -(totalPullBottom - pullTop)
            }

        }
        //滚动内容
        offsetChildrenVertical(-travel)
        //对view进行缩放
        scaleView(0)
        //返回实际滚动的值
        return travel
    }

    /**
     * Only vertical scrolling is supported; no horizontal scroll method is overridden.
     */
    override fun canScrollVertically(): Boolean {
        //开启垂直滚动
        return true
    }

    /**
     * 获取在窗口中的view
     *
     * @param dy 偏移量
     */
    private fun getInWindowView(dy: Int): List<View> {
        val result = ArrayList<View>()
        val childCount = this.childCount
        // diffMin holds the smallest distance from the middle so far, as a fraction of totalSpace,
        // starting at 1. Example: totalSpace 1000 and a child centre at 450 give fraction 0.45 and
        // diff 0.05.
        var diffMin = 1f
        var centerView: View? = null
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            //获得此时view的底部距离顶部的值
            val viewBottomPull = orientationHelper.getDecoratedEnd(child).toFloat()
            //获得此时view的顶部距离顶部的值
            val viewTopPull = orientationHelper.getDecoratedStart(child).toFloat()
            // With dy 0, as every caller passes, this skips only children wholly above the top or
            // below the bottom; a nonzero dy widens the window.
            if (viewBottomPull - Math.abs(dy) < 0 || viewTopPull + Math.abs(dy) > orientationHelper.totalSpace) {
                continue
            }
            // 中间偏差
            val diff = 0.5f - getFraction(viewBottomPull - orientationHelper.getDecoratedMeasurement(child) / 2)
            if (Math.abs(diff) < diffMin) {
                diffMin = Math.abs(diff)
                centerView = child
            }
            if (child != null) {
                result.add(child)
            }
        }
        // Precondition: at least one child lies in the window, otherwise the !! throws.
        val position = getPosition(centerView!!)
        // The listener is called only when the centred adapter position changes.
        if (position != centerPosition) {
            val old = centerPosition
            centerPosition = position
            onItemReSizeListener?.onCenterPositionChanged(old, centerPosition)
        }
        return result
    }

    /**
     * 对view进行缩放以及设定顶点
     *
     * @param dy 垂直移动的位置
     */
    private fun scaleView(dy: Int) {
        // minScale holds the smallest |diff| seen, not a scale; the same filter and strict
        // comparison as getInWindowView pick the same centre child.
        var minScale = 1f
        var centerView: View? = null
        for (child in getInWindowView(dy)) {
            //获得此时view的底部距离顶部的值
            val viewBottomPull = orientationHelper.getDecoratedEnd(child).toFloat()
            //获得此时view的顶部距离顶部的值
            val viewTopPull = orientationHelper.getDecoratedStart(child).toFloat()
            if (viewBottomPull - Math.abs(dy) < 0 || viewTopPull + Math.abs(dy) > orientationHelper.totalSpace) {
                continue
            }

            // 中间偏差
            val centerOffset = getFraction(viewBottomPull - orientationHelper.getDecoratedMeasurement(child) / 2)
            // 中间偏差
            val diff = 0.5f - centerOffset
            if (Math.abs(diff) < minScale) {
                minScale = Math.abs(diff)
                centerView = child
            }
            //缩放比率
            val scale: Float = getScale(centerOffset)
            //开始x坐标
            val x =
                width - (getDecoratedMeasuredWidth(child) * scale).toInt()
            //开始y坐标
            val y = orientationHelper.getDecoratedStart(child)
            // Called for each child in the window on every pass, before its new bounds are set,
            // with centerPosition as already updated by getInWindowView.
            onItemReSizeListener?.apply {
                onItemReSize(child, centerOffset, scale, centerPosition)
            }
            layoutDecoratedWithMargins(
                child,
                x,
                y,
                width,
                orientationHelper.getDecoratedEnd(child)
            )
        }
        // 更新当前中心点
        val position = getPosition(centerView!!)
        if (position != centerPosition) {
            val oldCenterPosition = centerPosition
            centerPosition = position
            onItemReSizeListener?.apply {
                onCenterPositionChanged(oldCenterPosition, centerPosition)
            }
        }
        // 重新添加至 父视图
        detachView(centerView)
        // Reattaching at the last index makes the centred child draw last, over the neighbours it
        // overlaps.
        attachView(centerView, childCount)
    }

    /**
     * 获取偏移量
     */
    private fun getFraction(diff: Float): Float {
        // Maps a pixel offset from the top to 0 at the top, 0.5 at the middle and 1 at the bottom.
        return diff / orientationHelper.totalSpace
    }

    /**
     * 获取缩放值
     */
    private fun getScale(diff: Float): Float {
        // A triangle peaking at MAX_SCALE when diff is 0.5 and falling linearly toward 0 at either
        // edge. Example: 0.75 gives newDegree 0.25 and scale 0.364, the same as 0.25.
        var scale = if (diff <= 0.5f) MAX_SCALE * 2f * diff else MAX_SCALE
        if (diff >= 0.5) {
            val newDegree = 0.5f - (diff - 0.5f)
            scale = MAX_SCALE * 2f * newDegree
        }
        // Floor. Example: diff 0.1 would give 0.1456, which is raised to 0.258.
        if (scale < 0.258f) {
            scale = 0.258f
        }
        return scale
    }

    /**
     * 以中心位置为基准填充子View
     */
    private fun fillViews(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (itemCount == 0) return
        val totalPullBottom = orientationHelper.totalSpace / 2
        var centerItemHeight = 0
        // Example: 5 items give centre 2, 2 items give 1, and 1 item gives 0.
        if (centerPosition == -1 || centerPosition >= itemCount) {
            centerPosition = if (itemCount > 2) {
                itemCount / 2
            } else {
                itemCount - 1
            }
        }

        // 填充 centerItem 上部
        var yOffset = totalPullBottom
        // Each item is centred on yOffset, then yOffset moves up by 0.9 of that item's height.
        // Example: middle 500 with 200px items gives centres 500, 320, 140 and -40; off-screen
        // items are still laid out.
        for (position in centerPosition downTo 0) {
            // Index 0 puts each new view beneath those already added, so on each side nearer items
            // draw over farther ones.
            val view = fillSingleView(recycler, state, position, yOffset, 0)
            val centerItemH = getDecoratedMeasuredHeight(view)
            if (position == centerPosition) {
                // 将中心item置于最上层
                detachView(view)
                attachView(view, childCount)
                centerItemHeight = centerItemH
            }
            yOffset -= (centerItemH * 0.9f).toInt()
        }

        // 填充 centerItem 下部
        yOffset = (totalPullBottom + centerItemHeight * 0.9f).toInt()
        // The first item below is centred 0.9 of the centre item's height under the middle, and
        // each later one steps by 0.9 of the previous item's height.
        for (position in centerPosition + 1 until itemCount) {
            val view = fillSingleView(recycler, state, position, yOffset, 0)
            val centerItemH = getDecoratedMeasuredHeight(view)
            yOffset += (centerItemH * 0.9f).toInt()
        }
    }


    /**
     * 加入一个单个view
     *
     * @param recycler 回收
     * @param state    状态
     * @param pos      位置
     * @param offsetY  偏移
     */
    private fun fillSingleView(
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State,
        pos: Int,
        offsetY: Int,
        index: Int = -1
    ): View {
        //从回收器中取出要添加的View
        val view = recycler.getViewForPosition(pos)
        //将新的 View 添加到 RecyclerView 中,child index
        addView(view, index)
        //测量Item（含装饰与边距）
        measureChildWithMargins(view, 0, 0)
        val itemWidth = getDecoratedMeasuredWidth(view)
        val itemHeight = getDecoratedMeasuredHeight(view)
        // Integer halving. Example: offsetY 500 and height 201 give bounds 400 to 600, from x 0 to
        // the item's own width.
        val offsetHeight = itemHeight / 2
        //将View进行布局
        layoutDecoratedWithMargins(
            view,
            0,
            offsetY - offsetHeight,
            itemWidth,
            offsetY + offsetHeight
        )
        return view
    }

    /**
     * Optional; while null, no resize or centre callbacks are sent.
     */
    private var onItemReSizeListener: OnItemReSizeListener? = null

    fun getOnItemScaleListener(): OnItemReSizeListener? {
        return onItemReSizeListener
    }

    fun setOnItemScaleListener(onItemReSizeListener: OnItemReSizeListener) {
        this.onItemReSizeListener = onItemReSizeListener
    }

    /**
     * onItemReSize receives a child's centre fraction (0 top to 1 bottom) and its scale;
     * onCenterPositionChanged receives the old and new centred adapter positions.
     */
    interface OnItemReSizeListener {
        fun onItemReSize(
            view: View,
            fraction: Float,
            scale: Float,
            centerPosition: Int
        )

        fun onCenterPositionChanged(oldPosition: Int, newPosition: Int)
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        val totalPullBottom = orientationHelper.totalSpace / 2
        val centerView: View? = findViewByPosition(position)
        // Distance that brings the target's centre to the middle. Example: middle 500 and target
        // centre 800 give -300, so smoothScrollBy moves the content up 300. The target must have
        // an attached view.
        val smoothDy = totalPullBottom - (orientationHelper.getDecoratedEnd(centerView) -
                orientationHelper.getDecoratedMeasurement(centerView) / 2)
        recyclerView?.smoothScrollBy(0, -smoothDy.toFloat().toInt(), DecelerateInterpolator())
    }

    companion object {
        /** 最大的缩放比例 */
        const val MAX_SCALE = 0.728f
    }
}
