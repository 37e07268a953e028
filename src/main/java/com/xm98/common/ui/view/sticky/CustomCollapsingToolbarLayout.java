/*
 * Collapsing header that, while attached under an AppBarLayout, turns the app bar offset into a
 * collapse progress from 0 to 1. The progress sets the alpha of a white background on the view
 * given to setTitleLayout. The OnScrolledListener hears only when the header crosses the halfway
 * mark in either direction.
 */
package com.xm98.common.ui.view.sticky;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * 折叠头部：随 AppBarLayout 滚动把标题栏背景从透明渐变到白色，并在“是否已折叠”变化时回调。
 */
public class CustomCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public interface OnScrolledListener {
        /**
         * @param scrolled whether the header is scrolled far enough that the title bar is opaque
         * @param progress 0 fully expanded … 1 fully collapsed
         */
        void onScrolled(boolean scrolled, float progress);
    }

    private View titleLayout;
    private OnScrolledListener onScrolledListener;
    /**
     * Null until the first report, so the first offset change always reaches the listener; it is
     * updated only while a listener is set.
     */
    private Boolean lastScrolled;

    private final AppBarLayout.OnOffsetChangedListener offsetListener = (appBarLayout, verticalOffset) -> {
        // The scroll range excludes the minimum height and the title bar: height 600, minimum 100
        // and title 100 leave 400, so an offset of -200 gives progress 0.5 and alpha 127.
        int range = getHeight() - getMinimumHeight() - (titleLayout == null ? 0 : titleLayout.getHeight());
        float progress = range <= 0 ? 0 : Math.min(1f, -verticalOffset / (float) range);
        if (titleLayout != null) {
            // Alpha goes in the top byte over white RGB: progress 1 gives 255 << 24 | 0xFFFFFF,
            // opaque white.
            titleLayout.setBackground(new ColorDrawable(((int) (progress * 255) << 24) | 0xFFFFFF));
        }
        boolean scrolled = progress >= 0.5f;
        if (onScrolledListener != null && (lastScrolled == null || lastScrolled != scrolled)) {
            lastScrolled = scrolled;
            onScrolledListener.onScrolled(scrolled, progress);
        }
    };

    public CustomCollapsingToolbarLayout(Context context) {
        this(context, null);
    }

    public CustomCollapsingToolbarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitleLayout(View titleLayout) {
        this.titleLayout = titleLayout;
    }

    public void setOnScrolledListener(OnScrolledListener listener) {
        onScrolledListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) ((AppBarLayout) parent).addOnOffsetChangedListener(offsetListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        ViewParent parent = getParent();
        if (parent instanceof AppBarLayout) ((AppBarLayout) parent).removeOnOffsetChangedListener(offsetListener);
        super.onDetachedFromWindow();
    }
}
