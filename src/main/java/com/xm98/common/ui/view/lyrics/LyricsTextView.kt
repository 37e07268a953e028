/*
 * Lyrics text view that scrolls its content with an OverScroller and maps a character index to a
 * screen x. smoothScrollTo starts an animation that computeScroll advances frame by frame, while
 * scrollToTop cancels it and jumps.
 */
package com.xm98.common.ui.view.lyrics

import android.content.Context
import android.util.AttributeSet
import android.widget.OverScroller
import androidx.appcompat.widget.AppCompatTextView

/**
 * 弹唱歌词：可平滑滚动到某一行，并能给出某个字符在屏幕上的横坐标（和弦提示要对准它）。
 */
class LyricsTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val scroller = OverScroller(context)

    fun scrollToTop() {
        scroller.forceFinished(true)
        scrollTo(0, 0)
    }

    fun smoothScrollTo(x: Int, y: Int) {
        scroller.forceFinished(true)
        // Starts from the current scroll position and moves by the difference to the target.
        scroller.startScroll(scrollX, scrollY, x - scrollX, y - scrollY)
        postInvalidateOnAnimation()
    }

    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidateOnAnimation()
        }
    }

    /**
     * Screen x of the character at [position]; the middle of the view while it is not laid out.
     */
    fun getOffsetX(position: Int): Int {
        val location = IntArray(2)
        getLocationOnScreen(location)
        val textLayout = layout ?: return location[0] + width / 2
        // Adds the view's screen left, its padding plus compound drawables, and the glyph's x in
        // the layout, then subtracts the scroll: screen x 40, padding 16, glyph at 100 and scrollX
        // 0 give 156.
        return (location[0] + totalPaddingLeft + textLayout.getPrimaryHorizontal(position) - scrollX).toInt()
    }
}
