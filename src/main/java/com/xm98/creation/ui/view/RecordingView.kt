/*
 * A record/stop control that swaps button visibility between idle and recording states and drives
 * a 100 ms timer that reports elapsed milliseconds to a PlaybackListener. Tapping start asks for
 * microphone permission and, when granted, calls startRecording. Tapping stop either discards a
 * recording shorter than 5000 ms through stopRecording, which sends onDismiss, or finishes it
 * through resetRecording, which sends onStop. The timer also calls resetRecording once the limit
 * is reached. durationTime is shared between the timer and the stop handler, and playMode keeps
 * the reset text visible.
 */
package com.xm98.creation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.PermissionUtils
import com.xm98.core.app.CoreApplication
import com.xm98.core.util.ToastHelper
import com.xm98.core.util.setInvisible
import com.xm98.core.util.setSingleClick
import com.xm98.core.util.setVisible
import com.xm98.creation.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.view_recording.view.*
import java.util.concurrent.TimeUnit

class RecordingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives onStart, then onSeek with elapsed milliseconds on each tick, then either onStop on
     * completion or onDismiss on discard.
     */
    private var listener: PlaybackListener? = null
    private var timerDisposable: Disposable? = null
    private var playMode = false
    /**
     * Last elapsed value written by the timer; the stop button reads it to enforce the 5 s
     * minimum.
     */
    private var durationTime = 0L

    init {
        inflate(context, R.layout.view_recording, this)
    }

    ///////////////////////////////////////////////////////////////////////////
    // 方法区
    ///////////////////////////////////////////////////////////////////////////
    fun setOnStateChangeListener(listener: PlaybackListener){
        this.listener = listener
    }

    fun setResetBtnText(btnText: String){
        tv_record_reset.text = btnText
    }

    fun setStartEnabled(enabled: Boolean){
        img_record_start.isEnabled = enabled
    }


    /**
     * The timer is disposed first, so no onSeek can arrive after onStop.
     */
    fun resetRecording(){
        timerDisposable?.dispose()
        listener?.onStop()
        img_record_start.setVisible(true)
        lav_record_stop.setInvisible(true)
        img_record_stop.setInvisible(true)
        if (!playMode) {
            tv_record_reset.setInvisible(true)
        }
        lav_record_stop.pauseAnimation()
        tv_record_tips.text = "点击开始"
    }

    
    /**
     * Has the same UI reset as resetRecording but reports onDismiss, marking the take as discarded
     * rather than finished.
     */
    fun stopRecording(){
        timerDisposable?.dispose()
        listener?.onDismiss()
        img_record_start.setVisible(true)
        lav_record_stop.setInvisible(true)
        img_record_stop.setInvisible(true)
        if (!playMode) {
            tv_record_reset.setInvisible(true)
        }
        lav_record_stop.pauseAnimation()
        tv_record_tips.text = "点击开始"
    }


    fun startRecording(maxDuration: Long = 60000) {
        listener?.onStart()
        img_record_start.setInvisible(true)
        lav_record_stop.setVisible(true)
        img_record_stop.setVisible(true)
        tv_record_reset.setVisible(true)
        lav_record_stop.playAnimation()
        tv_record_tips.text = "点击停止"
        // Any earlier timer is disposed so that a restart never leaves two timers ticking.
        timerDisposable?.dispose()
        timerDisposable = Observable.interval(100, 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // interval first emits 0 after 100 ms, so durationTime trails real time by 100
                    // ms; with the 60000 limit, tick 600 ends the recording at about 60.1 s.
                    durationTime = it * 100
                    listener?.onSeek(durationTime)
                    if (durationTime >= maxDuration) {
                        // Called from inside the subscription; it disposes this same subscription,
                        // so no further ticks follow.
                        resetRecording()
                    }
                }
    }

    fun getGuideView(): View = img_record_start

    ///////////////////////////////////////////////////////////////////////////
    // 系统区
    ///////////////////////////////////////////////////////////////////////////
    override fun onFinishInflate() {
        super.onFinishInflate()

        // The reset text discards the current take.
        tv_record_reset.setOnClickListener {
            stopRecording()
        }

        img_record_start.setSingleClick {
            PermissionUtils
                    .permission(PermissionConstants.MICROPHONE)
                    .callback(object : PermissionUtils.SimpleCallback{
                        override fun onGranted() {
                            // Starts with the default 60000 ms limit.
                            startRecording()
                        }

                        override fun onDenied() {
                            CoreApplication.sendEvent(R.string.permission_microphone)
                        }

                    })
                    .request()

        }

        img_record_stop.setSingleClick {
            // For example, stopping at 4900 ms discards the take and shows a toast, while stopping
            // at 5000 ms keeps it.
            if (durationTime < 5000){
                stopRecording()
                ToastHelper.showToast("录制时间需要超过5s\n请重新录制")
            }else{
                resetRecording()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer so it cannot reach the listener or the views after detachment.
        timerDisposable?.dispose()
    }

    /**
     * 设置是否是播放模式
     */
    fun setMode(isPlayMode: Boolean){
        // Passing false does not hide the reset text right away; it is hidden at the next stop or
        // reset.
        playMode = isPlayMode
        if (playMode){
            tv_record_reset.setVisible(true)
        }
    }
}
