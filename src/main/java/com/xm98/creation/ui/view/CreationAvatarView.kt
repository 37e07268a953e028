/*
 * A circular avatar that spins the current user's photo and plays an SVGA overlay loaded from the
 * asset "creation_avatar.svga". One ObjectAnimator drives the rotation, and start() attaches it to
 * the avatar image. The SVGA file is parsed asynchronously in init, and isPlaying links the two: a
 * start() that comes before parsing finishes still plays the overlay once it loads. start(),
 * pause() and stop() do nothing unless the view is VISIBLE.
 */
package com.xm98.creation.ui.view

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.xm98.common.util.CommonHelper
import com.xm98.core.util.ImageLoader
import com.xm98.core.widget.radius.RadiusImageView
import com.xm98.creation.R

/**
 * 带旋转动画和SVGA动画的头像view
 */
class CreationAvatarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    private val svgAParser = SVGAParser(context)

    /**
     * Created without a real target; start() points it at the avatar image, so nothing rotates
     * before the first start().
     */
    private var objectAnimator = ObjectAnimator.ofFloat(
        0,
        "rotation", 0f, 360f)

    private var isPlaying = false

    init {
        // One full turn every 9 seconds at constant speed, which is 40 degrees per second,
        // restarting from 0 forever.
        objectAnimator.duration = 9000
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.repeatCount = ValueAnimator.INFINITE
        objectAnimator.repeatMode = ValueAnimator.RESTART
        inflate(context,R.layout.view_creation_avatar,this)
        svgAParser.parse("creation_avatar.svga",object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                this@CreationAvatarView.findViewById<SVGAImageView>(R.id.svga_creation_avatar)!!.imageDrawable = SVGADrawable(videoItem)
                // Handles start() having run before parsing completed: the drawable only exists
                // now, so playback begins here.
                if (isPlaying) {
                    this@CreationAvatarView.findViewById<SVGAImageView>(R.id.svga_creation_avatar)!!.startAnimation()
                }
            }

            override fun onError() {

            }

        })
    }

    fun pause() {
        if (visibility == View.VISIBLE) {
            // Only the rotation is paused; the SVGA overlay keeps playing.
            objectAnimator.pause()
        }
    }

    fun start() {
        if (visibility == View.VISIBLE) {
            isPlaying = true;
            objectAnimator.target = findViewById<RadiusImageView>(R.id.img_creation_avatar)
            // A paused animator is resumed below rather than restarted, so the spin continues from
            // its current angle.
            if (!objectAnimator.isRunning) {
                objectAnimator.start()
            }
            if (objectAnimator.isPaused) {
                objectAnimator.resume()
            }
            this@CreationAvatarView.findViewById<SVGAImageView>(R.id.svga_creation_avatar)!!.startAnimation()
        }
    }


    fun stop() {
        if (visibility == View.VISIBLE) {
            // cancel leaves the image at whatever angle it had reached, so the rotation is reset
            // to upright explicitly.
            objectAnimator.cancel()
            isPlaying = false;
            findViewById<RadiusImageView>(R.id.img_creation_avatar)!!.rotation = 0f
            this@CreationAvatarView.findViewById<SVGAImageView>(R.id.svga_creation_avatar)!!.stopAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this@CreationAvatarView.findViewById<SVGAImageView>(R.id.svga_creation_avatar)!!.stopAnimation()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val imageView = findViewById<RadiusImageView>(R.id.img_creation_avatar)
        // Shows the current user's photo, passing null when getCurrentUser() returns no user.
        ImageLoader.loadImage2(imageView!!,CommonHelper.getCurrentUser()?.photo)
    }

}
