/*
 * Slides a banner in from the right, holds it, slides it out to the left, and then detaches the
 * banner and the given SVGA view from their parents. Both slides are set up in one call, and the
 * exit slide gets a start delay.
 */
package com.xm98.chatroom.ui.animation.chatroom

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.xm98.core.util.removeFromParent
import com.xm98.core.widget.radius.RadiusLinearLayout
import kotlin.math.max

internal class AnimateRunnable(
    private val layout: RadiusLinearLayout,
    private val view: RoyalEnterSVGAView,
    private val videoItemDuration: Int,
    private val container: RadiusLinearLayout,
) : Runnable {
    override fun run() {
        // Each slide takes half the clip length minus one second, with a 4000 ms floor. For a 6000
        // ms clip, dur is 2000: the banner enters over 0–2000 ms, holds until 4000 ms and leaves
        // by 6000 ms, matching the clip. Any clip shorter than 4000 ms gives 1000 ms slides and a
        // 4000 ms total.
        val dur = max(4000, videoItemDuration) / 2L - 1000L
        val enter: ObjectAnimator = ObjectAnimator.ofFloat(
            layout,
            View.TRANSLATION_X,
            layout.measuredWidth * 2.0f,
            0f
        ).setDuration(dur)

        enter.interpolator = FastOutSlowInInterpolator()
        enter.start()
        ObjectAnimator.ofFloat(
            layout,
            View.TRANSLATION_X,
            0f,
            -container.measuredWidth * 2.0f
        )
            .setDuration(dur).also {
                it.interpolator = FastOutLinearInInterpolator()
                it.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        //动画结束回收资源
                        container.removeFromParent()
                        view.removeFromParent()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }

                })
                // The delay covers the enter slide plus a 2000 ms hold.
                it.startDelay = dur + 2000
            }.start()
    }
}
