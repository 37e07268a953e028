/*
 * A ViewPager adapter that inflates one layout resource per page and leaves binding to subclasses.
 * instantiateItem inflates a page, adds it to the container and then binds the item at that
 * position; the view itself is the page key, so isViewFromObject compares by identity and
 * destroyItem removes it. getItemPosition returns POSITION_NONE, so after setItems a call to
 * notifyDataSetChanged rebuilds every page.
 */
package com.xm98.chatroom.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public abstract class LayoutPagerAdapter<T> extends PagerAdapter {
    private final int layoutRes;
    private List<T> items;

    public LayoutPagerAdapter(int layoutRes, List<T> items) {
        this.items = items;
        this.layoutRes = layoutRes;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * Returns null for positions outside the list, and for any position when the list is null, so
     * bindView can receive null.
     */
    public T getItem(int position) {
        if (position < 0 || position >= getCount()) {
            return null;
        }

        return items.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
        View itemView = createView(viewGroup, i);
        viewGroup.addView(itemView);
        bindView(itemView, i, getItem(i));
        return itemView;
    }

    protected View createView(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false so the container's layout params apply, while instantiateItem adds
        // the view itself.
        return LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false);
    }

    protected abstract void bindView(View itemView, int i, T item);

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }
}
