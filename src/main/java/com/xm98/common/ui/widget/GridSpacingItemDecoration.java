/*
 * Gives each grid cell left and right offsets worked out from its column, so every column keeps
 * the same width, and adds a fixed bottom gap under every item. The column is the layout position
 * modulo the span count, which holds only when each item takes one span.
 */
package com.xm98.common.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局中的等间距装饰类
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 网格列数
     */
    private int spanCount;
    private int bottomSpacing;
    private int spacing;
    private boolean includeEdge = false;

    /**
     * 通过间距创建一个装饰类
     *
     * @param bottomSpacing 底部间距
     * @param spacing       列间距
     * @param spanCount     网格列数
     */
    public GridSpacingItemDecoration(int bottomSpacing, int spacing, int spanCount) {
        this.bottomSpacing = bottomSpacing;
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    public void setIncludeEdge(boolean includeEdge) {
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildLayoutPosition(view);
        // spanCount must be positive, because a zero value throws ArithmeticException here.
        int column = position % spanCount;
        if (includeEdge) {
            // With edges, spacing 30 and 3 columns give left/right of 30/10, 20/20 and 10/30, so
            // each cell loses 40 and every gap, including the outer ones, is 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
        } else {
            // Without edges, spacing 30 and 3 columns give 0/20, 10/10 and 20/0, so each cell
            // loses 20, the inner gaps are 30 and the outer edges are 0.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
        }
        outRect.bottom = bottomSpacing;
    }
}
