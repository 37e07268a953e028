/*
 * Pager adapter for guide pages, each showing one drawable from the list, with a skip button on
 * every page and a start button only on the last; both report the page position to one listener.
 */
package com.xm98.common.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.xm98.common.R;
import com.xm98.common.adapter.ListPagerAdapter;

import java.util.List;

/**
 * 引导页：每页一张图，每页可“跳过”，最后一页显示“开始”，两者都回调 {@link OnJumpListener}。
 */
public class GuideAdapter extends ListPagerAdapter {

    public interface OnJumpListener {
        void onJump(int position);
    }

    private final List<Integer> images;
    private OnJumpListener onJumpListener;

    public GuideAdapter(List<Integer> images) {
        super(images.size(), R.layout.main_layout_guide_item);
        this.images = images;
    }

    public void setOnJumpListener(OnJumpListener listener) {
        onJumpListener = listener;
    }

    @Override
    public void bindView(View view, int position) {
        ((ImageView) view.findViewById(R.id.guide_item_iv_image)).setImageResource(images.get(position));
        View start = view.findViewById(R.id.guide_item_tv_start);
        start.setVisibility(position == images.size() - 1 ? View.VISIBLE : View.GONE);
        View.OnClickListener jump = v -> {
            // The listener is read at click time, so it may be set after pages are bound, and
            // clicks do nothing while it is null.
            if (onJumpListener != null) onJumpListener.onJump(position);
        };
        start.setOnClickListener(jump);
        view.findViewById(R.id.main_rtv_guide_skip).setOnClickListener(jump);
    }
}
