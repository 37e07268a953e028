/*
 * Drives a PLVideoTextureView obtained from the view. initPlayer fetches the widget and registers
 * this presenter as its prepared, info and completion listener; setVideoPath or playVideo load a
 * source; startVideo and pauseVideo toggle playback while pausing or resuming background audio
 * through MediaPlayerManager. Player callbacks keep the buffering flag current, make the view
 * visible once frames render, and on prepare start a once-per-second poll that pushes duration and
 * position to the view. Completion reports full progress and restarts, so playback loops.
 * Lifecycle annotations call initPlayer on create, pause on pause, and restart on every start
 * after the first.
 */
package com.xm98.common.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.xm98.common.BodyObserver;
import com.xm98.common.contract.VideoContract;
import com.xm98.common.util.MediaPlayerManager;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 播放视频控制器
 */
public class PlayVideoPresenter extends BasePresenter<VideoContract.Model, VideoContract.View> implements PLOnPreparedListener, PLOnInfoListener, PLOnCompletionListener {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private PLVideoTextureView videoView;

    /**
     * Makes the first ON_START skip the automatic start, so playback first begins through
     * playVideo or startVideo; later starts resume playback.
     */
    private boolean firstStart = true;

    /**
     * Starts true, so pauseVideo refuses until the player reports the end of buffering.
     */
    private boolean buffering = true;

    /**
     * Guards listener registration so repeated initPlayer calls do not register again, and lets
     * setVideoPath initialise lazily.
     */
    private boolean initialized;

    @Inject
    public PlayVideoPresenter(VideoContract.Model model, VideoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 重放当前视频
     */
    private void replay() {
        startVideo();
    }

    /**
     * 播放不一样的视频
     *
     * @param videoPath 新的播放链接
     */
    public void playVideo(String videoPath) {
        setVideoPath(videoPath);
        replay();
    }

    /**
     * 设置新的播放路径
     */
    public void setVideoPath(String videoPath) {
        // Lets a path be set even before ON_CREATE has run initPlayer.
        if (!initialized) {
            initPlayer();
        }
        // An empty or null path is ignored, leaving any previous source in place.
        if (!TextUtils.isEmpty(videoPath) && null != videoView) {
            videoView.setVideoPath(videoPath);
        }
    }

    /**
     * 初始化播放器
     */
    public void initPlayer() {
        // The widget is re-read and its orientation reset on every call, while the block below
        // runs only once.
        videoView = mRootView.getVideoView();
        videoView.setDisplayOrientation(0);
        if (!initialized) {
            initialized = true;
            videoView.setDisplayAspectRatio(2);
            videoView.setScreenOnWhilePlaying(true);
            videoView.setOnPreparedListener(this);
            videoView.setOnInfoListener(this);
            videoView.setOnCompletionListener(this);
        }
    }

    /**
     * @return 是否暂停成功
     */
    public boolean pauseVideo() {
        if (null == videoView) {
            return false;
        }
        // Refuses while buffering. onPause then pauses the player anyway, so only other callers
        // see the false result.
        if (buffering) {
            return false;
        }
        videoView.pause();
        MediaPlayerManager.getInstance().resumeBackgroundAudio(1);
        return true;
    }

    /**
     * 开始播放
     */
    public void startVideo() {
        if (null == videoView) {
            return;
        }
        videoView.start();
        MediaPlayerManager.getInstance().pauseBackgroundAudio(1);
    }

    @Override
    public void onCompletion() {
        // Passing the duration as both total and position shows the progress as full before replay
        // starts again.
        long duration = videoView.getDuration();
        mRootView.updateProgress(duration, duration);
        replay();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        initPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
        videoView.stopPlayback();
    }

    @Override
    public void onInfo(int what, int extra) {
        switch (what) {
            // 视频开始渲染
            case 3:
                if (videoView.getVisibility() == View.GONE) {
                    videoView.setVisibility(View.VISIBLE);
                }
                break;
            case PLOnInfoListener.MEDIA_INFO_BUFFERING_START:
                buffering = true;
                break;
            case PLOnInfoListener.MEDIA_INFO_BUFFERING_END:
                buffering = false;
                break;
            case PLOnInfoListener.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                // Counter-rotates the display: for example, a reported rotation of 90 sets an
                // orientation of 270.
                videoView.setDisplayOrientation(360 - extra);
                break;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        // Because of the null check, a false result here can only mean buffering, and in that case
        // the player is paused directly.
        if (!pauseVideo() && null != videoView) {
            videoView.pause();
            MediaPlayerManager.getInstance().resumeBackgroundAudio(1);
        }
    }

    @Override
    public void onPrepared(int buffered) {
        if (null == videoView) return;
        videoView.setVisibility(View.VISIBLE);

        // 开启轮训更新进度
        Observable.interval(1000, TimeUnit.MILLISECONDS)
                .compose(new ResponseTransformer<>())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BodyObserver<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        // Runs on each one-second tick of the poll started above, which is bound
                        // to the view's lifecycle. It reads the live duration and position, so the
                        // shown progress lags by up to about a second.
                        long duration = videoView.getDuration();
                        long current = videoView.getCurrentPosition();
                        mRootView.updateProgress(duration, current);
                    }
                });
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        super.onStart();
        if (null != videoView && !firstStart) {
            startVideo();
        }
        firstStart = false;
    }
}
