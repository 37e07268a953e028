/*
 * Plays queued gift animations one at a time and reports start and end events to a listener. A new
 * gift starts playing only if the queue was empty and nothing is animating. The head gift stays
 * queued until it finishes, fails or has a bad URL. It is then removed and the next gift is
 * parsed. waitUntilAllPlaceAnimationEnd can hold the queue after a finish, and
 * allPlaceAnimationEndPlayRelease resumes it.
 */
package com.xm98.chatroom.ui.animation.chatroom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.widget.ImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.xm98.chatroom.bean.AllPlaceGift
import com.xm98.common.util.DaoSharedPreferences
import java.net.MalformedURLException
import java.net.URL
import java.util.LinkedList

/**
 * SVGAImageView 适配
 * 动画队列管理
 */
open class SVGAView(context: Context) : SVGAImageView(context) {

    private val animationList = LinkedList<AllPlaceGift>()
    private val svgAParser = SVGAParser(context)
    /**
     * Set only once the head clip has parsed. A finish reported before that removes nothing from
     * the queue.
     */
    private var hasDownloadAnimation: Boolean = false
    /**
     * While this is true, a finished gift stays at the head and nothing starts until the release
     * call.
     */
    private var waitingForAllPlaceEnd: Boolean = false
    /**
     * Each playAnimation call replaces this listener, so events go to the most recent one.
     */
    private lateinit var svgaCallback: AnimatorListenerAdapter
    /** Handed to the listener as the animation that started or ended (SVGA playback runs no Animator of its own). */
    private val playAnimator: Animator = ValueAnimator()

    init {
        // Each clip plays once, and its frame is cleared when playback stops.
        loops = 1
        clearsAfterStop = true
        scaleType = ImageView.ScaleType.FIT_XY
        callback = object : SVGACallback {
            override fun onPause() {
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {

            }

            override fun onFinished() {
                svgaCallback.onAnimationEnd(playAnimator)

                if (!hasDownloadAnimation)
                    return

                if (!waitingForAllPlaceEnd) {
                    advanceAnimationQueue()
                }
            }
        }
    }

    /**
     * Used on failure paths. It drops the head gift and starts the next one. If none is left, it
     * reports the end itself, since no clip finished to report it.
     */
    private fun finishWithQueueAdvance() {
        if (animationList.isNotEmpty()) {
            animationList.removeFirst()
            if (animationList.isNotEmpty()) {
                playNextAnimation()
                return
            }
        }
        svgaCallback.onAnimationEnd(playAnimator)
    }

    private fun playNextAnimation() {
        hasDownloadAnimation = false
        val gift = animationList.peekFirst() ?: run {
            finishWithQueueAdvance()
            return
        }
        val animationURI = gift.animation

        val parseCallback = object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                hasDownloadAnimation = true
                // For is_hit gifts, the gift's icon fills the clip's image slot keyed img_14.
                val drawable = if (gift.is_hit) {
                    SVGADrawable(videoItem, SVGADynamicEntity().apply {
                        val str = gift.icon
                        setDynamicImage(str, "img_14")
                    })
                } else {
                    SVGADrawable(videoItem)
                }
                onAnimationParseComplete(
                    gift,
                    videoItem.frames * 1000 / videoItem.FPS
                )
                setImageDrawable(drawable)
                svgaCallback.onAnimationStart(playAnimator)
                startAnimation()
            }

            override fun onError() {
                finishWithQueueAdvance()
            }
        }
        if (gift.is_hit) {
            svgAParser.parse(animationURI, parseCallback)
        } else {
            val fileUrl = try {
                URL(animationURI)
            } catch (_: MalformedURLException) {
                // A malformed URL drops the gift from the head of the queue and moves on.
                finishWithQueueAdvance()
                return
            }
            svgAParser.parse(fileUrl, parseCallback)
        }
    }

    open fun onAnimationParseComplete(gift: AllPlaceGift, videoItemDuration: Int) {
    }

    fun allPlaceAnimationEndPlayRelease() {
        waitingForAllPlaceEnd = false
        advanceAnimationQueue()
    }

    fun isEmpty() = animationList.isEmpty()

    fun waitUntilAllPlaceAnimationEnd() {
        waitingForAllPlaceEnd = true
    }

    /**
     * Unlike finishWithQueueAdvance, this reports no end, because onFinished has already done so.
     */
    private fun advanceAnimationQueue(): Boolean {
        if (animationList.isNotEmpty()) {
            animationList.removeFirst()
            if (animationList.isNotEmpty()) {
                playNextAnimation()
                return true
            }
        }
        return false
    }

    override fun onDetachedFromWindow() {
        animationList.clear()
        // The callback is removed first, so this stop cannot reach the queue logic in onFinished.
        callback = null
        stopAnimation(true)
        super.onDetachedFromWindow()
    }

    fun playAnimation(gift: AllPlaceGift, callback: AnimatorListenerAdapter) {
        svgaCallback = callback
        if (DaoSharedPreferences.getInstance().isAnimationEnabled()) {
            // Checked before adding. If a gift was already queued, that gift's finish will start
            // this one later.
            val wasAtStart = isEmpty()
            if (gift.animation != null) {
                add(gift)
            }
            if (isAnimating) return
            // If the queue was empty and this gift has no animation, playNextAnimation finds
            // nothing and reports the end at once.
            if (wasAtStart) {
                playNextAnimation()
            }
        } else {
            callback.onAnimationEnd(playAnimator)
        }
    }

    fun add(gift: AllPlaceGift) {
        animationList.add(gift)
    }
}
