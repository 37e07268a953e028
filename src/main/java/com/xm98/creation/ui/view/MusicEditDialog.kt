/*
 * Lets the user choose where a backing track starts by dragging a cut bar, while previewing it
 * with PLMediaPlayer and, when a second path is given, playing that recording alongside with a
 * platform MediaPlayer. open stores the index, paths and start, rebuilds both players through
 * preparePlayers and shows the sheet. From then on the players' callbacks drive playback: each
 * seek completion starts the backing track, then either starts the second player or schedules a
 * timer that seeks back to the start after duration milliseconds. Dragging stops playback and
 * seeks to the new start. dismiss releases both players and reports the index and final start to
 * the callback.
 */
package com.xm98.creation.ui.view

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pili.pldroid.player.AVOptions
import com.pili.pldroid.player.PLMediaPlayer
import com.pili.pldroid.player.PLOnPreparedListener
import com.pili.pldroid.player.PLOnSeekCompleteListener
import com.xm98.core.util.formatDuration
import com.xm98.creation.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fvoice_fragment_fvoice_create_editing.*
import java.util.concurrent.TimeUnit

class MusicEditDialog(context: Context, private val callback: CutChangeListener?) : BottomSheetDialog(context) {

    /**
     * -1 until open is called; handed back unchanged in onCutChanged.
     */
    private var editIndex = -1
    private val options = AVOptions()
    private var player: PLMediaPlayer? = null
    private var ostPath: String? = null
    /**
     * Cut start in milliseconds; the bar works in whole seconds, so 12500 ms shows as progress 12.
     */
    private var startPosition: Long = 0
    /**
     * Length of the selected span in ms: the second recording's length, or 60000 when there is
     * none; 0 means unknown and keeps refreshRange from running.
     */
    private var duration: Long = 0
    /**
     * Backing track length in ms, set in onPrepared; 0 until then and again after releasePlayers.
     */
    private var endPosition: Long = 0

    private var seekTimer: Disposable? = null

    private var musicPath: String? = null

    @Volatile
    private var prepared = false

    private var systemPlayer: MediaPlayer? = null

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.fvoice_fragment_fvoice_create_editing, null)
        setContentView(contentView)
        (contentView.parent as FrameLayout)
                .let { BottomSheetBehavior.from(it).apply { setBottomSheetCallback(ExpandOnDragCallback(this)) } }
        // One options object is shared by every PLMediaPlayer built in preparePlayers.
        options.setInteger("timeout", 5000)
        options.setInteger("mediacodec", 2)
        try {
            (contentView.parent as ViewGroup).setBackgroundResource(android.R.color.transparent) // 设置背景为透明
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fvoice_srrv_cut.setOnDragListener(object : ScaleRoundRectView.OnDragListener {
            override fun onProgressChanged(progress: Int) {
                seekTimer?.dispose()
                stopSystemPlayer()
                player?.stop()
                // Progress is in whole seconds, so 7 is shown as the formatted value of 7000 ms.
                fvoice_music_edit_start_time_tv.text = formatDuration(progress * 1000)
            }

            override fun onDragProgress(progress: Float) {
                // Seconds to ms, so 1.5 gives 1500; the seek's completion restarts playback
                // through SeekCompleteListener.
                startPosition = (progress * 1000).toLong()
                player?.seekTo(startPosition)
            }
        })

    }

    private fun stopSystemPlayer() {
        systemPlayer?.also {
            if (prepared && it.isPlaying) {
                it.stop()
                prepared = false
            }
        }
    }


    private fun refreshRange() {
        // Runs from both preparePlayers and onPrepared and fills the bar only once both lengths
        // are known. With endPosition 185000, startPosition 30000 and duration 60000 the bar gets
        // max 185, progress 30 and a selected count of 60.
        if (duration != 0L && endPosition != 0L) {
            fvoice_music_edit_end_time_tv.text = formatDuration(endPosition.toInt())
            fvoice_srrv_cut.setMax((endPosition / 1000f).toInt())
            fvoice_srrv_cut.setProgress((startPosition / 1000f).toInt())
            fvoice_srrv_cut.setSelectedCount((duration / 1000f).toInt())
            player?.seekTo(startPosition) // 立即更新起始设置
        }
    }

    private fun releasePlayers() {
        // Listeners are cleared before stop and release so no completion or prepared callback
        // reaches a released player; both lengths are zeroed so refreshRange waits for the new
        // ones.
        seekTimer?.dispose()
        systemPlayer?.also {
            it.setOnErrorListener(null)
            it.setOnPreparedListener(null)
            it.setOnCompletionListener(null)
        }

        stopSystemPlayer()
        systemPlayer?.apply { release() }
        systemPlayer = null
        player?.also {
            it.setOnErrorListener(null)
            it.setOnPreparedListener(null)
            it.setOnCompletionListener(null)
        }
        player?.stop()
        player?.release()
        player = null
        duration = 0
        endPosition = 0
    }

    private class ExpandOnDragCallback(private val behavior: BottomSheetBehavior<*>) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // Any drag forces the sheet back to expanded, so it can't be dragged down.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }


    }

    fun open(editIndex: Int, musicPath: String, ostPath: String, startPosition: Long) {
        this.editIndex = editIndex
        this.musicPath = musicPath
        this.ostPath = ostPath
        this.startPosition = startPosition
        // Players are built before show; the platform player is prepared synchronously on the
        // calling thread.
        preparePlayers()
        show()
    }

    private class SeekCompleteListener(private val mediaPlayer: PLMediaPlayer, private val dialog: MusicEditDialog) : PLOnSeekCompleteListener {
        override fun onSeekComplete() {
            mediaPlayer.start()
            // With a second recording both play from the seek point; otherwise a timer loops the
            // backing track back to the start after duration.
            if (!StringUtils.isEmpty(dialog.ostPath)) {
                dialog.playSystemPlayer()
            } else {
                dialog.scheduleSeek()
            }
        }
    }

    private fun playSystemPlayer() {
        systemPlayer?.also {
            if (!prepared) {
                try {
                    it.prepare()
                    prepared = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            it.start()
        }
    }

    private fun scheduleSeek() {
        seekTimer?.dispose()
        // Fires once, duration ms after the seek completes; the reseek completes and schedules
        // again, looping the span until the timer is disposed.
        seekTimer = Observable.timer(duration, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { player?.seekTo(startPosition) },
                        ErrorIgnoringConsumer
                )
    }

    override fun dismiss() {
        // Players are released before the callback, which receives the start set by the last drag
        // or by open.
        releasePlayers()
        callback?.onCutChanged(editIndex, startPosition)
        super.dismiss()
    }

    private class PlaybackCompletionListener(
            private val mediaPlayer: MediaPlayer,
            private val dialog: MusicEditDialog
    ) : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mp: MediaPlayer?) {
            // When the recording ends the backing track is paused and rewound to the cut start;
            // that seek's completion restarts both, so they loop together.
            if (!StringUtils.isEmpty(dialog.musicPath)) {
                dialog.player?.pause()
                dialog.player?.seekTo(dialog.startPosition)
            } else {
                mediaPlayer.start()
            }
        }
    }

    private fun preparePlayers() {
        // Old players are released first so reopening never leaves two sets playing.
        releasePlayers()
        if (!StringUtils.isEmpty(ostPath)) {
            systemPlayer = MediaPlayer().apply {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                reset()
                setDataSource(ostPath)
                // prepare blocks until the file is ready, so its length can be read right after.
                prepare()
                this@MusicEditDialog.duration = this.duration.toLong()
                prepared = true
                refreshRange()
                setOnCompletionListener(PlaybackCompletionListener(this, this@MusicEditDialog))
            }
        } else {
            // Without a second recording the selected span defaults to one minute.
            duration = 60 * 1000L
        }


        if (!StringUtils.isEmpty(musicPath)) {

            player = PLMediaPlayer(Utils.getApp(), options).apply {
                setDataSource(musicPath)
                prepareAsync()
                setOnSeekCompleteListener(SeekCompleteListener(this, this@MusicEditDialog))
                setOnPreparedListener(object : PLOnPreparedListener {
                    override fun onPrepared(preparedTime: Int) {
                        // 0 if the player was already released, which keeps refreshRange from
                        // running.
                        endPosition = (player?.duration ?: 0L)
                        refreshRange()
                    }
                })
            }

        }
    }

    /**
     * Supplying an error consumer keeps RxJava from raising OnErrorNotImplementedException; timer
     * errors are dropped.
     */
    private object ErrorIgnoringConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable) {
        }
    }

    /**
     * Receives the index given to open and the chosen start in ms when the dialog closes.
     */
    interface CutChangeListener {
        fun onCutChanged(index: Int, startPosition: Long)
    }
}
