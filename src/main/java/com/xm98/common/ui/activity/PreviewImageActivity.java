/*
 * Shows a swipeable full-screen gallery of the Image list passed in the intent, starting at the
 * given index. A ListPagerAdapter binds each page by loading the image path and finishing the
 * screen on tap, and a page listener keeps the current/total indicator in step. The download
 * button hands the current page's path to the injected DownloadPresenter. The result comes back as
 * a Download event on the bus under the same action string, and onImageSaved turns it into a
 * message.
 */
package com.xm98.common.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.xm98.common.R;
import com.xm98.common.adapter.ListPagerAdapter;
import com.xm98.common.bean.Download;
import com.xm98.common.bean.Image;
import com.xm98.common.config.AppConfig;
import com.xm98.common.contract.ActivityContract;
import com.xm98.common.contract.DownloadContract;
import com.xm98.common.databinding.CommonActivityPreviewImageBinding;
import com.xm98.common.di.component.DaggerPreviewImageComponent;
import com.xm98.common.di.provider.DownloadModule;
import com.xm98.common.di.provider.PreviewImageModule;
import com.xm98.common.presenter.DownloadPresenter;
import com.xm98.common.presenter.PreviewImagePresenter;
import com.xm98.core.base.BaseActivity;
import com.xm98.core.util.ImageLoader;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * <p>描述：大图预览</p>
 * 左右滑动查看，顶部显示“当前/总数”，点图片关闭，点下载保存当前图片到 {@link AppConfig#IMAGE_DIR}。
 */
@Route(path = "/common/preview_image")
public class PreviewImageActivity extends BaseActivity<CommonActivityPreviewImageBinding, PreviewImagePresenter>
        implements ActivityContract.View, DownloadContract.View {

    /**
     * Used both as the download action and as the event bus tag of onImageSaved, so the two must
     * stay equal for the result to reach this screen.
     */
    private static final String ACTION_SAVE_IMAGE = "preview_image_save";

    @Inject
    DownloadPresenter mDownloadPresenter;

    private ArrayList<Image> images;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPreviewImageComponent.builder()
                .appComponent(appComponent)
                .previewImageModule(new PreviewImageModule(this))
                .downloadModule(new DownloadModule(this))
                .build()
                .injectPreviewImageActivity(this);
    }

    @Override
    protected CommonActivityPreviewImageBinding inflateBinding(@NotNull LayoutInflater inflater) {
        return CommonActivityPreviewImageBinding.inflate(inflater);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        images = getIntent().getParcelableArrayListExtra("preview_image_data");
        // A missing extra becomes an empty list, so the adapter gets a count of zero and the
        // download click returns early instead of indexing.
        if (images == null) images = new ArrayList<>();
        int position = getIntent().getIntExtra("preview_image_position", 0);
        binding.previewImageVpContent.setAdapter(new ListPagerAdapter(images.size(), R.layout.base_viewpager_item_image) {
            @Override
            public void bindView(View view, int position) {
                ImageView imageView = view.findViewById(R.id.base_view_pager_iv_image);
                ImageLoader.loadImage2(imageView, images.get(position).getPath());
                view.setOnClickListener(v -> finish());
            }
        });
        binding.previewImageVpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        binding.previewImageVpContent.setCurrentItem(position, false);
        // This explicit call is needed because onPageSelected fires only when the selection
        // changes, so a start at index 0 would leave the indicator unset; getCurrentItem is read
        // because ViewPager clamps an out-of-range start index into the adapter's range.
        showIndicator(binding.previewImageVpContent.getCurrentItem());
        binding.previewImageIvDownload.setOnClickListener(v -> {
            if (images.isEmpty()) return;
            String url = images.get(binding.previewImageVpContent.getCurrentItem()).getPath();
            mDownloadPresenter.download(ACTION_SAVE_IMAGE, url, AppConfig.IMAGE_DIR, true);
        });
    }

    private void showIndicator(int position) {
        // One image or none hides the indicator; the text is still set, so with three images at
        // index 1 it reads 2/3.
        binding.previewImageTvIndicator.setVisibility(images.size() > 1 ? View.VISIBLE : View.GONE);
        binding.previewImageTvIndicator.setText((position + 1) + "/" + images.size());
    }

    public void showProgress() {
        binding.previewImagePbLoading.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        binding.previewImagePbLoading.setVisibility(View.GONE);
    }

    /**
     * A Download with a local URL shows that path in the message; any other result shows the
     * failure text.
     */
    @Subscriber(tag = ACTION_SAVE_IMAGE)
    public void onImageSaved(Download download) {
        showMessage(download.hasLocalUrl() ? "图片已保存到 " + download.getLocalUrl() : "保存失败");
    }
}
