/*
 * Plays an audio track with MediaPlayer and, while it plays, polls the position every 100 ms so
 * chord beat and strum events appear on the view at their moments. init parses the recording JSON
 * into a map of events keyed by time offset, gives lyrics and chords to the view, then prepares
 * the player asynchronously. start and stop drive playback and polling, and setProgress shows each
 * event whose offset has been reached. A full copy of the events is kept so that a backward jump
 * in position, as on a loop, restores them and resets the view. destroy, also run on the observed
 * lifecycle's ON_DESTROY, releases the player, audio focus and polling.
 */
package com.xm98.common.ui.view.pas

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.Utils
import com.xm98.common.bean.StrummingRecordInfo
import com.xm98.common.bean.StrummingRecordUploadInfo
import com.xm98.common.bean.VoiceContent
import com.xm98.common.util.ChordManager
import com.xm98.common.util.StrummingConfig
import com.xm98.core.util.JsonUtils2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import timber.log.Timber

class PlayAndSingPlayerPresenter() : LifecycleObserver {
    private lateinit var mView: PlayAndSingPlayerView
    private var player: MediaPlayer?=null
    private var intervalDisposable: Disposable? = null
    private var mListener: PlayAndSingPlayerView.Listener? = null
    private var mRecordInfo: StrummingRecordUploadInfo? = null
    /**
     * Full set of events used to refill chordArray on replay; assigned only when the parsed record
     * info is non-null.
     */
    private lateinit var chordCacheArray: LinkedHashMap<Long, StrummingRecordInfo>
    /**
     * Last position given to setProgress, in milliseconds; a smaller new value is treated as a
     * restart.
     */
    private var currentPosition: Long = 0

    private var mAutoPlay = true
    private var mLoop = true
    private val period = 100L

    /**
     * Events not yet shown, in insertion order; setProgress removes each one as it is shown.
     */
    private val chordArray = LinkedHashMap<Long, StrummingRecordInfo>()

    constructor(view: PlayAndSingPlayerView) : this() {
        mView = view
    }

    private fun processRecordInfo() {
        chordArray.clear()
        mRecordInfo?.run {
            // Keyed by the offset from the start of the recording
            recordBegins.forEach {
                // For example, timestamp 5300 with recordBeginTs 5000 gives key 300, shown once
                // playback reaches 300 ms; events with the same offset overwrite each other.
                chordArray[it.timestamp - recordBeginTs] = it
            }
            chordCacheArray = LinkedHashMap(chordArray)
        }
    }

    private fun startProgressInterval() {
        Timber.d("PlayAndSingPlayer $chordArray")
        // Disposing first keeps a single polling stream when start or the prepared callback calls
        // this again.
        intervalDisposable?.dispose()
        intervalDisposable =
            Observable.interval(period, period, TimeUnit.MILLISECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                val currentPosition = player!!.currentPosition
                mListener?.onProgress(currentPosition.toLong(), player!!.duration)
                setProgress(currentPosition)
            }, ErrorLogger.instance)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onMasterOnDestroy() {
        System.out.println("Lifecycle.Event.ON_DESTROY")
        destroy()
    }

    fun stop() {
        intervalDisposable?.dispose()
        player?.pause()
        mListener?.onStop()
    }

    /**
     * Returns false when there is no player or when querying its state throws.
     */
    fun isPlaying() = try {
        player?.isPlaying ?: false
    } catch (ex: Exception) {
        Timber.e(ex)
        false
    }

    fun start() {
        mListener?.onStart()
        startProgressInterval()
        try {
            // Each start resets the volume to the configured scale, replacing any value set
            // through adjustVolume.
            player?.setVolume(StrummingConfig.volumeScale, StrummingConfig.volumeScale)
            player?.start()
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    fun setView(view: PlayAndSingPlayerView) {
        mView = view
    }

    fun adjustVolume(volume: Float) {
        player?.setVolume(volume, volume)
    }

    fun init(
        lyrics: String, recordInfo: String, chordJson: String,
        url: String, autoPlay: Boolean = true,
        loop: Boolean = true,
        needSoundPool: Boolean = false, needMediaPlayer: Boolean = true,
        listener: PlayAndSingPlayerView.Listener?
    ) {
        mListener = listener
        mRecordInfo = JsonUtils2.fromJson(
            recordInfo,
            StrummingRecordUploadInfo::class.java
        )
        mAutoPlay = autoPlay
        mLoop = loop
        val voiceContent = VoiceContent()
        voiceContent.content = lyrics
        voiceContent.chord = chordJson
        mView.setVoiceContent(voiceContent)
        // Uses the view's own chord colors when it has them, otherwise the defaults from
        // ChordManager.
        mView.applyChordColors(mView.chordColorInfo ?: ChordManager.getNameColors(), needSoundPool)

        processRecordInfo()

        if (needMediaPlayer)
            initMediaPlayer(url)
    }

    private fun initMediaPlayer(mMediaUrl: String) {
        val audioManager = Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.isSpeakerphoneOn = true
        audioManager.requestAudioFocus(
            null, AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        audioManager.mode = AudioManager.MODE_NORMAL
        player = MediaPlayer()
        try {
            player!!.setDataSource(mMediaUrl)
        } catch (ex: Exception) {
            mListener?.onError("音频格式异常,请重新录制")
            return
        }
        // When looping, the position wraps back toward zero, which setProgress detects as a
        // replay.
        player!!.isLooping = mLoop
        player!!.prepareAsync()

        // Playback can only begin after the asynchronous prepare completes, so autoplay starts
        // playback and progress polling from this callback.
        player!!.setOnPreparedListener {
            mListener?.onPrepared()
            if (mAutoPlay) {
                player!!.start()
                mListener?.onStart()
                startProgressInterval()
            }
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call a
        // completion listener.
        player!!.setOnErrorListener { mp, what, extra ->
            mListener?.onError("PLMediaPlayer error code:$extra")
            true
        }
    }

    fun setProgress(curTs: Int) {
        val progress = curTs.toLong()
        // For example, a previous position of 9800 followed by 100 after a loop refills the
        // pending events and resets the view.
        if (progress < currentPosition) {
            Timber.d("PlayAndSingPlayer 重新播放")
            mListener?.onReplay()
            chordArray.clear()
            chordArray.putAll(chordCacheArray)
            mView.resetView()
        }
        currentPosition = progress

        // The scan stops at the first key past the position, so events must be ordered by offset.
        // With keys 0, 300 and 900 at position 400, the first two are shown and removed, and 900
        // waits.
        val iterator = chordArray.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (entry.key > progress) break
            iterator.remove()
            val e = entry.value
            if (e.isBeat) {
                mView.showBeat(e)
            } else {
                mView.showStrum(e)
            }
        }
    }

    fun destroy() {
        // The player is stopped before it is released, and the reference is cleared so later calls
        // skip it.
        player?.stop()
        mListener?.onStop()
        player?.release()
        player = null
        (Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager).abandonAudioFocus(null)

        intervalDisposable?.dispose()

        mView.getLyricsPresenter()?.clearChords()
    }

    /**
     * A single shared instance logs errors from the polling stream at debug level; an error still
     * ends that stream.
     */
    private class ErrorLogger<T> : Consumer<Throwable> {

        companion object {
            val instance =
                ErrorLogger<Any>()
        }

        override fun accept(t: Throwable?) {
            Timber.d("PlayAndSingPlayer error:$t")
        }
    }
}
