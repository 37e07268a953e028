/*
 * Supplies ViewPager pages for a list of resources, building every page's views in code. The mode
 * set at construction changes each page. Picture mode layers a fit-centred image over a rounded,
 * blurred copy of the same image, while the other mode crops the image and adds a bottom shadow
 * strip. Type-2 resources get a play badge and start video playback on tap; any other tap opens an
 * image preview over the image list collected in the constructor. Each page is the returned
 * FrameLayout itself, which isViewFromObject and destroyItem rely on.
 */
package com.xm98.mine.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.bean.Image;
import com.xm98.common.bean.Resource;
import com.xm98.common.router.RouterManager;
import com.xm98.core.util.ImageLoader;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.mine.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页ViewPager Adapter
 */
public class ResourcePagerAdapter extends PagerAdapter {

    private Context context;

    private List<Resource> resources;

    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_PICTURE = 1;

    private int mode;

    /**
     * Built once in the constructor from resources of type 0 or 1, in resource order; it is the
     * list the image preview pages through.
     */
    private ArrayList<Image> images;

    public ResourcePagerAdapter(Context context, List<Resource> resources, int mode) {
        this.context = context;
        this.resources = resources;
        this.mode = mode;
        images = new ArrayList<>();
        // 初始化图片地址集合（资源类型 0、1 为图片）
        for (Resource resource : resources) {
            int type = resource.getType();
            if (type == 0 || type == 1) {
                Image image = resource.getImageInfo();
                // Without separate image info, an Image is built from the resource path so every
                // image resource still has a preview entry.
                if (image == null) {
                    image = new Image(resource.getPath());
                }
                images.add(image);
            }
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the FrameLayout returned by instantiateItem, so removing it takes the
        // whole page out of the pager.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Counts every resource, videos included, while the preview list holds only types 0 and 1.
        return resources.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        Resource resource = resources.get(position);

        // 缩略图
        ImageView previewImage = new ImageView(context);
        previewImage.setLayoutParams(params);
        // 设置缩放方式
        previewImage.setScaleType(mode == TYPE_PICTURE ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);

        FrameLayout container1 = new FrameLayout(context);
        container1.setLayoutParams(params);

        if (mode == TYPE_PICTURE) {

            //背景图
            RadiusImageView backImageView = new RadiusImageView(context);
            backImageView.setCornerRadius(16);
            backImageView.setLayoutParams(params);
            backImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The backdrop is loaded with zero width and height, a blur radius of 40 and a
            // placeholder image, to serve as a soft frame behind the sharp copy.
            ImageLoader.loadMogr(backImageView, resource.getPath(), 0, 0, builder -> {
                builder.setBlurRadius(40);
                builder.setPlaceholderRes(R.mipmap.common_ic_def_image);
                return null;
            });

            // Adding the backdrop first keeps it underneath, so the preview image draws on top.
            container1.addView(backImageView);
            container1.addView(previewImage);

            ImageLoader.loadImage2(previewImage, resource.getPath());

        } else {

            container1.addView(previewImage);
            View bottomBg = new View(context);
            bottomBg.setBackgroundResource(R.drawable.profile_bg_bottom_shadow);
            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(124f));
            params1.gravity = Gravity.BOTTOM;
            bottomBg.setLayoutParams(params1);
            container1.addView(bottomBg);

            // The image is requested at half the screen width and half of 299dp in height; a
            // 1080px-wide screen asks for 540px wide.
            int width = ScreenUtils.getScreenWidth() / 2;
            ImageLoader.loadMogr(previewImage, resource.getPath(), width, 0, builder -> {
                builder.setSize(width, SizeUtils.dp2px(299f) / 2);
                return null;
            });
        }

        // 点击查看大图，视频（资源类型 2）则播放
        previewImage.setOnClickListener(v -> {
            if (resource.getType() == 2) {
                RouterManager.getInstance().getMediaNavigator()
                        .playVideo(resource.getPath());
            } else {
                RouterManager.getInstance().getMediaNavigator()
                        .previewImages(images, position - (getCount() - images.size()));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Video pages get a 60dp play badge, centred and added last so it sits above the image.
        if (resource.getType() == 2) {
            ImageView ivActionPlay = new ImageView(context);
            ivActionPlay.setImageResource(R.mipmap.common_ic_play_small);
            int width = SizeUtils.dp2px(60f);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, width);
            lp.gravity = Gravity.CENTER;
            container1.addView(ivActionPlay, lp);
        }

        // The same FrameLayout is attached and returned as the page key, matching the identity
        // check in isViewFromObject.
        container.addView(container1);
        return container1;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
