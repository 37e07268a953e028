/*
 * Plays one voice message at a time through a single shared MediaPlayer and drives the speaker
 * animation and seconds countdown on the TextView that shows it. Tapping the item already playing
 * stops it. Tapping any other item resets the previous view and starts the new one. The last view,
 * message id and duration are kept as shared state for that reset. Each view's AnimationDrawable
 * is stored in its tag. Call release when done to free the player.
 */
package com.xm98.msg.presenter

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.xm98.core.image.ResponseTransformer
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.rong.message.VoiceMessage
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * voice播放
 */
@SuppressLint("StaticFieldLeak")
object VoicePlayer {

    private var currentId = 0
    private var currentView: TextView? = null
    private var currentDuration: Int = 0

    private var player: MediaPlayer? = null
    private var timer: Disposable? = null

    fun play(view: TextView, content: VoiceMessage, id: Int, useRightDrawable: Boolean) {
        // The tag holds the animation stored by the previous play call, so it is halted and
        // rewound to its first frame first.
        val tag = currentView?.tag
        if (tag is AnimationDrawable && tag.isRunning) {
            tag.stop()
            tag.selectDrawable(0)
        }

        // Same id while audio is still playing means a second tap: stop and show the full duration
        // again instead of restarting.
        if (currentId == id && player?.isPlaying == true) {
            stopPlayer()
            showDuration(view, content.duration.toLong())
            currentView = null
        } else {
            currentView?.also {
                // Resets the previous item with the duration saved alongside it, not the new
                // message's duration.
                stopAnimation(it.tag as? AnimationDrawable, it, currentDuration)
            }

            // true picks the right-hand compound drawable and false the left one; only an
            // AnimationDrawable gets animated.
            val rightDrawable = getCompoundDrawable(view, useRightDrawable)
            val animation =
                if (rightDrawable is AnimationDrawable) {
                    rightDrawable.apply {
                        //播放动画
                        start()
                    }
                } else null

            content.uri?.also {
                if (!TextUtils.isEmpty(it.toString())) {
                    preparePlayer(
                        it, {
                            stopAnimation(animation, view, content.duration)
                            // flag播放完毕
                            currentView = null
                        }, {
                            // The countdown needs a positive duration; a zero-length message only
                            // plays.
                            if (content.duration > 0) {
                                // 播放时倒计时
                                startCountdown(view, animation!!, content.duration)
                            }
                        })
                }
            }

            currentId = id
            currentView = view
            currentDuration = content.duration
            // Saved on the view so the next call can find and stop this animation.
            view.tag = animation
        }
    }

    private fun getCompoundDrawable(view: View, left: Boolean): Drawable? {
        val compoundDrawables = (view as TextView).compoundDrawables
        return if (left) compoundDrawables[2] else compoundDrawables[0]
    }

    private fun stopAnimation(animation: AnimationDrawable?, view: TextView, duration: Int) {
        animation?.also {
            it.stop()
            it.selectDrawable(0)
            showDuration(view, duration.toLong())
        }
    }

    private fun startCountdown(view: TextView, animation: AnimationDrawable, duration: Int) {
        if (timer != null && timer?.isDisposed == false) {
            timer?.dispose()
        }
        // Ticks every second starting at once; take(duration + 1) with duration - it counts down
        // inclusively, e.g. duration 3 shows 3s, 2s, 1s, 0s.
        timer = Observable.interval(0, 1, TimeUnit.SECONDS)
            .take(duration.toLong() + 1)
            .map { duration - it }
            .compose(ResponseTransformer())
            .subscribe({
                // Once another play or completion has stopped the animation, the timer cancels
                // itself and restores the full length.
                if (animation.isRunning) {
                    showDuration(view, it)
                } else {
                    timer?.dispose()
                    showDuration(view, duration.toLong())
                }
            }, {
                // 忽略错误
            }, {
                showDuration(view, duration.toLong())
            })
    }

    /**
     * Renders whole seconds, e.g. 5 becomes "5s"; a null view is ignored.
     */
    private fun showDuration(view: TextView?, duration: Long) {
        view?.also { textView ->
            String.format(Locale.CHINA, "%ds", duration).also { textView.text = it }
        }
    }

    private fun preparePlayer(
        uri: Uri,
        onCompletion: MediaPlayer.OnCompletionListener,
        onPrepared: () -> Unit
    ) {
        // The old player is stopped and released before a new one replaces it, so only one
        // MediaPlayer is held; prepare() runs synchronously on the caller's thread.
        stopPlayer()
        player?.release()
        player = MediaPlayer().apply {
            setOnCompletionListener(onCompletion)
            // Playback starts only in the prepared callback, and the countdown begins right after
            // start.
            setOnPreparedListener {
                it.start()
                onPrepared()
            }
        }
        player?.apply {
            setDataSource(Utils.getApp(), uri)
            prepare()
        }
    }

    private fun stopPlayer() {
        player?.stop()
    }

    fun release() {
        player?.apply {
            stop()
            release()
            // Clearing the player and view lets a later play build a fresh player without touching
            // an old view.
            player = null
        }
        currentView = null
    }
}
