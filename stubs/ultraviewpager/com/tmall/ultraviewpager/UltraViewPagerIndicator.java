// Stand-in for UltraViewPager's dot indicator (com.alibaba.android:ultraviewpager).
package com.tmall.ultraviewpager;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

/** Overlay over the pager drawing one dot per real page, the shown one in the focus colour. */
class UltraViewPagerIndicator extends View implements IUltraIndicatorBuilder {
    private final UltraViewPager pager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private final Rect dots = new Rect();
    private UltraViewPager.Orientation orientation = UltraViewPager.Orientation.HORIZONTAL;
    private int focusColor = Color.WHITE;
    private int normalColor = Color.GRAY;
    private int gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    private int radius;
    private int padding;
    private int marginLeft, marginTop, marginRight, marginBottom;

    UltraViewPagerIndicator(UltraViewPager pager) {
        super(pager.getContext());
        this.pager = pager;
        radius = padding = (int) (4 * getResources().getDisplayMetrics().density);
    }

    @Override
    public IUltraIndicatorBuilder setOrientation(UltraViewPager.Orientation orientation) {
        this.orientation = orientation;
        invalidate();
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setFocusColor(int color) {
        focusColor = color;
        invalidate();
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setNormalColor(int color) {
        normalColor = color;
        invalidate();
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setRadius(int radius) {
        this.radius = radius;
        invalidate();
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setIndicatorPadding(int padding) {
        this.padding = padding;
        invalidate();
        return this;
    }

    @Override
    public IUltraIndicatorBuilder setMargin(int left, int top, int right, int bottom) {
        marginLeft = left;
        marginTop = top;
        marginRight = right;
        marginBottom = bottom;
        invalidate();
        return this;
    }

    @Override
    public void build() {
        if (getParent() == null) {
            pager.addView(this, new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            pager.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    invalidate();
                }
            });
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pager.wrapper == null ? 0 : pager.wrapper.getRealCount();
        if (count == 0) return;
        boolean horizontal = orientation == UltraViewPager.Orientation.HORIZONTAL;
        int length = count * 2 * radius + (count - 1) * padding;
        bounds.set(marginLeft, marginTop, getWidth() - marginRight, getHeight() - marginBottom);
        Gravity.apply(gravity, horizontal ? length : 2 * radius, horizontal ? 2 * radius : length, bounds, dots);
        int focus = pager.viewPager.getCurrentItem() % count;
        for (int i = 0; i < count; i++) {
            int offset = radius + i * (2 * radius + padding);
            paint.setColor(i == focus ? focusColor : normalColor);
            canvas.drawCircle(dots.left + (horizontal ? offset : radius), dots.top + (horizontal ? radius : offset), radius, paint);
        }
    }
}
