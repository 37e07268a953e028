// Stand-in for FlycoTabLayout's SlidingScaleTabLayout (missing from the 3.0.0 republish): com.flyco.tablayout.SlidingScaleTabLayout
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A SlidingTabLayout whose selected title grows, easing between tabs while the pager scrolls. */
public class SlidingScaleTabLayout extends SlidingTabLayout {

    private static final float SELECTED_SCALE = 1.2f;

    public SlidingScaleTabLayout(Context context) {
        super(context);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingScaleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        scaleTitles(getCurrentTab(), 0f);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        scaleTitles(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        scaleTitles(position, 0f);
    }

    /** Tab position is (1 - offset) selected and tab position + 1 is offset selected; the rest are plain. */
    private void scaleTitles(int position, float offset) {
        for (int i = 0; i < getTabCount(); i++) {
            float selected = i == position ? 1f - offset : i == position + 1 ? offset : 0f;
            float scale = 1f + (SELECTED_SCALE - 1f) * selected;
            TextView title = getTitleView(i);
            if (title != null) {
                title.setScaleX(scale);
                title.setScaleY(scale);
            }
        }
    }
}
