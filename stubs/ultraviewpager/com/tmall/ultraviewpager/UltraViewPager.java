// Stand-in for UltraViewPager (com.alibaba.android:ultraviewpager), rebuilt on the AndroidX ViewPager.
package com.tmall.ultraviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A RelativeLayout holding a ViewPager, with optional infinite loop, auto scroll and dot indicator. */
public class UltraViewPager extends RelativeLayout {
    public enum Orientation { HORIZONTAL, VERTICAL }

    final ViewPager viewPager;
    UltraViewPagerAdapter wrapper;
    private UltraViewPagerIndicator indicator;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private boolean infiniteLoop;
    private int infiniteRatio = 100;
    private int autoScrollInterval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            int count = wrapper == null ? 0 : wrapper.getCount();
            if (count > 1) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
            }
            startAutoScroll();
        }
    };
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (indicator != null) indicator.invalidate();
        }
    };

    public UltraViewPager(Context context) {
        this(context, null);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Wraps the adapter (unless it already is an UltraViewPagerAdapter) so it can loop. */
    public void setAdapter(PagerAdapter adapter) {
        if (wrapper != null) wrapper.unregisterDataSetObserver(dataObserver);
        wrapper = adapter == null || adapter instanceof UltraViewPagerAdapter
                ? (UltraViewPagerAdapter) adapter : new UltraViewPagerAdapter(adapter);
        viewPager.setAdapter(wrapper);
        if (wrapper != null) wrapper.registerDataSetObserver(dataObserver);
        applyLoop();
    }

    /** The adapter the caller set (the wrapped one when it was wrapped here). */
    public PagerAdapter getAdapter() {
        return wrapper == null ? null : wrapper.getAdapter();
    }

    /** Outside the loop a position past the pages folds onto its real page (position % real count). */
    public void setCurrentItem(int item, boolean smoothScroll) {
        int real = wrapper == null ? 0 : wrapper.getRealCount();
        viewPager.setCurrentItem(real > 0 && wrapper.getCount() == real ? item % real : item, smoothScroll);
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void refresh() {
        if (wrapper != null) wrapper.notifyDataSetChanged();
    }

    /** Number of copies of the real pages while looping. */
    public void setInfiniteRatio(int ratio) {
        infiniteRatio = ratio;
        applyLoop();
    }

    public void setInfiniteLoop(boolean loop) {
        infiniteLoop = loop;
        applyLoop();
    }

    // Resizes the wrapped range and keeps the shown real page, moved to the middle copy when looping.
    private void applyLoop() {
        if (wrapper == null) return;
        int current = viewPager.getCurrentItem();
        int real = wrapper.getRealCount();
        wrapper.setInfiniteLoop(infiniteLoop, infiniteRatio);
        if (real > 0) {
            viewPager.setCurrentItem(wrapper.getCount() > real
                    ? real * (infiniteRatio / 2) + current % real : current % real, false);
        }
    }

    /** Advances one page every intervalMs while attached; 0 stops it. */
    public void setAutoScroll(int intervalMs) {
        autoScrollInterval = intervalMs;
        startAutoScroll();
    }

    private void startAutoScroll() {
        handler.removeCallbacks(autoScroll);
        if (autoScrollInterval > 0) handler.postDelayed(autoScroll, autoScrollInterval);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // holds the auto scroll while a finger is down
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(autoScroll);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            startAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(autoScroll);
        super.onDetachedFromWindow();
    }

    /** Replaces the previous listener; positions are those of the (looping) pager. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (pageChangeListener != null) viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = listener;
        if (listener != null) viewPager.addOnPageChangeListener(listener);
    }

    /** Starts a new dot indicator; it shows once build() is called. */
    public IUltraIndicatorBuilder initIndicator() {
        if (indicator != null) removeView(indicator);
        indicator = new UltraViewPagerIndicator(this);
        return indicator;
    }

    public IUltraIndicatorBuilder getIndicator() {
        return indicator;
    }
}
