/*
 * Sets this view's text to a run of integers, one per animation frame, ending on the number given
 * to setNumber.
 */
package com.xm98.creation.ui.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A number that counts up from 0 to its value. */
class ScrollingDigitalAnimation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun setNumber(number: Int) {
        // A negative number counts down from 0 instead.
        ValueAnimator.ofInt(0, number).apply {
            duration = 1000
            addUpdateListener { text = it.animatedValue.toString() }
        }.start()
    }
}
