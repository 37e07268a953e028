/*
 * Draws solid dividers between RecyclerView items. getItemOffsets reserves size pixels beside each
 * item and onDraw paints a rectangle of the constructor's color into that gap. Both use the same
 * last-item test, so the final item gets neither space nor bar unless setShowLastDivider(true) is
 * called. setMargins shortens each bar at its ends.
 */
package com.xm98.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xm98.core.base.BaseAdapter;

/**
 * <pre>
 *     desc   : 列表分割线装饰者
 * </pre>
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Divider thickness in pixels; the constructor always replaces this default.
     */
    private int size = 1;

    private boolean showLastDivider = false;

    private Paint paint;

    private int orientation;


    public ListDividerDecoration(int orientation, int size, int color) {
        this.orientation = orientation;
        this.size = size;
        if (orientation != RecyclerView.HORIZONTAL
                && orientation != RecyclerView.VERTICAL) {
            // Any orientation other than the two RecyclerView constants fails here, before the
            // paint is created.
            throw new IllegalArgumentException("the orientation is error");
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * distance from decoration to item
     *
     * @param outRect decoration 区域
     * @param view    item view
     * @param parent  RecyclerView
     * @param state   the State of RecyclerView
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // VERTICAL reserves space to the right of each item, matching drawVertical's bar at the
        // child's right edge; the other orientation reserves it below, matching drawHorizontal.
        if (orientation == RecyclerView.VERTICAL) {
            if (isLastItem(view, parent) && !showLastDivider) {
                outRect.bottom = 0;
            } else {
                outRect.right = size;
            }
        } else {
            if (isLastItem(view, parent) && !showLastDivider) {
                outRect.bottom = 0;
            } else {
                outRect.bottom = size;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        if (orientation == RecyclerView.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Only top and bottom margins affect VERTICAL bars, and only left and right margins the other
     * orientation.
     */
    private int leftMargin;
    private int rightMargin;
    private int topMargin;
    private int bottomMargin;

    public void setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
    }

    public void setMargins(int leftMargin, int rightMargin, int topMargin, int bottomMargin) {
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    private void drawVertical(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLastItem(child, parent) && !showLastDivider) {
                continue;
            }
            // Example: child right 300, top 0, bottom 100, size 2, top and bottom margins 10 give
            // a bar from x 300 to 302 and y 10 to 90.
            float left = child.getRight();
            float top = child.getTop() + topMargin;
            float right = left + size;
            float bottom = child.getBottom() - bottomMargin;
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLastItem(child, parent) && !showLastDivider) {
                continue;
            }
            float top = child.getBottom();
            float bottom = top + size;
            float left = child.getLeft() + leftMargin;
            float right = child.getRight() - rightMargin;
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    private boolean isLastItem(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        int itemCount = parent.getAdapter().getItemCount();
        // With a BaseAdapter the data size is used, so every position from the last data item
        // onward counts as last: data size 5 makes positions 4, 5 and 6 all last, and none get a
        // divider by default. Other adapters use getItemCount.
        return position >= (adapter instanceof BaseAdapter ? ((BaseAdapter) adapter).getDataSize() : itemCount) - 1;
    }
}
