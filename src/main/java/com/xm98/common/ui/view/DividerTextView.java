/*
 * TextView that draws a divider line along its bottom edge, between its paddings, unless
 * setDividable(false) is called.
 */
package com.xm98.common.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.xm98.common.R;

/**
 * 底部带分割线的 TextView（设置页、资料页的条目）。
 */
public class DividerTextView extends AppCompatTextView {

    private final Paint dividerPaint = new Paint();
    private boolean dividable = true;

    public DividerTextView(Context context) {
        this(context, null);
    }

    public DividerTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dividerPaint.setColor(ContextCompat.getColor(context, R.color.color_F1F2F3));
        // The width is half the screen density but at least one pixel: density 3 gives 1.5 px,
        // density 1.5 gives 1 px.
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density / 2));
    }

    public void setDividable(boolean dividable) {
        this.dividable = dividable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dividable) {
            // Raising the line by half its stroke keeps the whole stroke inside the view instead
            // of half of it being clipped.
            float y = getHeight() - dividerPaint.getStrokeWidth() / 2;
            canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, dividerPaint);
        }
    }
}
