// Stand-in for UltraViewPager's IUltraIndicatorBuilder (com.alibaba.android:ultraviewpager).
package com.tmall.ultraviewpager;

/** Configures the dot indicator of an UltraViewPager; sizes are in pixels. */
public interface IUltraIndicatorBuilder {
    IUltraIndicatorBuilder setOrientation(UltraViewPager.Orientation orientation);

    IUltraIndicatorBuilder setFocusColor(int color);

    IUltraIndicatorBuilder setNormalColor(int color);

    IUltraIndicatorBuilder setGravity(int gravity);

    IUltraIndicatorBuilder setRadius(int radius);

    /** Gap between two dots. */
    IUltraIndicatorBuilder setIndicatorPadding(int padding);

    IUltraIndicatorBuilder setMargin(int left, int top, int right, int bottom);

    void build();
}
