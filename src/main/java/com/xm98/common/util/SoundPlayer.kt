/*
 * Wraps one SoundPool that loads sound files and reports when an expected number of them has
 * loaded. Callers first call setOnSuccessListener, which creates the pool and registers the
 * listener, then addExpected and load. onLoadComplete counts the successful loads and notifies the
 * listener. play and stop act on one stream at a time, and release tears everything down, so setup
 * must run again afterwards.
 */
package com.xm98.common.util

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.os.Build

//加载音频，并听加载完毕
object SoundPlayer : SoundPool.OnLoadCompleteListener {

    private var soundPool: SoundPool? = null
    @Volatile
    private var loadedCount = 0
    private var expectedCount = 0
    private var lastStreamId: Int? = null
    private var successListener: SuccessListener? = null

    fun addExpected(count: Int) {
        // Counts add up across calls until release resets them.
        expectedCount += count
    }

    fun play(id: Int) {
        // SoundPool.play returns 0 when it fails, which stop checks before stopping.
        lastStreamId = soundPool?.play(
                id,
                SoundSettings.getLowThreshold(), SoundSettings.getLowThreshold(), 1,
                0, SoundSettings.getPitchScale()
        )
    }

    override fun onLoadComplete(soundPool: SoundPool?, soundID: Int, status: Int) {
        if (status == 0) {
            // Fires again for each further successful load once the target is reached. With an
            // expected count of 0, the first success fires it.
            loadedCount++
            if (loadedCount >= expectedCount) {
                successListener?.onSuccess()
            }
        }
    }

    /**
     * options:
     *     1.初始化SOUND POOOL
     *     2.先设置监听，再添加load
     */
    fun setOnSuccessListener(listener: SuccessListener) {
        successListener = listener
        if (null == soundPool) {
            soundPool =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        SoundPool.Builder()
                                .setMaxStreams(1)
                                // 设置音频流的合适的属性
                                .setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
                                .build()
                    } else {
                        SoundPool(1, AudioManager.STREAM_MUSIC, 0)
                    }
        }
        soundPool?.setOnLoadCompleteListener(this)
    }

    fun stop() {
        lastStreamId?.let {
            if (it != 0) soundPool?.stop(it)
        }
    }

    fun load(path: String): Int? {
        return soundPool?.load(path, 1)
    }

    fun release() {
        loadedCount = 0
        expectedCount = 0
        successListener = null
        soundPool?.release()
        soundPool = null
    }

    interface SuccessListener {
        fun onSuccess()
    }

}
