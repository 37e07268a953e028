/*
 * Movement method that turns TextView touches into ClickableSpan clicks. On down and up it removes
 * padding and adds scroll to map the touch into layout space, then finds the line and character
 * offset. It reports the touch as handled when a span covers that offset, firing onClick only on
 * up. Other actions, and touches off any span, return false so the view can handle them.
 */
package com.xm98.msg.ui.link

import android.text.Layout
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * 支持点击的MoveMethod
 * 用于点击文本内容
 */
class SpanClickMovementMethod : BaseMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            var x = event.x
            var y = event.y

            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout: Layout = widget.layout
            val line = layout.getLineForVertical(y.toInt())
            val off = layout.getOffsetForHorizontal(line, x)

            val primaryHorizontal = layout.getPrimaryHorizontal(off)

            // When the offset's x position lies left of the touch, the next offset is tested;
            // otherwise the previous one is tested.
            val finalOff = if (primaryHorizontal < x) {
                off + 1
            } else {
                off - 1
            }
            val links = buffer.getSpans(finalOff, finalOff, ClickableSpan::class.java)

            return if (links.isNotEmpty()) {
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(widget)
                }
                true
            } else {
                false
            }
        }
        return false
    }
}
