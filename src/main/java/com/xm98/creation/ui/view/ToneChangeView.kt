/*
 * Provides a stepper for shifting tone: a minus button, an edit text and a plus button, with the
 * edit text as the only store of the value. Reading value parses the text and writing it formats
 * the text. Both buttons go through the same text, and the TextWatcher turns a button off at -6 or
 * +6 after every change. So typing, the setter and the buttons all keep the button states in sync.
 */
package com.xm98.creation.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.xm98.core.util.getIntOrDefault
import com.xm98.core.widget.radius.RadiusEditText
import com.xm98.creation.R

class ToneChangeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {

    //最大调音范围
    private val MAX_RANGE = 6

    //最终value范围[-6,6]
    var value: Int
        get() {
            // The value is read back from the text each time, so typed input counts as soon as it
            // is entered.
            val text = findViewById<RadiusEditText>(R.id.edt_tone_change_value)!!.text
            return convertValue(text.toString())
        }
        set(value) {
            // Positive values get a "+" so the text is two characters, which convertValue needs: 5
            // becomes "+5", -3 stays "-3" and 0 becomes "0".
            findViewById<RadiusEditText>(R.id.edt_tone_change_value)!!.setText(if (value > 0) "+$value" else value.toString())
        }

    init {
        inflate(context, R.layout.view_tone_change, this)
        gravity = Gravity.CENTER_VERTICAL
        orientation = HORIZONTAL
        findViewById<RadiusEditText>(R.id.edt_tone_change_value)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    val value = convertValue(s)
                    // For "-6" the minus button is turned off; for "+6" the plus button is turned
                    // off; for anything in between both are on.
                    findViewById<ImageView>(R.id.img_tone_change_reduce)!!.isEnabled = value > -MAX_RANGE
                    findViewById<ImageView>(R.id.img_tone_change_increase)!!.isEnabled = value < MAX_RANGE
                }
            }
        })
        // Both buttons write text instead of setting a field, so the watcher above updates the
        // enabled states. For example, from "0" a press gives -1, shown as "-1".
        findViewById<ImageView>(R.id.img_tone_change_reduce)!!.setOnClickListener {
            (value - 1).let {
                findViewById<RadiusEditText>(R.id.edt_tone_change_value)!!.setText(if (it > 0) "+$it" else it.toString())
            }
        }
        findViewById<ImageView>(R.id.img_tone_change_increase)!!.setOnClickListener {
            (value + 1).let {
                findViewById<RadiusEditText>(R.id.edt_tone_change_value)!!.setText(if (it > 0) "+$it" else it.toString())
            }
        }
    }

    /**
     * Only two-character text is parsed, and its second character is the digit: "+3" gives 3 and
     * "-4" gives -4. Any other length, such as "0" or "", gives 0.
     */
    private fun convertValue(valueStr: CharSequence): Int = if (valueStr.length == 2) {
        if (valueStr.subSequence(0, 1).toString() == "-") {
            -valueStr.subSequence(valueStr.length - 1, valueStr.length).toString().getIntOrDefault()
        } else {
            valueStr.subSequence(valueStr.length - 1, valueStr.length).toString().getIntOrDefault()
        }
    } else 0

}
