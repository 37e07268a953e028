/*
 * Draws a text run with a small rounded bar above it in place of the run's normal rendering.
 * getSize records the run's width, and draw centers the bar over that width and paints the text
 * 5dp below the baseline it is given. setAnimating can make the bar pulse: an endless
 * ValueAnimator rescales its width and height between 0.8 and 1.2 times their base sizes and calls
 * back so the owner can redraw. draw reads measuredWidth, so getSize must run for the same range
 * before it.
 */
package com.xm98.common.ui.view.lyrics

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextUtils
import android.text.style.ReplacementSpan
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import com.blankj.utilcode.util.SizeUtils
import com.xm98.core.util.dpToPx

class ChordHighlightSpan(@ColorInt color: Int, var shifted: Boolean = true) : ReplacementSpan() {

    private var measuredWidth = 0

    private var animator: ValueAnimator? = null

    private var active = false

    private val paint: Paint = Paint()

    private val baseWidth: Int = SizeUtils.dp2px(15f)

    private var width: Int = baseWidth

    private val baseHeight: Int = SizeUtils.dp2px(4f)

    private var height: Int = baseHeight

    private val textOffset: Int = SizeUtils.dp2px(5f)

    private val cornerRadius: Float = SizeUtils.dp2px(4f).toFloat()

    init {
        paint.color = color
        paint.isAntiAlias = true
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        @IntRange(from = 0) start: Int,
        @IntRange(from = 0) end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {

        // When not shifted, the bar is raised 3dp above the line top.
        val offset = (if (shifted) 0 else dpToPx(-3)).toFloat()
        // Integer division centers the bar. For example, with measuredWidth 60 and width 45, (60 -
        // 45) / 2 is 7, so the bar spans x + 7 to x + 52.
        val rect = RectF(
            (measuredWidth - width) / 2 + x,
            top + offset,
            (measuredWidth - width) / 2 + x + width,
            height + top + offset
        )

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, this.paint)

        canvas.drawText(
            text,
            start,
            end,
            x,
            (y + textOffset).toFloat(),
            paint
        )
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        @IntRange(from = 0) start: Int,
        @IntRange(from = 0) end: Int,
        fmi: Paint.FontMetricsInt?
    ): Int {

        if (!TextUtils.isEmpty(text)) {
            val subSequence = text.subSequence(start, end)
            // A lone ASCII or full-width space gets a fixed 15dp slot instead of its font width,
            // so a blank chord position still has room for the bar.
            if (subSequence.toString() == "　" || subSequence.toString() == " ") {
                measuredWidth = SizeUtils.dp2px(15f)
                return measuredWidth
            }
        }

        measuredWidth = paint.measureText(text, start, end).toInt()
        return measuredWidth
    }

    /**
     * The animator is ended before its listeners are removed and it is cancelled. Each call does
     * nothing when animator is null.
     */
    fun cancelAnimator() {

        animator?.end()
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator?.cancel()

    }

    fun resetAnimator() {
        cancelAnimator()
        animator = null
    }

    fun setAnimating(active: Boolean, callback: (() -> Unit)?) {



        this.active = active

        if (active) {
            cancelAnimator()
            // The scale runs from 1.2 down to 0.8 and back over one second and repeats until
            // cancelled. Each frame recomputes width and height from the base sizes, not from the
            // previous frame.
            animator = ValueAnimator.ofFloat(1.2f, 0.8f, 1.2f)
            animator?.repeatCount = ValueAnimator.INFINITE
            animator?.duration = 1000L

            animator?.addUpdateListener {
                val scale = it.animatedValue as Float
                height = (baseHeight * scale).toInt()
                width = (baseWidth * scale).toInt()

                callback?.invoke()
            }

            animator?.start()
        } else {
            cancelAnimator()
            animator = null
        }

    }

}
