/*
 * Lays out tag views from a TagsAdapter in wrapped, centred rows. setAdapter registers the view as
 * the adapter's change listener and rebuilds it. onChange recreates every child from the adapter,
 * then scales and fades each one by its layer. onMeasure and onLayout share one row-breaking rule:
 * a child starts a new row when it would push the row past the inner width, but a row always takes
 * its first child. spacing separates tags within a row and also separates the rows.
 */
package com.xm98.mine.widget.tagcloud;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the tags of a {@link TagsAdapter} as a cloud: tags flow in centred rows, and a tag on a
 * deeper layer is drawn smaller and fainter.
 */
public class TagCloudView extends ViewGroup implements TagsAdapter.OnDataSetChangeListener {

    /**
     * Each layer lowers scale and alpha by 0.15 down to MIN_RATE; layer 0 gives 1.0, layer 2 gives
     * 0.7, and layer 4 or deeper stays at 0.4.
     */
    private static final float LAYER_STEP = 0.15f;
    private static final float MIN_RATE = 0.4f;

    private TagsAdapter adapter;
    private int spacing;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Six density-independent pixels in pixels, truncated; for example, 18 px at density 3.
        spacing = (int) (6 * context.getResources().getDisplayMetrics().density);
    }

    public TagsAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagsAdapter adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.setOnDataSetChangeListener(this);
        // Rebuilds at once, also for a null adapter, which just clears the children.
        onChange();
    }

    @Override
    public void onChange() {
        // Every change drops all children and builds them again from the adapter.
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View view = adapter.getView(getContext(), i, this);
            // A null view is skipped, so child indexes can stop matching adapter positions.
            if (view == null) continue;
            float rate = Math.max(MIN_RATE, 1f - LAYER_STEP * adapter.getLayer(i));
            view.setScaleX(rate);
            view.setScaleY(rate);
            view.setAlpha(rate);
            addView(view);
            // updateView runs after addView, so the adapter receives a view that is already
            // attached.
            adapter.updateView(view, i, rate);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // With no width limit every tag fits in one row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxWidth = Integer.MAX_VALUE;
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            // lineWidth > 0 lets an over-wide first child take a row of its own instead of leaving
            // an empty row.
            if (lineWidth > 0 && lineWidth + spacing + w > maxWidth) {
                width = Math.max(width, lineWidth);
                height += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? spacing : 0) + w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Adds the last, still open row. For example, children 100 and 80 px wide with 6 px
        // spacing and a 150 px inner width give two rows, and a content width of 100 px.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the result within the limits the parent's measure specs allow.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int start = 0;
        while (start < getChildCount()) {
            // Gather one row, then centre it.
            int end = start, rowWidth = 0, rowHeight = 0;
            while (end < getChildCount()) {
                View child = getChildAt(end);
                int w = child.getMeasuredWidth();
                // This is the same break rule as onMeasure; end > start keeps the first child even
                // when it alone is wider than the row.
                if (end > start && rowWidth + spacing + w > maxWidth) break;
                rowWidth += (end > start ? spacing : 0) + w;
                rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
                end++;
            }
            // Centres the row, and a row wider than the space starts at the left padding rather
            // than off screen.
            int left = getPaddingLeft() + Math.max(0, (maxWidth - rowWidth) / 2);
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                // Shorter tags are centred vertically within the height of the row's tallest tag.
                int childTop = top + (rowHeight - child.getMeasuredHeight()) / 2;
                child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                left += child.getMeasuredWidth() + spacing;
            }
            top += rowHeight + spacing;
            start = end;
        }
    }
}
