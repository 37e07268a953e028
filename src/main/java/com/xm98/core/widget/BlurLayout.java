/*
 * Gives the frame a frosted background. Attaching to the window, or changing the color or radius,
 * posts updateBlur. updateBlur draws the activity's content view into a small bitmap covering only
 * this view's screen area, tints it, blurs it with BlurKit, and sets it as a rounded background.
 * Posting defers the work until layout has set the width, height and screen position. The
 * background is rebuilt only on these triggers, so later changes in the content behind it do not
 * appear until one fires again.
 */
package com.xm98.core.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.xm98.core.util.ContextUtils;

import io.alterac.blurkit.BlurKit;

/**
 * Frame whose background is a blurred, tinted snapshot of the activity content behind it, with
 * rounded corners.
 */
public class BlurLayout extends FrameLayout {
    /**
     * Fraction of full size the snapshot is drawn at, which keeps the bitmap and the blur small. A
     * 500x200 px view gives a 60x24 bitmap.
     */
    private static final float DOWNSCALE = 0.12f;
    /**
     * Radius passed to BlurKit, applied to the already downscaled bitmap.
     */
    private static final int BLUR_RADIUS = 18;
    private int filterColor;
    private float cornerRadius;

    public BlurLayout(Context context) {
        super(context);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFilterColor(int color) {
        this.filterColor = color;
        post(this::updateBlur);
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        post(this::updateBlur);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(this::updateBlur);
    }

    private void updateBlur() {
        Activity activity = ContextUtils.getActivity(getContext());
        // Before layout the size is still zero, and a context with no Activity behind it has no
        // content view, so both cases skip the update.
        if (activity == null || getWidth() == 0 || getHeight() == 0) return;
        int[] pos = new int[2];
        getLocationOnScreen(pos);
        // Screen coordinates of this view, which select the part of the content to copy.
        Rect crop = new Rect(pos[0], pos[1], pos[0] + getWidth(), pos[1] + getHeight());
        Bitmap bitmap = getDownscaledBitmapForView(activity.findViewById(android.R.id.content), crop, DOWNSCALE, filterColor);
        if (bitmap == null) return;
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getResources(),
                BlurKit.getInstance().blur(bitmap, BLUR_RADIUS));
        drawable.setCornerRadius(cornerRadius);
        setBackground(drawable);
    }

    /**
     * Draws the part of {@code view} under {@code crop} (screen coordinates) scaled by
     * {@code downscale}, tinted with {@code filterColor}.
     */
    public static Bitmap getDownscaledBitmapForView(View view, Rect crop, float downscale, int filterColor) {
        int width = (int) (crop.width() * downscale);
        int height = (int) (crop.height() * downscale);
        // Casts truncate, so a side under 9 px gives 0 (8 × 0.12 = 0.96) and no bitmap is made.
        if (view == null || width <= 0 || height <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int[] pos = new int[2];
        view.getLocationOnScreen(pos);
        // The scale is applied first, so the translate below is in full-size pixels. Content at
        // screen y 0 with the crop at y 300 is shifted up by 300, which is 36 px in the bitmap.
        canvas.scale(downscale, downscale);
        canvas.translate(pos[0] - crop.left, pos[1] - crop.top);
        view.draw(canvas);
        // drawColor blends over the snapshot by the color's alpha, so a translucent color tints
        // the picture rather than replacing it.
        canvas.drawColor(filterColor);
        return bitmap;
    }
}
