/*
 * Span that draws a drawable in place of a text range and widens the line for it. The span is size
 * pixels tall, and its width keeps the drawable's aspect ratio. getSize reports that width and
 * enlarges the line's font metrics using computeVerticalOffset. draw then places the image by the
 * same alignment codes. The drawable is either given directly or loaded lazily from resourceId
 * through getCachedDrawable.
 */
package com.xm98.im.emoji;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class EmoticonSpan extends ReplacementSpan {

    /**
     * 以底部为基准线
     */
    public static final int ALIGN_BOTTOM = 0;
    /**
     * 以baseline为基准线
     */
    public static final int ALIGN_BASELINE = 1;
    /**
     * 居中对齐
     */
    public static final int ALIGN_CENTER = 2;
    /**
     * 以顶部为基准线
     */
    public static final int ALIGN_TOP = 3;

    private final Context context;
    private final int resourceId;
    private int size;
    private int extraSpace;
    private int width;
    private int alignment;
    private Drawable drawable;
    private WeakReference<Drawable> drawableRef;

    public EmoticonSpan(Context context, int resourceId, int size, int alignment, int extraSpace) {
        this(context, resourceId, size, alignment);
    }

    /**
     * @param context   上下文
     * @param drawable  图片
     * @param size      显示大小
     * @param alignment 对齐方式
     */
    public EmoticonSpan(Context context, Drawable drawable, int size, int alignment) {
        // With resourceId 0, loadDrawable never loads anything, so the given drawable is the only
        // image.
        this(context, 0, size, alignment);
        setDrawable(drawable);
    }

    public EmoticonSpan(Context context, int resourceId, int size, int alignment) {
        this.alignment = alignment;
        this.context = context;
        this.resourceId = resourceId;
        this.size = size;
    }

    /**
     * Loads once. If loading fails, drawable stays null and callers get null.
     */
    public Drawable loadDrawable() {
        if (this.drawable == null) {
            try {
                //获取资源图片
                Drawable d = context.getResources().getDrawable(this.resourceId);
                setDrawable(d);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this.drawable;
    }


    /**
     * Reuses the weakly held drawable and falls back to loadDrawable when the reference is empty.
     */
    private Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = drawableRef;
        Drawable d = null;
        if (wr == null || wr.get() == null) {
            d = loadDrawable();
            drawableRef = new WeakReference<>(d);
        } else {
            d = wr.get();
        }
        return d;
    }

    public void setDrawable(@NonNull Drawable dr) {
        this.drawable = dr;
        // The multiplication runs before the division, to keep precision. With size 48 and an
        // intrinsic size of 64x32, width is 96 and the bounds are 96x48. The intrinsic height must
        // not be 0.
        this.width = this.size * this.drawable.getIntrinsicWidth() / this.drawable.getIntrinsicHeight();
        this.drawable.setBounds(0, 0, this.width, this.size);
        drawableRef = new WeakReference<>(this.drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable emojiIcon = getCachedDrawable();
        Rect rect = emojiIcon.getBounds();
        float transY = top;

        canvas.save();

        // The image is only repositioned when it is shorter than the line. Otherwise it is drawn
        // from top.
        if (rect.height() < (bottom - top)) {
            switch (alignment) {
                case ALIGN_TOP:
                    transY = top;
                    break;
                case ALIGN_CENTER:
                    Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
                    // The midpoint between ascent and descent around baseline y. With y 100,
                    // ascent -40 and descent 10 the midpoint is 85, and a 30-pixel icon lands at
                    // 70.
                    int transY2 = (y + metrics.descent + y + metrics.ascent) / 2;
                    transY = transY2 - emojiIcon.getBounds().bottom / 2;
                    break;
                case ALIGN_BASELINE:
                    transY = y - rect.height();
                    break;
                case ALIGN_BOTTOM:
                default:
                    transY = bottom - rect.height();
                    break;
            }
        }
        canvas.translate(x, transY);
        emojiIcon.draw(canvas);
        canvas.translate(-x, -transY);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence charSequence, @IntRange(from = 0) int start,
                       @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fontMetricsInt) {

        Drawable drawable = getCachedDrawable();
        Rect rect = drawable.getBounds();

        // With no metrics to adjust, only the advance width is reported.
        if (fontMetricsInt == null) {
            return width;
        }

        // The icon spans from offset to offset+size relative to the baseline, and the metrics are
        // only ever grown to contain it.
        int offset = computeVerticalOffset(fontMetricsInt);
        int offsetTop = offset;
        int offsetBottom = offset + size;

        if (offsetTop < fontMetricsInt.ascent) {
            fontMetricsInt.ascent = offsetTop;
        }
        if (offsetTop < fontMetricsInt.top) {
            fontMetricsInt.top = offsetTop;
        }
        if (offsetBottom > fontMetricsInt.descent) {
            fontMetricsInt.descent = offsetBottom;
        }
        if (offsetBottom > fontMetricsInt.bottom) {
            fontMetricsInt.bottom = offsetBottom;
        }

        return width;
    }

    /**
     * Returns the icon's top relative to the baseline. For ALIGN_CENTER with ascent -40, descent
     * 10 and size 60, this gives -40 + (-10)/2 = -45, so the metrics grow to ascent -45 and
     * descent 15. Baseline and top alignment both place the bottom on the baseline.
     */
    private int computeVerticalOffset(Paint.FontMetricsInt fierMetrics) {
        int offsetY = -size;
        switch (alignment) {
            case ALIGN_BOTTOM:
                offsetY = fierMetrics.descent - size;
                break;
            case ALIGN_CENTER:
                offsetY = fierMetrics.ascent + (fierMetrics.descent - fierMetrics.ascent - size) / 2;
                break;
            default:// ALIGN_BASELINE 与 ALIGN_TOP
                offsetY = -size;
                break;
        }
        return offsetY;
    }
}
