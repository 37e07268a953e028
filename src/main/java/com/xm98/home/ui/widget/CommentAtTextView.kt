/*
 * Renders HTML as clickable text and lets taps that miss a link fall through to the parent views.
 * It works with the nested LocalLinkMovementMethod when that is installed as the movement method.
 * onTouchEvent clears linkHit and then runs the normal TextView handling, which passes the event
 * to the movement method. The movement method sets linkHit back to true when the touch lands on a
 * ClickableSpan. With dontConsumeNonUrlClicks set, the view reports an event as consumed only if a
 * link was hit.
 */
package com.xm98.home.ui.widget

import android.content.Context
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.method.Touch
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class CommentAtTextView : AppCompatTextView {
    var dontConsumeNonUrlClicks = true
    var linkHit: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override
    fun onTouchEvent(event: MotionEvent?): Boolean {
        // Reset before each event so a hit left over from an earlier touch is not reported for
        // this one.
        linkHit = false
        val res = super.onTouchEvent(event)

        // When true, a touch on plain text returns false even if super consumed it, so a parent
        // can handle the tap.
        return if (dontConsumeNonUrlClicks)
            linkHit
        else res
    }

    fun setTextViewHTML(html: String?) {
        val sequence = Html.fromHtml(html)
        // Copies the parsed Spanned into a mutable spannable, so the movement method can set and
        // clear a selection on the text.
        val strBuilder = SpannableStringBuilder(sequence)
        text = strBuilder
    }

    class LocalLinkMovementMethod : LinkMovementMethod() {

        override fun onTouchEvent(
            widget: TextView,
            buffer: Spannable,
            event: MotionEvent
        ): Boolean {
            val action = event.action

            if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN
            ) {
                var hitLink: Boolean

                var x = event.x.toInt()
                var y = event.y.toInt()

                // Maps the touch point into layout coordinates. For example, x=50 with
                // totalPaddingLeft=10 and scrollX=0 gives layout x=40.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop

                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())

                // Finds the spans covering the character under the finger; only the first one is
                // acted on.
                val links = buffer.getSpans(off, off, ClickableSpan::class.java)

                if (links.isNotEmpty()) {
                    hitLink = true
                    // The click fires on ACTION_UP, while ACTION_DOWN only selects the span's
                    // range so the link shows as pressed.
                    if (action == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget)
                    } else if (action == MotionEvent.ACTION_DOWN) {
                        Selection.setSelection(
                            buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0])
                        )
                    }
                    (widget as? CommentAtTextView)?.let {
                        it.linkHit = true
                    }
                } else {
                    hitLink = false
                    // A miss clears any link highlight and hands the event to Touch, which handles
                    // scrolling.
                    Selection.removeSelection(buffer)
                    Touch.onTouchEvent(widget, buffer, event)
                }

                return hitLink
            }

            // Other actions, such as ACTION_MOVE, never set linkHit and go straight to Touch.
            return Touch.onTouchEvent(widget, buffer, event)
        }

        companion object {
            private var instance: LocalLinkMovementMethod? = null
            /**
             * Returns single instance.
             */
            val getInstance: LocalLinkMovementMethod?
                get() {
                    // Created on first access and reused on every later call.
                    if (instance == null)
                        instance =
                            LocalLinkMovementMethod()
                    return instance
                }
        }
    }
}
