/*
 * Shows a list of banners as image pages with rounded corners. The page count is taken from the
 * list size when the adapter is built. A tap navigates to the banner's skip_url, then tells an
 * optional listener and the analytics tracker.
 */
package com.xm98.common.ui.adapter;

import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.common.R;
import com.xm98.common.adapter.ListPagerAdapter;
import com.xm98.common.bean.Banner;
import com.xm98.common.util.UserViews;
import com.xm98.core.util.ImageLoader;
import com.xm98.core.widget.radius.RadiusImageView;

import java.util.List;

public class BannerPagerAdapter extends ListPagerAdapter {
    private List<Banner> banners;

    private OnBannerClickListener listener;

    private float radius = 0;

    public BannerPagerAdapter(List<Banner> banners, float radius) {
        // banners must be non-null, because its size is read before the field is set.
        super(banners.size(), R.layout.base_viewpager_item_image);
        this.banners = banners;
        this.radius = radius;
    }

    @Override
    public void bindView(View view, int position) {
        RadiusImageView ivImage = view.findViewById(R.id.base_view_pager_iv_image);
        // radius is in dp and is converted to pixels on each bind, e.g. 8 becomes 8 times the
        // screen density.
        ivImage.setCornerRadius(SizeUtils.dp2px(radius));

        final Banner banner = banners.get(position);
        ImageLoader.loadImage2(ivImage, banner.getImage());
        ivImage.setOnClickListener(v -> {
            UserViews.INSTANCE.navigateTo(banner.skip_url);
            // The listener is read at click time, so setListener can be called after the pages are
            // bound.
            if (listener != null) {
                listener.onBannerClick(position, banner);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public interface OnBannerClickListener {
        void onBannerClick(int position, Banner banner);
    }

}
