/*
 * Row of level badge images loaded from URLs and rebuilt on every setLevelUrl call. Null or empty
 * URLs are skipped, and the row is hidden when no badge remains.
 */
package com.xm98.common.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.xm98.core.util.ImageLoader;

/**
 * 等级徽章一排（财富等级、魅力等级等），空地址不显示，全空时整个隐藏。
 */
public class CommonLevelView extends LinearLayout {

    public CommonLevelView(Context context) {
        this(context, null);
    }

    public CommonLevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setLevelUrl(String url) {
        setLevelUrl(new String[]{url});
    }

    public void setLevelUrl(String url, String secondUrl) {
        setLevelUrl(new String[]{url, secondUrl});
    }

    public void setLevelUrl(String[] urls) {
        removeAllViews();
        // Badges are 16dp high with a 4dp gap, which is 48px and 12px at density 3;
        // adjustViewBounds lets the width follow the image's aspect ratio.
        int height = (int) (16 * getResources().getDisplayMetrics().density);
        int margin = height / 4;
        for (String url : urls) {
            if (TextUtils.isEmpty(url)) continue;
            ImageView badge = new ImageView(getContext());
            badge.setAdjustViewBounds(true);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
            // Checks the children added so far, not the loop index, so the first shown badge has
            // no gap even when earlier URLs were skipped.
            if (getChildCount() > 0) lp.leftMargin = margin;
            addView(badge, lp);
            ImageLoader.loadImage2(badge, url);
        }
        setVisibility(getChildCount() > 0 ? VISIBLE : GONE);
    }
}
