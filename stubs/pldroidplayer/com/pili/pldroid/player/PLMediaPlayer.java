// Stand-in for PLDroidPlayer's PLMediaPlayer: hands playback on to android.media.MediaPlayer and tracks its state.
package com.pili.pldroid.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.SystemClock;

import java.io.IOException;

/**
 * Passes each call on to one android.media.MediaPlayer and keeps a PlayerState that its own
 * methods and the MediaPlayer callbacks update.
 */
public class PLMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private PlayerState state = PlayerState.IDLE;
    private String dataSource;
    private long prepareStart;
    private PLOnPreparedListener onPrepared;
    private PLOnCompletionListener onCompletion;
    private PLOnInfoListener onInfo;
    private PLOnSeekCompleteListener onSeekComplete;
    private PLOnErrorListener onError;

    /**
     * The Context and options are ignored in this stub, whereas the library's player takes its
     * settings from the AVOptions.
     */
    public PLMediaPlayer(Context context, AVOptions options) {
        player.setOnPreparedListener(mp -> {
            state = PlayerState.PREPARED;
            if (onPrepared != null) onPrepared.onPrepared((int) (SystemClock.elapsedRealtime() - prepareStart));
        });
        player.setOnCompletionListener(mp -> {
            state = PlayerState.COMPLETED;
            if (onCompletion != null) onCompletion.onCompletion();
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (onInfo != null) onInfo.onInfo(what, extra);
            return true;
        });
        player.setOnSeekCompleteListener(mp -> {
            if (onSeekComplete != null) onSeekComplete.onSeekComplete();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            state = PlayerState.ERROR;
            return onError == null || onError.onError(what);
        });
    }

    public void setDataSource(String path) throws IOException {
        player.reset();
        state = PlayerState.IDLE;
        player.setDataSource(path);
        dataSource = path;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void prepareAsync() {
        state = PlayerState.PREPARING;
        prepareStart = SystemClock.elapsedRealtime();
        player.prepareAsync();
    }

    public void start() {
        player.start();
        state = PlayerState.PLAYING;
    }

    public void pause() {
        player.pause();
        state = PlayerState.PAUSED;
    }

    public void stop() {
        player.stop();
        state = PlayerState.IDLE;
    }

    public void release() {
        player.release();
        state = PlayerState.DESTROYED;
    }

    public void seekTo(long msec) {
        player.seekTo((int) msec);
    }

    public boolean isPlaying() {
        return state != PlayerState.DESTROYED && player.isPlaying();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public PlayerState getPlayerState() {
        return state;
    }

    public void setVolume(float left, float right) {
        player.setVolume(left, right);
    }

    public void setOnPreparedListener(PLOnPreparedListener listener) {
        onPrepared = listener;
    }

    public void setOnCompletionListener(PLOnCompletionListener listener) {
        onCompletion = listener;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        onInfo = listener;
    }

    public void setOnSeekCompleteListener(PLOnSeekCompleteListener listener) {
        onSeekComplete = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        onError = listener;
    }
}
