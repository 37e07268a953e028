/*
 * Builds a view's background as a GradientDrawable from the fields it keeps, and each setter
 * except setTextColor rebuilds it through apply. The fill is the solid colour or, once gradient
 * colours are set, a left-to-right gradient. With a pressed colour, two drawables are wrapped in a
 * StateListDrawable. Corner shape is chosen in this order: half-height rounding, then per-corner
 * radii, then the single radius. A layout listener rebuilds the background when the height changes
 * while half-height rounding is on, because that radius depends on the measured height.
 */
package com.xm98.core.widget.radius;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

/**
 * Background of a radius view: a solid or gradient fill, stroke and corner radius (all corners,
 * the two top ones, or half the height), with an optional pressed colour; also the text colour.
 */
public class RadiusDelegate {
    private final View view;
    private int backgroundColor;
    private int backgroundPressedColor;
    private boolean hasPressedColor;
    private int[] gradientColors;
    private int strokeWidth;
    private int strokeColor;
    private float radius;
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private boolean halfHeight;

    public RadiusDelegate(View view) {
        this.view = view;
        view.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            // Only a height change matters here. If setAll runs before the first layout, the
            // height is 0 and the corners stay square until this listener rebuilds the background.
            if (halfHeight && b - t != ob - ot) apply();
        });
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int color) {
        backgroundColor = color;
        // A solid colour drops any gradient, so setGradientColors has to be called after it.
        gradientColors = null;
        apply();
    }

    /**
     * @param pressedColor colour while pressed; 0 for none
     */
    public void setBackgroundColor(int color, int pressedColor) {
        backgroundPressedColor = pressedColor;
        // A pressed colour of 0 turns the pressed state off.
        hasPressedColor = pressedColor != 0;
        setBackgroundColor(color);
    }

    public void setBackgroundPressedColor(int color) {
        backgroundPressedColor = color;
        // Unlike the two-argument setBackgroundColor, any value here, 0 included, turns the
        // pressed state on.
        hasPressedColor = true;
        apply();
    }

    public void setGradientColors(int... colors) {
        gradientColors = colors;
        apply();
    }

    public void setBackgroundColors(int... colors) {
        setGradientColors(colors);
    }

    public void backgroundColors(int... colors) {
        setGradientColors(colors);
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int width) {
        setStrokeWidth(width, false);
    }

    /**
     * @param dp whether {@code width} is in dp (else pixels)
     */
    public void setStrokeWidth(int width, boolean dp) {
        // Example: width 1 in dp on a density-3 screen becomes 3 px.
        strokeWidth = dp ? Math.round(dp(width)) : width;
        apply();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        apply();
    }

    public void setRadius(int radius) {
        setRadius(radius, false);
    }

    /**
     * @param dp whether {@code radius} is in dp (else pixels)
     */
    public void setRadius(int radius, boolean dp) {
        this.radius = dp ? dp(radius) : radius;
        // Setting one radius for all corners clears any per-corner radii set earlier.
        topLeftRadius = topRightRadius = bottomLeftRadius = 0;
        apply();
    }

    /**
     * Truncates the stored radius, which may be dp-converted, to whole pixels.
     */
    public int getCornerRadius() {
        return (int) radius;
    }

    public void setCornerRadius(int radius) {
        setRadius(radius);
    }

    public void setTopLeftRadius(int radius) {
        // Per-corner radii are taken as pixels. There is no bottom-right setter; that corner is
        // always 0 in the radii array.
        topLeftRadius = radius;
        apply();
    }

    public void setTopRightRadius(int radius) {
        topRightRadius = radius;
        apply();
    }

    public void setBottomLeftRadius(int radius) {
        bottomLeftRadius = radius;
        apply();
    }

    /**
     * @param all round every corner by half the view's height
     */
    public void setAll(boolean all) {
        halfHeight = all;
        apply();
    }

    public void setTextColor(int color) {
        if (view instanceof TextView) ((TextView) view).setTextColor(ColorStateList.valueOf(color));
    }

    private void apply() {
        Drawable normal = create(backgroundColor);
        // The pressed entry is added first because a StateListDrawable uses the first state that
        // matches, and the empty state set matches every state.
        if (hasPressedColor) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, create(backgroundPressedColor));
            states.addState(new int[]{}, normal);
            view.setBackground(states);
        } else {
            view.setBackground(normal);
        }
    }

    private GradientDrawable create(int color) {
        GradientDrawable drawable = new GradientDrawable();
        // The gradient is used only for the drawable built from backgroundColor. The pressed
        // drawable gets its plain colour, unless that colour equals backgroundColor, in which case
        // it gets the gradient too.
        if (color == backgroundColor && gradientColors != null && gradientColors.length > 1) {
            drawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            drawable.setColors(gradientColors);
        } else if (color == backgroundColor && gradientColors != null && gradientColors.length == 1) {
            drawable.setColor(gradientColors[0]);
        } else {
            drawable.setColor(color);
        }
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        if (halfHeight) {
            drawable.setCornerRadius(view.getHeight() / 2f);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0) {
            // Radii come as x,y pairs clockwise from top-left: top-left, top-right, bottom-right
            // (0) and bottom-left.
            drawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    0, 0, bottomLeftRadius, bottomLeftRadius});
        } else {
            drawable.setCornerRadius(radius);
        }
        return drawable;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                view.getResources().getDisplayMetrics());
    }
}
