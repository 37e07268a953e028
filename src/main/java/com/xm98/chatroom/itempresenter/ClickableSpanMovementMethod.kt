/*
 * Turns touches on a TextView into clicks on the ClickableSpan under the finger. It maps the touch
 * point to a character offset, then looks for spans at that offset. TextProvider installs it on
 * every text row it binds.
 */
package com.xm98.chatroom.itempresenter

import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class ClickableSpanMovementMethod : BaseMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN -> {
                var eX = event.x
                var eY = event.y
                // Padding is subtracted and scroll added so the point is in layout coordinates,
                // not view coordinates.
                eX -= widget.totalPaddingLeft
                eY -= widget.totalPaddingTop
                eX += widget.scrollX
                eY += widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(eY.toInt())

                var off = layout.getOffsetForHorizontal(line, eX)
                val primaryHorizontal = layout.getPrimaryHorizontal(off)
                // Moves the offset one step toward the touch. For example, if the tapped glyph
                // starts at x=100 and the touch is at x=105, the offset goes up by one.
                off = if (primaryHorizontal < eX) off + 1 else off - 1
                val links = buffer.getSpans(off, off, ClickableSpan::class.java)
                if (links.isNotEmpty()) {
                    // DOWN is consumed so that the matching UP reaches this method, and only UP
                    // fires the click. Touches on plain text, or with other actions, return false.
                    if (event.action != MotionEvent.ACTION_UP) {
                        // do nothing
                    } else {
                        links[0].onClick(widget)
                    }
                    return true
                }
            }
        }
        return false
    }

}
