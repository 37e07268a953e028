/*
 * Shows queued "user arrived" banners one at a time by sliding this pill-shaped label in from the
 * left edge of the screen and out again. addTask attaches the view to the activity's content view
 * on first use, enqueues a (name, count) pair and starts play when nothing is showing. play takes
 * the head of the queue, sets the text, slides in and starts a four-tick timer whose completion
 * posts HideRunnable. The slide-out's end listener clears isAnimating and calls play again, so the
 * queue drains in arrival order.
 */
package com.xm98.chatroom.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Pair
import android.view.View
import android.widget.FrameLayout
import com.xm98.chatroom.R
import com.xm98.core.image.ResponseTransformer
import com.xm98.core.util.activity
import com.xm98.core.util.contentView
import com.xm98.core.util.dpToPx
import com.xm98.core.widget.radius.RadiusTextView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class LowLevelEnterAnimationView : RadiusTextView {

    /**
     * Entries are taken from the head by pollFirst, so they show in the order they were added.
     */
    private val tasks = LinkedList<Pair<String, Int>>()
    private val hideRunnable: Runnable = HideRunnable()
    /**
     * Set by play and cleared only when a slide-out ends; addTask checks it so a new entry waits
     * instead of interrupting the one on screen.
     */
    private var isAnimating = false;
    private var mDispose: Disposable? = null

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    init {
        delegate.apply {
            setGradientColors(
                Color.parseColor("#FE5F99"),
                Color.parseColor("#1aFFE5EE"),
                0
            )
            cornerRadius = resources.getDimension(R.dimen.dp_10_math).toInt()
            setTextColor(Color.WHITE)
        }
        this.textSize = 10f
        setPadding(10.dpToPx(), 5.dpToPx(), 34.dpToPx(), 5.dpToPx())
        minWidth = 148.dpToPx()
    }


    /**
     * Entries added while a banner is showing are not played here; they are picked up by the hide
     * listener's call to play.
     */
    fun addTask(user: Pair<String, Int>) {
        initLayoutParams()
        tasks.add(user)
        if (!isAnimating) {
            play()
        }
    }

    /** Attaches this view to the activity's content view once, just below the guard medal. */
    private fun initLayoutParams() {
        if (isInited) return
        isInited = true
        this@LowLevelEnterAnimationView.activity?.also { activity ->
            val contentView = activity.contentView
            val layoutParams = FrameLayout.LayoutParams(-2, -2)
            layoutParams.leftMargin = 16.dpToPx()
            val illegal = IntArray(2)
            val localView = activity.findViewById<View>(R.id.chat_room_guard_medal)
            localView!!.getLocationOnScreen(illegal)
            // Screen y of the medal plus 5dp plus its height, e.g. y 300px, 15px, height 60px
            // gives 375px.
            layoutParams.topMargin =
                illegal[1] + 5.dpToPx() + localView!!.measuredHeight
            contentView.addView(this, layoutParams)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun play() {
        val demand = tasks.pollFirst()
        demand?.let {
            isAnimating = true
            text =
                "${if ((demand.first?.length ?: 0) > 9) "${demand.first.subSequence(0, 9)}..." else demand.first} ${if (demand.second > 1) "连续${demand.second}天" else ""} 来了"
            // Starts the view fully off the left edge: its own width plus the 16dp left margin.
            translationX = (-measuredWidth - 16.dpToPx()).toFloat()
            animate()
                .translationX(0f)
                .setDuration(700)
                .start()
            mDispose?.dispose()
            // Ticks at 0, 1, 2 and 3 seconds, so with take(4) completion fires about 3 seconds
            // after play; the old subscription is disposed so only one timer can post a hide.
            mDispose = Observable.interval(0, 1L, TimeUnit.SECONDS)
                .compose(ResponseTransformer<Long>())
                .take(4)
                .subscribe(TickConsumer, ErrorConsumer) {
                    // Removing first keeps at most one hide pending.
                    removeCallbacks(hideRunnable)
                    postDelayed(hideRunnable, 0)
                }
        }
    }


    /**
     * Slides out only when the queue is empty and, unlike the hide listener, does not call play
     * afterwards.
     */
    fun hideInEmptyList() {
        if (tasks.isEmpty()) {
            postDelayed({
                ObjectAnimator.ofFloat(this, TRANSLATION_X, -measuredWidth.toFloat() - 16.dpToPx())
                    .apply {
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                isAnimating = false
                            }
                        })
                    }
                    .start()
            }, 0)
        }
    }

    private inner class HideRunnable : Runnable {

        override fun run() {
            ObjectAnimator.ofFloat(this@LowLevelEnterAnimationView, TRANSLATION_X, -measuredWidth.toFloat() - 16.dpToPx())
                .apply {
                    addListener(HideAnimatorListener())
                }
                .start()
        }

        inner class HideAnimatorListener : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
                // With an empty queue play does nothing, leaving the view parked off-screen with
                // isAnimating false, so the next addTask restarts playback.
                play()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the timer and any pending hide so neither runs after the view leaves the window.
        mDispose?.dispose()
        removeCallbacks(hideRunnable)
        super.onDetachedFromWindow()
    }


    /**
     * Ticks carry no work; only the stream's completion matters.
     */
    private object TickConsumer : Consumer<Long> {
        override fun accept(t: Long) {

        }
    }

    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {

        }
    }


    /**
     * Makes initLayoutParams add the view to the content view at most once.
     */
    private var isInited = false



}
