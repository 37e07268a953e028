package com.xm98.creation.manager;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.xm98.creation.bean.VoiceEditInfo;

/**
 * Plays back a recorded voice work on the preview screen: the voice track (ost) and, for works
 * recorded with earphones, the background music played beside it, shifted by the alignment offset.
 */
public class VoiceEditManager {

    private static final VoiceEditManager instance = new VoiceEditManager();

    /** The work being edited; null when nothing was recorded. */
    public VoiceEditInfo info;

    private MediaPlayer ostPlayer;
    private MediaPlayer bgmPlayer;
    private Runnable onPlayListener;

    public static VoiceEditManager getInstance() {
        return instance;
    }

    /** With earphones the music was not recorded into the voice, so it is played beside it. */
    public boolean isEarphoneMode() {
        return info != null && info.isEarphone() && !TextUtils.isEmpty(info.getBgmPath());
    }

    /** Called once both tracks are ready to play; they are made ready at once (prepared in {@link #resume()}), so it runs as it is set. */
    public void setOnPlayListener(Runnable listener) {
        onPlayListener = listener;
        if (listener != null && info != null) listener.run();
    }

    /** The voice as processed (an effect's result): played from now on and published. */
    public void setOstPath(String path) {
        info.setOstPath(path);
        release(ostPlayer);
        ostPlayer = null;
    }

    public void setBgmPath(String path) {
        info.setBgmPath(path);
        release(bgmPlayer);
        bgmPlayer = null;
    }

    public void setVolume(int volume) {
        info.setVolume(volume);
        if (ostPlayer != null) ostPlayer.setVolume(volume / 100f, volume / 100f);
    }

    /** Starts both tracks from the beginning. */
    public void play() {
        stop();
        resume();
    }

    /** Goes on from where playback paused, preparing the players first if needed. */
    public void resume() {
        if (info == null) return;
        boolean prepared = ostPlayer != null;
        if (!prepared) {
            ostPlayer = create(info.getOstPath());
            setVolume(info.getVolume());
        }
        if (isEarphoneMode() && bgmPlayer == null) {
            bgmPlayer = create(info.getBgmPath());
            long offset = info.getAlignOffset();
            if (bgmPlayer != null) bgmPlayer.seekTo((int) (info.getDuration() + Math.max(offset, 0)));
            if (ostPlayer != null && offset < 0) ostPlayer.seekTo((int) -offset);
        }
        if (ostPlayer != null) ostPlayer.start();
        if (bgmPlayer != null) bgmPlayer.start();
        if (!prepared && onPlayListener != null) onPlayListener.run();
    }

    public void pause() {
        if (ostPlayer != null && ostPlayer.isPlaying()) ostPlayer.pause();
        if (bgmPlayer != null && bgmPlayer.isPlaying()) bgmPlayer.pause();
    }

    public void stop() {
        release(ostPlayer);
        release(bgmPlayer);
        ostPlayer = null;
        bgmPlayer = null;
    }

    private MediaPlayer create(String path) {
        if (TextUtils.isEmpty(path)) return null;
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
        } catch (Exception e) {
            player.release();
            return null;
        }
        player.setOnCompletionListener(mp -> stop());
        return player;
    }

    private static void release(MediaPlayer player) {
        if (player != null) player.release();
    }
}
