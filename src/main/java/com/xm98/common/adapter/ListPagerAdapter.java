/*
 * Builds ViewPager pages from one layout and fills each page through the subclass's bindView,
 * reporting a fixed placeholder count while no data is set. A page removed by destroyItem leaves
 * its view in a one-slot cache, and the next instantiateItem reuses that view before it would
 * inflate a new one. addData and setData create the list on first use and then notify, and
 * getItemPosition's POSITION_NONE makes the pager rebuild all pages.
 */
package com.xm98.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.xm98.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class ListPagerAdapter extends PagerAdapter {
    private int mLayoutId;
    // page count reported while there is no data
    private int mEmptyCount;
    private List mData;
    /**
     * Keeps only the last destroyed view, so two destroys in a row drop the first one.
     */
    private View mRecycledView;

    public ListPagerAdapter(int emptyCount, int layoutId) {
        mEmptyCount = emptyCount;
        mLayoutId = layoutId;
    }

    /**
     * Runs for new and recycled views alike, so it must reset whatever an earlier position set.
     */
    public abstract void bindView(View view, int position);

    public void addData(List data) {
        if (mData == null){
            mData = new ArrayList();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List data) {
        if (mData == null){
            mData = new ArrayList();
        }
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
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
        View view = (View) object;
        container.removeView(view);
        mRecycledView = view;
    }

    @Override
    public int getCount() {
        // With emptyCount 1 and no data, one page shows and getItem(0) returns null; with 5 items
        // the count is 5.
        return CollectionUtils.isEmpty(mData) ? mEmptyCount : mData.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mRecycledView;
        // a recycled view can be attached only once
        mRecycledView = null;
        if (view == null) {
            view = createItemView(container, position);
        }
        container.addView(view);
        bindView(view, position);
        return view;
    }

    public List getData() {
        return mData;
    }

    protected View createItemView(@NonNull ViewGroup container, int position) {
        return LayoutInflater.from(container.getContext()).inflate(mLayoutId, container, false);
    }

    public Object getItem(int position) {
        return CollectionUtils.isEmpty(mData) ? null : mData.get(position);
    }
}
