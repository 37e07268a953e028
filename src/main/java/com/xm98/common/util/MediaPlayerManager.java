/*
 * Plays one audio URL at a time through a single lazily created PLMediaPlayer and reports
 * lifecycle events to one PlayerListener. startPlayback wires the prepared, completion and info
 * callbacks, then prepares asynchronously; playback starts in the prepared callback, which first
 * routes audio according to speakerphoneOn. Every state change goes through dispatchState, which
 * pauses chat-room audio while playing and resumes it on pause, stop or completion, but only while
 * a listener is set. Stop and completion clear the listener after notifying it, so a finished
 * playback's listener gets nothing further.
 */
package com.xm98.common.util;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLMediaPlayer;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PlayerState;
import com.xm98.common.service.AccountService;
import com.xm98.core.util.ToastHelper;

import java.io.IOException;

public class MediaPlayerManager {

    /**
     * Accepted by pauseBackgroundAudio and resumeBackgroundAudio; each of the three makes the same
     * chat-room call.
     */
    public static final int SOURCE_ONE = 0;
    public static final int SOURCE_TWO = 1;
    public static final int SOURCE_THREE = 2;

    private AVOptions options;
    private PLMediaPlayer player;
    /**
     * True only between pause() and resume(), stop() or a new playback. It lets stop() stop a
     * paused player and lets resume() restart only what pause() paused.
     */
    private boolean paused;
    private AudioManager audioManager;
    /**
     * Read in the prepared callback. True routes to the speaker on the music stream in normal
     * mode; false routes to the earpiece on the voice-call stream in communication mode.
     */
    private boolean speakerphoneOn = true;
    /**
     * Only one listener at a time. It is installed when playback starts and cleared after stop or
     * completion.
     */
    private PlayerListener listener;

    public static class PlayerListener {
        /**
         * 开始播放 & 从头开始播放
         *
         * @param player player
         */
        public void onStart(PLMediaPlayer player) {
        }

        /**
         * 停止播放 & 没有继续播放的状态 不可能是恢复播放的状态
         *
         * @param player player
         */
        public void onStop(PLMediaPlayer player) {
        }

        /**
         * 从播放状态切换到暂停状态
         *
         * @param player player
         */
        public void onPause(PLMediaPlayer player) {
        }

        /**
         * 从暂停状态切换到恢复播放状态
         *
         * @param player player
         */
        public void onResume(PLMediaPlayer player) {
        }

        /**
         * 播放完成
         *
         * @param player player
         */
        public void onComplete(PLMediaPlayer player) {
        }

        public void onInfo(int what, long extra) {

        }

    }

    private final int eventStart = 1;
    private final int eventResume = 2;
    private final int eventPause = 3;
    private final int eventStop = 4;
    private final int eventComplete = 5;

    /**
     * Returns early when no listener is set, which also skips the chat-room pause or resume. Start
     * and resume pause chat-room audio before notifying. Pause, stop and completion notify first
     * and then resume it, and stop and completion also clear the listener.
     */
    private void dispatchState(int event) {
        if (listener == null) {
            return;
        }
        switch (event) {
            case eventStart:
                pauseBackgroundAudio(SOURCE_ONE);
                listener.onStart(player);
                break;
            case eventResume:
                pauseBackgroundAudio(SOURCE_ONE);
                listener.onResume(player);
                break;
            case eventPause:
                listener.onPause(player);
                resumeBackgroundAudio(SOURCE_ONE);
                break;
            case eventStop:
                listener.onStop(player);
                this.listener = null;
                resumeBackgroundAudio(SOURCE_ONE);
                break;
            case eventComplete:
                listener.onComplete(player);
                this.listener = null;
                resumeBackgroundAudio(SOURCE_ONE);
                break;
            default:
                break;
        }
    }


    private static MediaPlayerManager instance;

    public MediaPlayerManager() {
    }

    /**
     * Lazily creates one shared instance; the public constructor still allows separate instances.
     */
    public static MediaPlayerManager getInstance() {
        if (instance == null) {
            synchronized (MediaPlayerManager.class) {
                if (instance == null) {
                    instance = new MediaPlayerManager();
                }
            }
        }
        return instance;
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void startPlayback(String url, PLOnCompletionListener completionListener, PlayerListener playerListener, long startTimeMillis) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 播放器仍在准备中时稍后重试
        if (player != null && player.getPlayerState() == PlayerState.PREPARING) {
            // While the previous prepare is still running, the same request is retried on the main
            // thread every 100 ms until the player leaves PREPARING.
            new Handler(Looper.getMainLooper())
                    .postDelayed(() -> startPlayback(url, completionListener, playerListener, startTimeMillis), 100);
            return;
        }


        try {
            if (player == null) {
                // Created once and reused for later URLs; only release() discards it.
                options = new AVOptions();
                // the unit of timeout is ms
                options.setInteger("timeout", 10 * 1000);
                options.setInteger("mediacodec", 2);

                player = new PLMediaPlayer(Utils.getApp(), options);
            }

            // Runs when prepareAsync finishes. It sets audio routing, starts, seeks when
            // startTimeMillis is positive, and only then installs playerListener and fires
            // onStart, so the new listener gets no events before the source is prepared.
            player.setOnPreparedListener(preparedTime -> {
                if (audioManager == null) {
                    audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
                }

                if (!speakerphoneOn) {
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                } else {
                    audioManager.setSpeakerphoneOn(true);
                    audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                    audioManager.setMode(AudioManager.MODE_NORMAL);
                }

                player.start();
                if (startTimeMillis > 0) {
                    player.seekTo(startTimeMillis);
                }
                this.listener = playerListener;
                dispatchState(eventStart);
            });

            // The previous listener gets onStop and is cleared before the new source is loaded.
            // paused is also reset.
            dispatchState(eventStop);
            paused = false;

            // 播放器事件的回调接口
            player.setOnCompletionListener(() -> {
                releaseAudioRouting();
                dispatchState(eventComplete);
                if (completionListener != null) {
                    completionListener.onCompletion();
                }
                this.listener = null;
            });

            player.setOnInfoListener((what, extra) -> {
                // Only info code 10005 is forwarded, passing extra and the current duration; other
                // codes are ignored.
                if (what == 10005) {
                    if (this.listener != null) {
                        this.listener.onInfo(extra, player.getDuration());
                    }
                }
            });

            // 设置播放文件源
            AudioManager audioManager = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
            // 请求 Audio Focus
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            player.setDataSource(url);

            // 准备播放器
            player.prepareAsync();

        } catch (IOException e) {
            e.printStackTrace();
            stop();
            ToastHelper.showToast("播放出错");
        }
    }

    public PlayerListener getPlayerListener() {
        return listener;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public boolean isSpeakerOn() {
        return speakerphoneOn;
    }

    public void pause() {
        // onPause is dispatched even when nothing was playing, as long as a listener is set.
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
        dispatchState(eventPause);
    }

    public void release() {
        // Stops first so the listener gets onStop, then frees the player; the next startPlayback
        // creates a new one.
        if (player != null) {
            stop();
            player.release();
            player = null;
        }
    }

    public void resume() {
        // Restarts only what pause() paused, but onResume is dispatched either way.
        if (player != null && paused) {
            player.start();
            paused = false;
        }
        dispatchState(eventResume);
    }

    public void stop() {
        // The player is stopped only when playing or paused; audio routing is reset and the stop
        // is dispatched every time.
        if (player != null && (player.isPlaying() || paused)) {
            player.stop();
            paused = false;
        }
        releaseAudioRouting();
        dispatchState(eventStop);
    }

    /**
     * Abandons the audio focus that was requested with a null listener and restores MODE_NORMAL,
     * undoing communication mode.
     */
    private void releaseAudioRouting() {
        AudioManager am = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.abandonAudioFocus(null);
            am.setMode(AudioManager.MODE_NORMAL);
        }
    }

    public void play(String url, PLOnCompletionListener completionListener) {
        play(url, completionListener, null);
    }

    public void resumeBackgroundAudio(int source) {
        if (source == SOURCE_ONE || source == SOURCE_TWO || source == SOURCE_THREE) {
            AccountService.ChatRoomService.resumeChat();
        }
    }

    public void play(String url, PlayerListener playerListener, long startTimeMillis) {
        startPlayback(url, null, playerListener, startTimeMillis);
    }

    public void play(String url, PLOnCompletionListener completionListener, PlayerListener stateListener) {
        startPlayback(url, completionListener, stateListener, 0);
    }

    public PlayerState getPlayerState() {
        // ERROR when no player exists yet or it was released.
        return player != null ? player.getPlayerState() : PlayerState.ERROR;
    }

    public long getDuration() {
        return player != null ? player.getDuration() : 0;
    }

    public void pauseBackgroundAudio(int source) {
        if (source == SOURCE_ONE || source == SOURCE_TWO || source == SOURCE_THREE) {
            AccountService.ChatRoomService.pause();
        }
    }

    public void setVolume(int value) {
        if (player != null) {
            // value is a percentage: 50 sets both channels to 0.5.
            player.setVolume(value / 100f, value / 100f);
        }
    }

    public long getCurrentPosition() {
        return player != null ? player.getCurrentPosition() : 0;
    }

    /**
     * Takes effect at the next prepared callback, not on current playback.
     */
    public void setSpeakerphoneOn(boolean speakerphoneOn) {
        this.speakerphoneOn = speakerphoneOn;
    }
}
