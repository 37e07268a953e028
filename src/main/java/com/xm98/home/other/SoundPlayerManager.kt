/*
 * Tracks which WorksEntity owns the shared MediaPlayerManager. Calling play picks a new works or
 * resumes the paused one, player callbacks write the works' state and notify playListener, and
 * stop or release clear currentWorks. While nothing is tracked, pause, resume and stop do nothing.
 */
package com.xm98.home.other

import com.pili.pldroid.player.PLMediaPlayer
import com.xm98.common.bean.WorksEntity
import com.xm98.common.util.MediaPlayerManager

/**
 * 作品语音播放：同一时间只播放一个作品，状态写回作品的 playState（0 停止，1 播放，2 暂停）
 */
class SoundPlayerManager {

    interface PlayListener {
        fun onPlayStateChanged(works: WorksEntity, state: Int)
    }

    var currentWorks: WorksEntity? = null
        private set

    var playListener: PlayListener? = null

    /**
     * Needs both a match with currentWorks and the shared player playing, so a paused current
     * works gives false.
     */
    fun isPlaying(works: WorksEntity?): Boolean =
        works != null && works == currentWorks && MediaPlayerManager.getInstance().isPlaying

    fun play(works: WorksEntity) {
        // A works with no voiceInfo path is ignored: nothing stops, and its state stays as it was.
        val url = works.voiceInfo?.path ?: return
        // Tapping the paused current works resumes it instead of starting a new playback.
        if (works == currentWorks && works.playState == STATE_PAUSE) {
            resume()
            return
        }
        stop()
        currentWorks = works
        // Callbacks capture works, not currentWorks, so events that arrive for an older sound
        // still update that works.
        MediaPlayerManager.getInstance().play(url, object : MediaPlayerManager.PlayerListener() {
            override fun onStart(player: PLMediaPlayer?) = changeState(works, STATE_PLAY)

            override fun onResume(player: PLMediaPlayer?) = changeState(works, STATE_PLAY)

            override fun onPause(player: PLMediaPlayer?) = changeState(works, STATE_PAUSE)

            override fun onStop(player: PLMediaPlayer?) = release(works)

            override fun onComplete(player: PLMediaPlayer?) = release(works)
        }, 0L)
    }

    fun pause() {
        if (currentWorks != null) MediaPlayerManager.getInstance().pause()
    }

    fun resume() {
        if (currentWorks != null) MediaPlayerManager.getInstance().resume()
    }

    fun stop() {
        if (currentWorks == null) return
        MediaPlayerManager.getInstance().stop()
        currentWorks?.let { changeState(it, STATE_STOP) }
        currentWorks = null
    }

    /** The shared player stopped or moved on to another sound: this manager no longer holds it, so its stop and pause leave the player alone. */
    private fun release(works: WorksEntity) {
        changeState(works, STATE_STOP)
        // The identity check keeps a late callback from an older works from clearing a newer one.
        if (currentWorks === works) currentWorks = null
    }

    private fun changeState(works: WorksEntity, state: Int) {
        works.playState = state
        playListener?.onPlayStateChanged(works, state)
    }

    companion object {
        const val STATE_STOP = 0
        const val STATE_PLAY = 1
        const val STATE_PAUSE = 2
    }
}
