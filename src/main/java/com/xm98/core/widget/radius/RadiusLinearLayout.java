/*
 * Gives a LinearLayout a RadiusDelegate that builds its background. Callers set fill, stroke and
 * corners through getDelegate, and each setter rebuilds the background straight away.
 */
package com.xm98.core.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * LinearLayout whose background (colour, gradient, stroke, corner radius) is drawn by a {@link RadiusDelegate}.
 */
public class RadiusLinearLayout extends LinearLayout {
    /**
     * Created during field initialisation, so it exists before any constructor body runs and is
     * never replaced.
     */
    private final RadiusDelegate delegate = new RadiusDelegate(this);

    public RadiusLinearLayout(Context context) {
        super(context);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }
}
