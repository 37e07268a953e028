/*
 * Shows a fixed list of ready-made views as ViewPager pages: instantiateItem attaches the view at
 * a position and destroyItem only detaches it, so the same view objects come back each time.
 */
package com.xm98.common.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewListPagerAdapter<T extends View> extends PagerAdapter {
    private List<T> mViews;

    public ViewListPagerAdapter(List<T> views) {
        mViews = views;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
       container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mViews == null ? 0 : mViews.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view can have only one parent, so it can be added here again only after destroyItem
        // has removed it.
        T view = mViews.get(position);
        container.addView(view);
        return view;
    }
}
