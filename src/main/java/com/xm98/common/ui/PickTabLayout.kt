/*
 * Draws a tab strip bound to a ViewPager. setViewPager registers the view as the page listener.
 * Once the view has a width, buildItems splits that width evenly and pre-renders every title in
 * grey into an off-screen bitmap. onDraw copies that bitmap everywhere except the selected slot,
 * draws the selected title larger in bold black with a short bar under it, then adds red dots for
 * tabs that setTabState flagged true. Taps and page changes both go through onPageSelected, which
 * updates currentPosition and moves the pager, keeping strip and pager in step.
 */
package com.xm98.common.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * 跟随 ViewPager 的标签栏：标签平分宽度，未选中的标题先画进 [mTextBitmap]，选中的标题加粗加大、底部画指示条；
 * [setTabState] 为 true 的标签右上角带红点。
 */
class PickTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), ViewPager.OnPageChangeListener {

    /**
     * Set by setViewPager from the pager's adapter; buildItems and onDraw both read its count and
     * titles.
     */
    lateinit var mAdapter: PagerAdapter
    lateinit var mTextBitmap: Bitmap
    /**
     * Left x of each tab, one entry per adapter page as counted when buildItems last ran.
     */
    lateinit var mItemsStart: Array<Float>

    var currentPosition = 0
        private set

    private var viewPager: ViewPager? = null
    /**
     * Maps a page index to its red-dot flag; entries set to false stay in the map and are filtered
     * out when drawing.
     */
    private val tabStates = HashMap<Int, Boolean>()
    private val density = resources.displayMetrics.density
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setViewPager(pager: ViewPager) {
        // Detaches from the previous pager so that pager no longer drives this strip.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        // A pager without an adapter ends setup here: the pager is already stored, but the
        // listener is never added.
        mAdapter = pager.adapter ?: return
        pager.addOnPageChangeListener(this)
        currentPosition = pager.currentItem
        // Width is 0 before the first layout, in which case onSizeChanged builds the items later.
        if (width > 0) buildItems()
        invalidate()
    }

    fun setTabState(position: Int, state: Boolean) {
        tabStates[position] = state
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        currentPosition = position
        // Taps call this directly, so the pager is moved as well; the check skips re-setting the
        // page when the pager itself reported the change.
        if (viewPager?.currentItem != position) viewPager?.currentItem = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Skips size changes that arrive before a pager is set, and zero sizes, for which
        // Bitmap.createBitmap throws.
        if (::mAdapter.isInitialized && w > 0 && h > 0) buildItems()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's spec. Height defaults to 44dp, for example 132 px at density
        // 3, unless the spec fixes or caps it.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((44 * density).toInt(), heightMeasureSpec))
    }

    /**
     * An empty adapter counts as one tab, which avoids dividing by zero; for example 1080 px over
     * 4 tabs gives 270 px each.
     */
    private fun itemWidth() = width / mAdapter.count.coerceAtLeast(1).toFloat()

    /**
     * Centres text vertically: ascent is negative, so subtracting half of descent plus ascent
     * moves the baseline down by half the glyph height.
     */
    private fun baseline() = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2

    /** Lays the tabs out evenly and draws the unselected titles once. */
    private fun buildItems() {
        val itemWidth = itemWidth()
        mItemsStart = Array(mAdapter.count) { it * itemWidth }
        // A new bitmap the size of the whole view is made on each build.
        mTextBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(mTextBitmap)
        textPaint.textSize = 15 * density
        textPaint.typeface = Typeface.DEFAULT
        textPaint.color = Color.GRAY
        mItemsStart.forEachIndexed { i, start ->
            canvas.drawText(mAdapter.getPageTitle(i)?.toString() ?: "", start + itemWidth / 2, baseline(), textPaint)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Draws nothing until buildItems has run, or when the adapter's count no longer matches
        // the built tabs.
        if (!::mTextBitmap.isInitialized || mItemsStart.size != mAdapter.count) return
        val itemWidth = itemWidth()
        val center = mItemsStart.getOrNull(currentPosition)?.plus(itemWidth / 2)
        if (center != null) {
            // Clears the unselected title under the selected tab before drawing it larger.
            val start = mItemsStart[currentPosition]
            // Two clipped copies: from 0 to the selected tab's left edge, and from its right edge
            // to the end. With 270 px tabs and tab 1 selected, these are 0–270 and 540–width.
            for ((left, right) in arrayOf(0f to start, start + itemWidth to width.toFloat())) {
                canvas.save()
                canvas.clipRect(left, 0f, right, height.toFloat())
                canvas.drawBitmap(mTextBitmap, 0f, 0f, null)
                canvas.restore()
            }
            // textPaint is shared with buildItems, which resets its size, typeface and colour
            // before using it again.
            textPaint.textSize = 17 * density
            textPaint.typeface = Typeface.DEFAULT_BOLD
            textPaint.color = Color.BLACK
            canvas.drawText(mAdapter.getPageTitle(currentPosition)?.toString() ?: "", center, baseline(), textPaint)
            paint.color = Color.BLACK
            // The indicator is 16dp wide and 3dp tall, and its bottom sits 1dp above the view's
            // bottom.
            canvas.drawRect(center - 8 * density, height - 4 * density, center + 8 * density, height - density, paint)
        } else {
            canvas.drawBitmap(mTextBitmap, 0f, 0f, null)
        }
        paint.color = Color.RED
        tabStates.filterValues { it }.keys.forEach { i ->
            val start = mItemsStart.getOrNull(i) ?: return@forEach
            // Each dot sits at three quarters of the tab width and a quarter of the height, radius
            // 3dp; flags for indices past the tab count are skipped above.
            canvas.drawCircle(start + itemWidth * 3 / 4, height / 4f, 3 * density, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Before the tabs are built, touches fall back to the default View handling.
        if (!::mItemsStart.isInitialized) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            // An x of 600 with 270 px tabs gives index 2. Only ACTION_UP selects a tab, and once
            // built every event is consumed.
            val index = (event.x / itemWidth()).toInt()
            if (index in mItemsStart.indices) onPageSelected(index)
        }
        return true
    }
}
