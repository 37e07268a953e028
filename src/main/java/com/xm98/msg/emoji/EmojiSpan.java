/*
 * Replacement span that draws an image in place of its characters, sized to a given pixel height,
 * with the width kept in the image's proportion. getSize reports the width and enlarges the line's
 * font metrics so the image fits, and draw then places the image vertically by the chosen
 * alignment. The drawable is loaded lazily from a resource id, or supplied through the Drawable
 * constructor.
 */
package com.xm98.msg.emoji;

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

public class EmojiSpan extends ReplacementSpan {

    /**
     * Alignment codes; any other value behaves like ALIGN_BOTTOM in draw and like ALIGN_TOP in
     * getSize.
     */
    public static final int ALIGN_BOTTOM = 0;
    public static final int ALIGN_BASELINE = 1;
    public static final int ALIGN_CENTER = 2;
    public static final int ALIGN_TOP = 3;

    private final Context context;
    private final int resId;
    private WeakReference<Drawable> drawableRef;
    private Drawable drawable;
    private int alignment;
    private int height;
    private int width;

    public EmojiSpan(@NonNull Context context, Drawable drawable, int height, int alignment) {
        // resId is 0 here, so loadDrawable never reads resources and the given drawable is used as
        // is.
        this(context, 0, height, alignment);
        setDrawable(drawable);
    }

    private Drawable getCachedDrawable() {
        // When the weak reference is empty, loadDrawable is called, and it returns the strongly
        // held field if that is set.
        WeakReference<Drawable> wr = drawableRef;
        Drawable d = null;

        if (wr != null)
            d = wr.get();

        if (d == null) {
            d = loadDrawable();
            drawableRef = new WeakReference<>(d);
        }

        return d;
    }

    public Drawable loadDrawable() {
        if (drawable == null) {
            try {
                Drawable d =
                        context.getResources().getDrawable(resId);

                setDrawable(d);
            } catch (Exception e) {
                // Errors are printed, and the drawable stays null.
                e.printStackTrace();
            }
        }

        return drawable;
    }

    public void setDrawable(@NonNull Drawable d) {

        this.drawable = d;
        // Width keeps the aspect ratio: height 54 with a 72 x 48 image gives 54*72/48 = 81, and a
        // square image gives 54.
        this.width = height * d.getIntrinsicWidth() / d.getIntrinsicHeight();

        this.drawable.setBounds(0, 0, width, height);
        this.drawableRef = new WeakReference<>(drawable);
    }

    public EmojiSpan(@NonNull Context context, int resId, int height, int alignment) {
        this.alignment = alignment;
        this.context = context;
        this.resId = resId;
        this.height = height;
    }

    public EmojiSpan(@NonNull Context context, int resId, int height, int alignment, int scaledTextSize) {
        this(context, resId, height, alignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int drawableMidY;
        Drawable d = getCachedDrawable();
        Rect rect = d.getBounds();

        canvas.save();
        // If the image is at least as tall as the line, it starts at the line top whatever the
        // alignment.
        if (rect.height() >= bottom - top) {
            drawableMidY = top; // we can fill the line.
        } else {
            switch (this.alignment) {
                case ALIGN_TOP:
                    drawableMidY = top;
                    break;
                case ALIGN_CENTER:
                    Paint.FontMetricsInt fm = paint.getFontMetricsInt();
                    // Midpoint between ascent and descent around baseline y; the image is then
                    // shifted up by half its height to center on it.
                    int transY = (y + fm.descent + y + fm.ascent) / 2;
                    drawableMidY = transY - d.getBounds().bottom / 2;
                    break;
                case ALIGN_BASELINE:
                    drawableMidY = y - rect.height();
                    break;
                case ALIGN_BOTTOM:
                default:
                    drawableMidY = bottom - rect.height(); // align bottom to bottom.
            }
        }

        // Translating, drawing at the bounds origin and translating back places the image's
        // top-left corner at (x, drawableMidY).
        canvas.translate(x, drawableMidY);
        d.draw(canvas);
        canvas.translate(-x, -drawableMidY);
        canvas.restore();
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, @IntRange(from = 0) int start, @IntRange(from = 0) int end, @Nullable Paint.FontMetricsInt fm) {

        // Loads the drawable so that the width is known.
        getCachedDrawable();

        if (fm == null) {
            return width;
        }

        // Example for ALIGN_BOTTOM with descent 10 and height 54: the image spans -44 to 10 around
        // the baseline, so an ascent of -40 becomes -44, and descent only grows if it was below
        // 10.
        int fontHeight = calculateVerticalOffset(fm);
        int drawableHeight = height;
        int bottom = fontHeight + drawableHeight;

        if (fontHeight < fm.ascent) {
            fm.ascent = fontHeight;
        }

        if (fontHeight < fm.top) {
            fm.top = fontHeight;
        }

        if (bottom > fm.descent) {
            fm.descent = bottom;
        }

        if (bottom > fm.bottom) {
            fm.bottom = bottom;
        }

        return width;
    }

    private int calculateVerticalOffset(Paint.FontMetricsInt originalFontMetrics) {

        int fontHeight;

        switch (alignment) {
            case ALIGN_CENTER:
                // Centers the image between ascent and descent: ascent -40, descent 10 and height
                // 54 give (50-54)/2 - 40 = -42.
                fontHeight = (originalFontMetrics.descent - originalFontMetrics.ascent - height) / 2 + (originalFontMetrics.ascent);
                break;
            case ALIGN_BOTTOM:
                // The emoticon's bottom sits on the font's descent.
                fontHeight = originalFontMetrics.descent - height;
                break;
            case ALIGN_TOP:
            case ALIGN_BASELINE:
            default:
                fontHeight = -height;
        }

        return fontHeight;
    }

}
