/*
 * Plays one video chosen from a list passed in the intent. initData reads the list, its captions
 * and the position, shows the cover and caption, and hands the URL to the presenter, which drives
 * the view returned by getVideoView. The play icon's visibility stands for the paused state, and
 * togglePlay uses it to choose between start and pause. The presenter reports playback through
 * updateProgress, which hides the loading view and cover and fills the bar in thousandths.
 */
package com.xm98.common.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.xm98.common.bean.Video;
import com.xm98.common.contract.VideoContract;
import com.xm98.common.databinding.CommonActivityPlayVideoBinding;
import com.xm98.common.di.component.DaggerPlayVideoComponent;
import com.xm98.common.di.provider.PlayVideoModule;
import com.xm98.common.presenter.PlayVideoPresenter;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.util.ImageLoader;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

/**
 * <p>描述：视频播放</p>
 * 播放列表中选中的那个视频，先显示封面和加载中；点画面暂停/继续，点返回关闭。
 */
@Route(path = "/common/play_video")
public class PlayVideoActivity extends BaseActivity<CommonActivityPlayVideoBinding, PlayVideoPresenter> implements VideoContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPlayVideoComponent.builder()
                .appComponent(appComponent)
                .playVideoModule(new PlayVideoModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected CommonActivityPlayVideoBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return CommonActivityPlayVideoBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.commonIvPlayVideoBack.setOnClickListener(v -> finish());
        // Videos and captions are parallel lists, both indexed by the same position.
        ArrayList<Video> videos = getIntent().getParcelableArrayListExtra("play_video_data");
        ArrayList<CharSequence> contents = getIntent().getCharSequenceArrayListExtra("play_video_content");
        int position = getIntent().getIntExtra("play_video_position", 0);
        // A missing list or an out-of-range position closes the screen, for example position 3
        // with 3 videos.
        if (videos == null || position < 0 || position >= videos.size()) {
            finish();
            return;
        }
        Video video = videos.get(position);
        ImageLoader.loadImage2(binding.commonIvPlayVideoCover, video.getCover());
        // A missing or too-short caption list leaves the text empty.
        binding.commonTvPlayVideoContent.setText(contents != null && position < contents.size() ? contents.get(position) : null);
        // Progress is kept in thousandths of the duration; see updateProgress.
        binding.commonPbPlayVideoProgress.setMax(1000);
        binding.commonPlayVideo.setOnClickListener(v -> togglePlay());
        binding.commonIvPlayVideo.setOnClickListener(v -> togglePlay());
        // The path is set before any start call.
        mPresenter.setVideoPath(video.getUrl());
        // Auto play defaults to true. When it is false, the play icon stays visible, which
        // togglePlay reads as paused.
        if (getIntent().getBooleanExtra("play_video_auto_play", true)) {
            mPresenter.startVideo();
            binding.commonIvPlayVideo.setVisibility(View.GONE);
        }
    }

    private void togglePlay() {
        // A visible icon means paused, so a tap starts playback and hides it.
        if (binding.commonIvPlayVideo.getVisibility() == View.VISIBLE) {
            mPresenter.startVideo();
            binding.commonIvPlayVideo.setVisibility(View.GONE);
        } else if (mPresenter.pauseVideo()) {
            binding.commonIvPlayVideo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The presenter reports the duration first and the played position second.
     */
    @Override
    public void updateProgress(long total, long position) {
        binding.commonLlPlayVideoLoading.setVisibility(View.GONE);
        binding.commonIvPlayVideoCover.setVisibility(View.GONE);
        // Scales to 0–1000: 30,000 ms played of 120,000 gives 250, and a zero or negative duration
        // gives 0. position times 1000 is computed as a long before the cast.
        binding.commonPbPlayVideoProgress.setProgress(total <= 0 ? 0 : (int) (position * 1000 / total));
    }

    @Override
    public PLVideoTextureView getVideoView() {
        // The presenter plays into this view.
        return binding.commonPlayVideo;
    }
}
