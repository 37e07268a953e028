/*
 * Pages banner slides, each shown as an image whose tap opens the slide's skip URL. Building the
 * adapter reports each slide's text to the tracker with false, and a tap reports it again with
 * true before navigating.
 */
package com.xm98.chatroom.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.chatroom.R;
import com.xm98.common.SensorsEventTracker;
import com.xm98.common.bean.Active;
import com.xm98.common.util.UserViews;
import com.xm98.core.util.CollectionUtils;
import com.xm98.core.util.ImageLoader;

import java.util.List;

public class ActivePagerAdapter extends LayoutPagerAdapter<Active> {
    public ActivePagerAdapter(List<Active> activeList) {
        super(R.layout.chat_room_layout_active, activeList);
        if (!CollectionUtils.isEmpty(activeList)) {
            for (Active slide : activeList) {
                SensorsEventTracker.getInstance().trackChatRoomBanner(slide.getText(), false);
            }
        }
    }

    @Override
    protected void bindView(View itemView, int i, Active slide) {
        // If the inflated page root is not an ImageView, no image is loaded and no click handler
        // is set, so the page stays blank.
        if (itemView instanceof ImageView) {
            final ImageView imageView = (ImageView) itemView;
            ImageLoader.loadImage2(imageView, slide.getImage());
            imageView.setOnClickListener(v -> {
                SensorsEventTracker.getInstance().trackChatRoomBanner(slide.getText(), true);
                UserViews.INSTANCE.navigateTo(slide.skip_url);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
