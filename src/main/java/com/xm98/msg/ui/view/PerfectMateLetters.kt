package com.xm98.msg.ui.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.xm98.msg.R

/**
 * The letters of "PERFECTMATE": the first [index] of them are lit, one per perfect-mate step;
 * index 11 means the pair became perfect mates.
 */
class PerfectMateLetters @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    var index: Int = 0
        set(value) {
            field = value.coerceIn(0, LETTERS.length)
            val text = SpannableString(LETTERS)
            text.setSpan(ForegroundColorSpan(Color.LTGRAY), 0, LETTERS.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimary)), 0, field,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setText(text)
        }

    init {
        index = 0
    }

    companion object {
        const val LETTERS = "PERFECTMATE"
    }
}
