/*
 * Renders a rounded, horizontally centred pill that shows a blinking indicator image next to an
 * elapsed-time / limit label. The constructor inflates the layout and sets up the radius delegate
 * and a translucent white background. Once inflation finishes, the indicator starts an endless
 * fade-in, and callers push the time through setProgress.
 */
package com.xm98.creation.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.TimeUtils
import com.xm98.core.util.getContextColor
import com.xm98.core.widget.radius.RadiusLinearLayout
import com.xm98.creation.R
import kotlinx.android.synthetic.main.view_record_duration.view.*

class RecordDurationView(context: Context?, attrs: AttributeSet?) : RadiusLinearLayout(context, attrs) {

    init {
        inflate(context, R.layout.view_record_duration, this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        delegate.setAll(true)
        // The context is force-unwrapped, so constructing this view with a null context throws.
        delegate.backgroundColor = context!!.getContextColor(R.color.transparent_white_10)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        img_record_duration.clearAnimation()
        // Fades the image from transparent to opaque over one second, restarting without end, so
        // it blinks once per second.
        val ra = AlphaAnimation(0F, 1F)
        ra.interpolator = LinearInterpolator()
        ra.repeatCount = Animation.INFINITE
        ra.duration = 1000
        img_record_duration.startAnimation(ra)
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(time: Long, maxDuration: Long =60000) {
        // Seconds and tenths: 12300 ms shows as "12.3s / 60s"; seconds wrap at 60, and
        // maxDuration is cut to whole seconds.
        tv_record_duration.text = "${TimeUtils.millis2String(time, "ss")}.${time % 1000 / 100}s / ${maxDuration / 1000}s"
    }

}
