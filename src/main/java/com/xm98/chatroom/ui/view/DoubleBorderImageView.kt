/*
 * Image view that draws two stroked rings over its image, centred and sized from the smaller half
 * of the view: a white inner ring and an outerColor ring at the edge.
 */
package com.xm98.chatroom.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.xm98.core.util.dpToPx

/**
 * Round avatar with two rings around it: a white inner ring and a coloured outer one.
 */
class DoubleBorderImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * The stroke width of both rings, 1.5dp in pixels.
     */
    private val ring = dpToPx(1.5f).toFloat()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = ring }

    /**
     * A new colour shows on the next draw; setting it does not call invalidate.
     */
    var outerColor = Color.parseColor("#FF5868")

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val r = Math.min(cx, cy)
        paint.color = Color.WHITE
        // For a 100px view with a 3px ring, the outer radius is 48.5 and its stroke covers 47 to
        // 50. The inner radius is 45.5 and covers 44 to 47, so the two rings touch without
        // overlapping.
        canvas.drawCircle(cx, cy, r - ring * 1.5f, paint)
        paint.color = outerColor
        canvas.drawCircle(cx, cy, r - ring / 2, paint)
    }
}
