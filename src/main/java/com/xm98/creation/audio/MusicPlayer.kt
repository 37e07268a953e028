/*
 * Drives the shared MediaPlayerManager for a single current MusicInfo and broadcasts numeric
 * states to lambda listeners as (path, state). play first announces state 1 for the previous
 * track, then 3 for the new one, and the manager callback later sends 4, 2 or 1 as playback
 * starts, pauses or ends. togglePlayback chooses resume, pause or a fresh play from the manager's
 * current state.
 */
package com.xm98.creation.audio

import com.pili.pldroid.player.PLMediaPlayer
import com.pili.pldroid.player.PlayerState
import com.xm98.common.bean.MusicInfo
import com.xm98.common.util.MediaPlayerManager

object MusicPlayer {
    /**
     * Removal compares references, so a caller must keep the same lambda instance to remove it
     * later.
     */
    private val listeners: MutableList<(String?, Int) -> Unit> = mutableListOf()
    var currentMusic: MusicInfo? = null

    fun addListener(listener: (String?, Int) -> Unit) { listeners.add(listener) }

    fun removeListener(listener: (String?, Int) -> Unit) { listeners.remove(listener) }

    fun clearListeners() { listeners.clear() }

    fun isCurrent(audio: MusicInfo): Boolean = currentMusic == audio

    fun play(audio: MusicInfo) {
        if (audio != currentMusic) {
            // On the first play there is no previous track, so listeners get (null, 1).
            var id = if (currentMusic == null) { null } else currentMusic?.path
            notifyListeners(1, id)

        }

        currentMusic = audio
        notifyListeners(3, audio.path)
        audio.path?.let {
            // A null path still sends state 3 but starts no playback.
            MediaPlayerManager.getInstance().play(it,playerCallback,0L)
        }
    }

    fun togglePlayback() {
        // Reattaches this callback in case another user of MediaPlayerManager replaced the listener.
        MediaPlayerManager.getInstance().setListener(playerCallback)
        when (MediaPlayerManager.getInstance().playerState) {
            PlayerState.PAUSED -> resume()
            PlayerState.PLAYING -> pause()
            else -> {
                // 其他状态下重新播放当前音乐
                currentMusic?.let {
                    play(it)
                }
            }
        }
    }

    fun pause() { MediaPlayerManager.getInstance().pause() }

    private fun resume() { MediaPlayerManager.getInstance().resume() }

    /**
     * Stops the manager but keeps the listeners, while stop releases the manager and drops every
     * listener.
     */
    fun release() { MediaPlayerManager.getInstance().stop() }

    fun stop() {
        MediaPlayerManager.getInstance().release()
        clearListeners()
    }

    /**
     * State 3 is only ever sent by play, never returned here; any state other than paused or
     * playing maps to 1.
     */
    fun getState(): Int {
        return when (MediaPlayerManager.getInstance().playerState) {
            PlayerState.PAUSED -> 2
            PlayerState.PLAYING -> 4
            else -> 1
        }
    }

    // state: 1 停止, 2 暂停, 3 开始播放新音乐, 4 播放中
    private fun notifyListeners(state: Int, id: String?) {
        listeners.forEach {
            it(id, state)
        }
    }

    /**
     * Reports the player's data source as the id, which matches the path given to play.
     */
    private val playerCallback = object : MediaPlayerManager.PlayerListener() {
        override fun onStart(plmediaPlayer: PLMediaPlayer?) {
            notifyListeners(4, plmediaPlayer?.dataSource)
        }

        override fun onResume(plmediaPlayer: PLMediaPlayer?) {
            notifyListeners(4, plmediaPlayer?.dataSource)
        }

        override fun onPause(plmediaPlayer: PLMediaPlayer?) {
            notifyListeners(2, plmediaPlayer?.dataSource)
        }

        override fun onStop(plmediaPlayer: PLMediaPlayer?) {
            notifyListeners(1, plmediaPlayer?.dataSource)
        }

        override fun onComplete(player: PLMediaPlayer?) {
            notifyListeners(1, player?.dataSource)
        }
    }

}
