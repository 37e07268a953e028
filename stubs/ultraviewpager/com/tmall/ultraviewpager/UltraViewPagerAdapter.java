// Stand-in for UltraViewPagerAdapter (com.alibaba.android:ultraviewpager), on AndroidX PagerAdapter.
package com.tmall.ultraviewpager;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/** Wraps a PagerAdapter; while looping it repeats the real pages infiniteRatio times. */
public class UltraViewPagerAdapter extends PagerAdapter {
    private final PagerAdapter adapter;
    private boolean infiniteLoop;
    private int infiniteRatio;

    public UltraViewPagerAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getRealCount() {
        return adapter.getCount();
    }

    void setInfiniteLoop(boolean loop, int ratio) {
        infiniteLoop = loop;
        infiniteRatio = ratio;
        notifyDataSetChanged();
    }

    private int real(int position) {
        int real = getRealCount();
        return real == 0 ? position : position % real;
    }

    @Override
    public int getCount() {
        int real = getRealCount();
        return infiniteLoop && real > 1 && infiniteRatio > 1 ? real * infiniteRatio : real;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return adapter.instantiateItem(container, real(position));
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        adapter.destroyItem(container, real(position), object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return adapter.isViewFromObject(view, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return adapter.getItemPosition(object);
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        adapter.startUpdate(container);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        adapter.setPrimaryItem(container, real(position), object);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        adapter.finishUpdate(container);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return adapter.getPageTitle(real(position));
    }

    @Override
    public float getPageWidth(int position) {
        return adapter.getPageWidth(real(position));
    }
}
