/*
 * A bottom player bar that shows the current track, the play order and a mixing volume, and sends
 * each user action out as a tagged event instead of calling the music service. Construction
 * inflates the layout, registers with EventBus, and starts and binds MusicMixService. When the
 * service connects, its binder is kept in tag and the bar is seeded from the service's state.
 * Later events update the shown track and the play state. The isRegistered and isBound flags pair
 * each registration and binding with its undo in onDetachedFromWindow, so re-attaching repeats
 * each step at most once.
 */
package com.xm98.roommusic.ui.view

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import androidx.annotation.IntDef
import androidx.constraintlayout.widget.ConstraintLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.xm98.core.util.getActivity
import com.xm98.core.util.MessageUtils
import com.xm98.core.util.setVisible
import com.xm98.core.util.showToast
import com.xm98.roommusic.R
import com.xm98.roommusic.bean.MusicBean
import com.xm98.roommusic.service.MusicMixService
import com.xm98.roommusic.service.MusicState
import kotlinx.android.synthetic.main.music_inflate_play_bar.view.*
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * @Description: 底部音乐播放条
 */
class MusicPlayerBar : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, set: AttributeSet?) : super(context, set)

    constructor(context: Context, set: AttributeSet?, defStyle: Int) : super(context, set, defStyle)

    /**
     * Track on screen, set from the service state on connect or by the play and ready events; when
     * it is null at connect time the bar is hidden.
     */
    var displayingMusic: MusicBean? = null
        private set
    /**
     * Holds a PlayOrder value from 1 to 3, which also serves as the image level of the order icon.
     */
    @PlayOrder
    private var playOrder: Int = PlayOrder.SEQUENCE //初始顺序播放
    @PlayState
    private var playState: Int = PlayState.IDLE
    /**
     * Kept within 0..100 to match the seek bar max that setProgressBar sets.
     */
    private var mixingVolume = 50
    private val serviceConnection: ServiceConnection = MusicMixServiceConnection()
    private var isRegistered = false
    private var isBound = false

    /**
     * Built on the first volume key press; a change in the dialog is routed through
     * setSystemMediaVolume so the seek bar and listeners stay in step.
     */
    private val volumeDialog by lazy {
        VolumeProgressBar(context) { volume ->
            mixingVolume = volume
            setSystemMediaVolume(volume)
        }
    }

    /**
     * Reads the binder stored in tag by onServiceConnected; before the service connects, or if tag
     * holds anything else, it returns a fresh default MusicState.
     */
    val displayingMusicState: MusicState
        get() = (tag as? MusicMixService.MyBinder)?.getService()?.getPlayState() ?: MusicState()

    /**
     * Track texts change only when a track is set, but the order icon is refreshed every time; for
     * name "A" and singer "B" the title reads "A-B".
     */
    private fun updateViews() {
        displayingMusic?.let { m ->
            music_player_tvName.text = String.format("%s-%s", m.name, m.singer)
            music_player_tvUploader.text = if (m.isLocal) "本地音乐" else "上传者： ${m.upload_user?.nick_name}"
            music_player_tvSize.text = "大小： %s".format(m.size_str)
        }
        music_player_ivOrder.setImageLevel(playOrder)
    }

    init {
        // Registered on construction and unregistered in onDetachedFromWindow; re-attaching the
        // same instance registers again in onAttachedToWindow.
        EventBus.getDefault().register(this)
        isRegistered = true
        // 整体view 一部分
        View.inflate(context, R.layout.music_inflate_play_bar, this)
        setBackgroundResource(R.color.transparent_black_75)

        music_player_ivOrder.setOnClickListener {
            switchPlayOrder()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        music_player_ivPlay.setOnClickListener {
            togglePlayState()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        music_player_ivPre.setOnClickListener {
            // Previous and next pass the current play order so the receiver can pick the track to
            // match it.
            MessageUtils.postEventWithObject("play_pre", playOrder)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        music_player_ivNext.setOnClickListener {
            MessageUtils.postEventWithObject("play_next", playOrder)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        music_player_progress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags by the user are applied, because setting progress from code reports
                // fromUser as false and so does not post the volume a second time.
                if (fromUser) setSystemMediaVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) = SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)

        })

        val intent = Intent(context, MusicMixService::class.java)
        // Started as well as bound so the service keeps running after unbindService; if no
        // activity is found, nothing is bound.
        getActivity()?.run {
            startService(intent)
            isBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Redoes registration and binding after an earlier detach; the flags stop the first attach
     * from repeating what init already did.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isRegistered) {
            EventBus.getDefault().register(this)
            isRegistered = true
        }
        if (!isBound) {
            // A missing activity or a failed bind leaves isBound false, so the next attach tries
            // again.
            isBound = getActivity()?.bindService(Intent(context, MusicMixService::class.java), serviceConnection, Context.BIND_AUTO_CREATE) ?: false
        }
    }

    /**
     * The event value is the new visibility; the default of false hides the bar.
     */
    @Subscriber(tag = "hide_player_bar_when_list_empty")
    fun hide(isVisible: Boolean = false) {
        setVisible(this, isVisible)
        onPlayerHidden()
    }

    // 播放条隐藏时的处理，目前为空
    private fun onPlayerHidden() {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (isRegistered) {
            EventBus.getDefault().unregister(this)
            isRegistered = false
        }
        if (isBound) {
            getActivity()?.unbindService(serviceConnection)
            isBound = false
        }
    }

    /**
     * The body of onServiceDisconnected is empty, so the binder stays in tag after a disconnect.
     */
    inner class MusicMixServiceConnection : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {

        }

        /**
         * Seeds volume, track, order and play state from the service, then shows the bar only if
         * the service holds a track.
         */
        override fun onServiceConnected(componentName: ComponentName?, bind: IBinder?) {
            (bind as MusicMixService.MyBinder).apply {
                tag = this
                val state = getService().getPlayState()
                setProgressBar(state.mixingVolume)
                displayingMusic = state.music
                playOrder = state.playOrder
                switchPlayState(state.playState)
                updateViews()
                setVisible(this@MusicPlayerBar, displayingMusic != null)
                // Tells listeners about the restored state, but only when a track is present.
                displayingMusic?.let { MessageUtils.postEventWithObject("init_music_when_service_bind", state) }
            }
        }
    }

    private fun showVolumeBarDialog(volume: Int) {
        volumeDialog.setVolume(volume)
    }

    /**
     * Both volume keys are consumed here; for example, 99 goes up to 100 and stays there, and 1
     * goes down to 0.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // Each key press moves volume by 2, kept within 0..100 to match the seek bar max.
                mixingVolume = (mixingVolume + 2).coerceAtMost(100)
                setSystemMediaVolume(mixingVolume)
                showVolumeBarDialog(mixingVolume)
                true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                mixingVolume = (mixingVolume - 2).coerceAtLeast(0)
                setSystemMediaVolume(mixingVolume)
                showVolumeBarDialog(mixingVolume)
                true
            }
            KeyEvent.KEYCODE_BACK -> {
                getActivity()?.onBackPressed()
                // Returns true after triggering back, so the event is reported as handled
                // to the caller.
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }


    /**
     * Updates the field and the seek bar, then posts mixing_volume_changed; setting progress here
     * does not loop back through the listener because fromUser is false.
     */
    private fun setSystemMediaVolume(volume: Int) {
        mixingVolume = volume
        music_player_progress.progress = volume
        MessageUtils.postEventWithObject("mixing_volume_changed", volume)
    }

    /**
     * Used for seeding from the service, so unlike setSystemMediaVolume it posts no event.
     */
    private fun setProgressBar(progress: Int) {
        mixingVolume = progress
        music_player_progress.apply {
            val (p, m) = progress to 100
            this.progress = p
            this.max = m
        }
    }

    private fun postStateEvent(@PlayState state: Int) {
        MessageUtils.postEventWithObject("play_state_changed", state)
    }

    /**
     * Does not change playState itself; the new state comes back through the play_state_changed
     * event this view subscribes to. IDLE goes to PREPARING, PAUSED goes to PLAYING, and PLAYING
     * or PREPARING go to PAUSED.
     */
    private fun togglePlayState() {
        postStateEvent(when (playState) {
            PlayState.IDLE -> PlayState.PREPARING
            PlayState.PAUSED -> PlayState.PLAYING
            else -> PlayState.PAUSED
        })
    }

    /**
     * Cycles the order 1→2→3→1; for example, 3 % 3 + 1 = 1.
     */
    private fun switchPlayOrder() {
        val nextOrder = playOrder % 3 + 1
        music_player_ivOrder.setImageLevel(nextOrder)
        showToast(when (nextOrder) {
            PlayOrder.SEQUENCE -> "顺序播放"
            PlayOrder.RANDOM -> "随机播放"
            else -> "单曲循环"
        })
        playOrder = nextOrder
        MessageUtils.postEventWithObject("play_order_changed", nextOrder)
    }

    @Subscriber(tag = "play_state_changed")
    fun switchPlayState(@PlayState state: Int) {
        // The play icon shows as selected for PLAYING (2) and PREPARING (3), so these constants
        // must stay at or above PLAYING.
        music_player_ivPlay.isSelected = state >= PlayState.PLAYING
        playState = state
    }

    /**
     * Shows the next track after the current one is deleted, in IDLE, so the next tap posts
     * PREPARING.
     */
    @Subscriber(tag = "ready_next_when_cur_delete")
    fun ready(firstItem: MusicBean) {
        setVisible(this, true)
        displayingMusic = firstItem
        updateViews()
        switchPlayState(PlayState.IDLE)
    }

    @Subscriber(tag = "PLAY_MUSIC_CHANGED")
    fun play(music: MusicBean) {
        // Makes the bar visible if it was hidden, then shows the new track as playing.
        if (visibility != View.VISIBLE) setVisible(this, true)
        displayingMusic = music
        updateViews()
        switchPlayState(PlayState.PLAYING)
    }
    /**
     * 播放类型
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(PlayOrder.SEQUENCE, PlayOrder.RANDOM, PlayOrder.SINGLE_LOOP)
    annotation class PlayOrder {
        /**
         * Values start at 1 and are consecutive because switchPlayOrder cycles them with % 3 + 1
         * and they double as image levels.
         */
        companion object {
            const val SEQUENCE = 1  //顺序播放
            const val RANDOM = 2  //随机播放
            const val SINGLE_LOOP = 3  //单曲循环
        }
    }

    /**
     * 播放状态
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(PlayState.IDLE, PlayState.PAUSED, PlayState.PLAYING, PlayState.PREPARING)
    annotation class PlayState {
        /**
         * Order matters: switchPlayState treats every value at or above PLAYING as active.
         */
        companion object {
            const val IDLE = 0
            const val PAUSED = 1
            const val PLAYING = 2
            const val PREPARING = 3
        }
    }
}
