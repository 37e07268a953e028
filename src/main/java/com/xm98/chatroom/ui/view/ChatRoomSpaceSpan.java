/*
 * Inserts a fixed-width block into styled text: layout reserves exactly width pixels for the
 * replaced range, and draw fills that slot from line top to line bottom with one solid color.
 */
package com.xm98.chatroom.ui.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 固定宽度的占位 Span，可填充颜色
 */

public class ChatRoomSpaceSpan extends ReplacementSpan {

    private final int width;
    private final int color;

    public ChatRoomSpaceSpan(int width) {
        // Color 0 is fully transparent, so this span only leaves an empty gap.
        this(width, 0);
    }

    public ChatRoomSpaceSpan(int width, int color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The Paint is shared with the surrounding text, so its style and color are put back after
        // the fill.
        Paint.Style originStyle = paint.getStyle();
        int originColor = paint.getColor();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        canvas.drawRect(x, (float) top, x + (float) this.width, (float) bottom, paint);
        paint.setStyle(originStyle);
        paint.setColor(originColor);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fm) {
        // Font metrics are left untouched, so the span does not change line height.
        return width;
    }
}
