package com.xm98.mine.widget.tagcloud;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Feeds a {@link TagCloudView}. A subclass builds each tag either in getView or in createView, and
 * places it on a layer (row group) either in getLayer or in getColumn.
 */
public abstract class TagsAdapter {

    interface OnDataSetChangeListener {
        void onChange();
    }

    private OnDataSetChangeListener listener;

    public abstract int getCount();

    public abstract Object getItem(int position);

    public View getView(Context context, int position, ViewGroup parent) {
        return createView(context, position, parent);
    }

    public View createView(Context context, int position, ViewGroup parent) {
        return null;
    }

    public int getLayer(int position) {
        return getColumn(position);
    }

    public int getColumn(int position) {
        return 0;
    }

    /** Called after layout with the tag's depth rate: 1 for the front layer, smaller further back. */
    public void updateView(View view, int position, float rate) {
        onItemSelected(view, position, rate);
    }

    public void onItemSelected(View view, int position, float rate) {
    }

    public final void notifyDataSetChanged() {
        if (listener != null) listener.onChange();
    }

    void setOnDataSetChangeListener(OnDataSetChangeListener listener) {
        this.listener = listener;
    }
}
