/*
 * Holds one shared pair of MediaPlayers and copies their paths and volumes into a VoiceEditInfo
 * that should be set first. Each path setter rebuilds its own player. resume starts both players
 * and a main-thread progress poll driven by the take alone. release frees both players and drops
 * the listener, so a path must be set again before the next resume.
 */
package com.xm98.creation.manager

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.xm98.creation.bean.VoiceEditInfo

/** Plays the play-and-sing take (ost) together with the song (bgm), each at its own volume. */
class MultipleVoicePlayerManager private constructor() {

    interface OnMediaProgressChangeListener {
        fun onProgressChanged(position: Long)
    }

    private var editInfo: VoiceEditInfo? = null
    private var ostPlayer: MediaPlayer? = null
    private var bgmPlayer: MediaPlayer? = null
    private var progressListener: OnMediaProgressChangeListener? = null
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reports the take's position every 100 ms and reschedules only while the take plays, so
     * pausing or ending the take ends the poll; the song's position is never reported.
     */
    private val progressTask = object : Runnable {
        override fun run() {
            val player = ostPlayer ?: return
            progressListener?.onProgressChanged(player.currentPosition.toLong())
            if (player.isPlaying) handler.postDelayed(this, 100)
        }
    }

    fun setEditInfo(info: VoiceEditInfo) {
        editInfo = info
    }

    fun getEditInfo() = editInfo

    fun setOstPath(path: String, listener: OnMediaProgressChangeListener?) {
        progressListener = listener
        editInfo?.ostPath = path
        ostPlayer?.release()
        // Without edit info the path is not stored and the take opens at volume 100; a path that
        // fails to open leaves no take player at all.
        ostPlayer = create(path, editInfo?.ostVolume ?: 100)
    }

    fun setBgmPath(path: String) {
        editInfo?.bgmPath = path
        bgmPlayer?.release()
        // Falls back to 60 without edit info; a percent becomes MediaPlayer gain on both channels,
        // e.g. 60 gives 0.6.
        bgmPlayer = create(path, editInfo?.bgmVolume ?: 60)
    }

    fun setOstVolume(volume: Int) {
        editInfo?.ostVolume = volume
        ostPlayer?.setVolume(volume / 100f, volume / 100f)
    }

    fun setBgmVolume(volume: Int) {
        editInfo?.bgmVolume = volume
        bgmPlayer?.setVolume(volume / 100f, volume / 100f)
    }

    fun isPlaying() = ostPlayer?.isPlaying == true || bgmPlayer?.isPlaying == true

    fun resume() {
        ostPlayer?.start()
        bgmPlayer?.start()
        handler.post(progressTask)
    }

    fun pause() {
        if (ostPlayer?.isPlaying == true) ostPlayer?.pause()
        if (bgmPlayer?.isPlaying == true) bgmPlayer?.pause()
    }

    /** Stops and rewinds both tracks, so the next resume starts over. */
    fun stop() {
        pause()
        ostPlayer?.seekTo(0)
        bgmPlayer?.seekTo(0)
        // Reports the rewind as position 0 at once, since the poll stops on its next tick once
        // nothing plays.
        progressListener?.onProgressChanged(0)
    }

    fun release() {
        handler.removeCallbacks(progressTask)
        ostPlayer?.release()
        bgmPlayer?.release()
        ostPlayer = null
        bgmPlayer = null
        progressListener = null
    }

    /**
     * Opens and prepares synchronously on the calling thread; any exception while opening yields
     * null, which every caller handles through safe calls.
     */
    private fun create(path: String, volume: Int): MediaPlayer? = try {
        MediaPlayer().apply {
            setDataSource(path)
            prepare()
            setVolume(volume / 100f, volume / 100f)
        }
    } catch (e: Exception) {
        null
    }

    companion object {
        private val instance = MultipleVoicePlayerManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
