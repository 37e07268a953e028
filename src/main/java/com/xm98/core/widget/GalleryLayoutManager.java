/*
 * Lays items out in a line. Once attached, a LinearSnapHelper ends each scroll with an item
 * centred. Every scroll step and every completed layout pass each child to the ItemTransformer
 * with its distance from the centre. When scrolling goes idle or a layout completes, the snapped
 * child's position is reported to the listener if it differs from the last one reported. Selection
 * is reported only after attach has run, because dispatchSelected returns early while recyclerView
 * is null.
 */
package com.xm98.core.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gallery: one item snapped to the centre, the others transformed by their distance from it;
 * the listener hears which item settled in the centre.
 */
public class GalleryLayoutManager extends LinearLayoutManager {
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private ItemTransformer itemTransformer;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean scrollEnabled = true;
    /**
     * Last position reported, NO_POSITION until the first report. It is used to drop repeated
     * reports of the same item.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) dispatchSelected();
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            transformItems();
        }
    };

    /**
     * @param orientation {@link RecyclerView#HORIZONTAL} (0) or {@link RecyclerView#VERTICAL}
     */
    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void attach(RecyclerView recyclerView, int selectedPosition) {
        // Setup runs once per RecyclerView, so calling attach again with the same view only
        // scrolls and re-selects, without adding a second scroll listener.
        if (this.recyclerView != recyclerView) {
            this.recyclerView = recyclerView;
            recyclerView.setLayoutManager(this);
            // Clears any existing fling listener first, since SnapHelper.attachToRecyclerView
            // throws when one is already set.
            recyclerView.setOnFlingListener(null);
            snapHelper.attachToRecyclerView(recyclerView);
            recyclerView.addOnScrollListener(scrollListener);
        }
        scrollToPosition(selectedPosition);
        // Posted so transforms and selection run on a later message, after scrollToPosition has
        // requested its layout.
        recyclerView.post(() -> {
            transformItems();
            dispatchSelected();
        });
    }

    public void setItemTransformer(ItemTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
        transformItems();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Returning false blocks user drags and flings in this axis. scrollToPosition still
        // repositions the list.
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformItems();
        // The first layout with items selects the centred one, as a settled scroll does.
        if (getChildCount() > 0) dispatchSelected();
    }

    private void transformItems() {
        if (itemTransformer == null) return;
        boolean horizontal = getOrientation() == HORIZONTAL;
        float center = horizontal ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal ? child.getWidth() : child.getHeight();
            // A child not yet measured in this axis is skipped, which avoids dividing by zero.
            if (size == 0) continue;
            float childCenter = horizontal ? (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
                    : (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // fraction is the centre offset in item sizes. A 200px item whose centre lies 300px
            // past the parent's centre gets 1.5; items before the centre get negative values.
            itemTransformer.transformItem(this, child, (childCenter - center) / size);
        }
    }

    private void dispatchSelected() {
        // The snap helper returns the child closest to the centre, or null when there are no
        // children.
        View snap = snapHelper.findSnapView(this);
        if (snap == null || recyclerView == null) return;
        int position = getPosition(snap);
        // Settling again on the same item does not notify the listener a second time.
        if (position == selectedPosition) return;
        selectedPosition = position;
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(recyclerView, snap, position);
    }

    public interface ItemTransformer {
        /**
         * @param fraction distance of the item's centre from the centre, in item sizes (0 = selected)
         */
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }
}
