/*
 * Shows one of three kinds of centre content for a works item: text, a head photo with an SVGA
 * overlay, or a play-and-sing player. Each show method calls hideAll to hide the other kinds and
 * then makes its own views visible. Head-photo mode has two animations, the SVGA playback and an
 * endless rotation of the circle image. start, pause and hideAll drive both of them through the
 * single shared objectAnimator. showPasView(worksEntity) builds a new player presenter each time
 * and keeps the entity in mWorks.
 */
package com.xm98.home.ui.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.xm98.common.bean.WorksEntity
import com.xm98.common.ui.view.pas.PlayAndSingPlayerPresenter
import com.xm98.common.ui.view.pas.PlayAndSingPlayerView
import com.xm98.core.util.loadUFO
import com.xm98.core.widget.radius.RadiusImageView
import com.xm98.home.R

class WorksCenterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    var mPasPresenter: PlayAndSingPlayerPresenter? = null
    var mWorks: WorksEntity? = null

    private lateinit var objectAnimator: ObjectAnimator

    init {
        // The initial target is a placeholder. startRotationAnim sets the circle image as the
        // target before the animator is ever started.
        objectAnimator = ObjectAnimator.ofFloat(
            0,
            "rotation",
            0f,
            360f
        )
        objectAnimator.apply {
            // One full turn every 9 seconds, restarting from 0° indefinitely.
            duration = 9 * 1000
            interpolator = LinearInterpolator()
            repeatCount = ObjectAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }

        // Inflated into this view, so every findViewById call below looks up children of this
        // layout.
        inflate(context, R.layout.home_works_center, this)
        requestLayout()
    }


    /**
     * 显示录音文件
     */
    fun showPasView (worksEntity: WorksEntity) {
        hideAll(true, true, false)
        findViewById<PlayAndSingPlayerView>(R.id.home_pasv_works_item_center_player)!!.visibility = View.VISIBLE
        // Destroys any previous presenter before a new one is bound to the same player view.
        mPasPresenter?.destroy()
        mPasPresenter = PlayAndSingPlayerPresenter(findViewById<PlayAndSingPlayerView>(R.id.home_pasv_works_item_center_player)!!)
        // Null fields of the entity become empty strings. voiceInfo itself is read directly,
        // without a null check.
        mPasPresenter?.init(worksEntity.content_text ?: "", worksEntity.makeJson ?: "", worksEntity.pianoJson ?: "", worksEntity.voiceInfo.path ?: "", listener = null)
        mWorks = worksEntity
    }

    /**
     * 展示头像
     */
    fun showHeadPhoto(photoUrl: String ) {
        // Keeps the head views and hides the text and the player. No animation starts here; that
        // waits for start.
        hideAll(true, false,true)
        findViewById<RadiusImageView>(R.id.home_iv_works_item_center_circle)!!.visibility = View.VISIBLE
        findViewById<SVGAImageView>(R.id.home_iv_works_item_center_svga)!!.visibility = View.VISIBLE

        findViewById<RadiusImageView>(R.id.home_iv_works_item_center_circle)!!.loadUFO(photoUrl)

    }

    /**
     * 展示文字
     */
    fun showTextView(content: String?) {
        hideAll(false, true, true)
        findViewById<TextView>(R.id.home_tv_works_item_center_txt)!!.visibility = View.VISIBLE
        findViewById<TextView>(R.id.home_tv_works_item_center_txt)!!.text = content
    }


    /**
     * 播放头像动效
     */
    fun playSvgaHeadAnim() {
        // Stopping first makes each call restart the SVGA from the beginning rather than keep any
        // current playback.
        findViewById<SVGAImageView>(R.id.home_iv_works_item_center_svga)!!.stopAnimation()
        findViewById<SVGAImageView>(R.id.home_iv_works_item_center_svga)!!.visibility = View.VISIBLE
        findViewById<SVGAImageView>(R.id.home_iv_works_item_center_svga)!!.startAnimation()
        startRotationAnim()
    }

    /**
     * 展示语音
     */
    fun showPasView() {
        // This overload only switches visibility. It keeps the current presenter and mWorks.
        hideAll(true, true, false)
        findViewById<PlayAndSingPlayerView>(R.id.home_pasv_works_item_center_player)!!.visibility = View.VISIBLE

    }




    /**
     * Plays the head animation with whatever SVGA item is already loaded.
     */
    fun start() {
        start(null)
    }

    fun setSvgaAnim(videoItem: SVGAVideoEntity?) {
        // A video item is set only when none is shown yet, so a loaded animation is never
        // replaced; a null item is ignored.
        if (findViewById<SVGAImageView>(R.id.home_iv_works_item_center_svga)!!.drawable == null && videoItem != null) {
            findViewById<SVGAImageView>(R.id.home_iv_works_item_center_svga)!!.setVideoItem(videoItem)
        }
    }
    fun pause() {
        // Acts only when the SVGA overlay is visible, which is only in head-photo mode.
        if (findViewById<SVGAImageView>(R.id.home_iv_works_item_center_svga)!!.visibility == View.VISIBLE) {
            findViewById<SVGAImageView>(R.id.home_iv_works_item_center_svga)!!.stopAnimation()
            pauseRotationAnim()

        }
    }
    fun destory() {
        // Drops the references only; the presenter's destroy is not called here.
        mPasPresenter = null
        mWorks = null
    }

    /**
     * 按参数隐藏文字、头像和播放器
     */
    private fun hideAll(hideText: Boolean, hideHeadPhoto: Boolean, hidePas: Boolean) {
        if (hideText) findViewById<TextView>(R.id.home_tv_works_item_center_txt)!!.visibility = View.GONE
        if (hideHeadPhoto) {
            findViewById<RadiusImageView>(R.id.home_iv_works_item_center_circle)!!.visibility = View.GONE
            findViewById<SVGAImageView>(R.id.home_iv_works_item_center_svga)!!.visibility = View.GONE
            // Hiding the head photo also halts both of its animations, so they do not keep running
            // while off screen.
            findViewById<SVGAImageView>(R.id.home_iv_works_item_center_svga)!!.stopAnimation()
            pauseRotationAnim()
        }
        if (hidePas) findViewById<PlayAndSingPlayerView>(R.id.home_pasv_works_item_center_player)!!.visibility = View.GONE
    }

    fun start(videoItem: SVGAVideoEntity?) {
        // Does nothing unless head-photo mode is showing.
        if (findViewById<RadiusImageView>(R.id.home_iv_works_item_center_circle)!!.visibility == View.VISIBLE) {
            videoItem?.let { setSvgaAnim(it) }
            this.playSvgaHeadAnim()
        }
    }
    private fun pauseRotationAnim() {
        // Pausing an animator that was never started has no effect.
        objectAnimator.pause()
    }

    private fun startRotationAnim() {
        objectAnimator.target = (findViewById<RadiusImageView>(R.id.home_iv_works_item_center_circle))
        // A paused animator still counts as running, so it is not restarted. It is resumed below
        // and keeps its current angle.
        if (!objectAnimator.isRunning) {
            objectAnimator.start()
        }
        if (objectAnimator.isPaused) {
            objectAnimator.resume()
        }
    }
}
