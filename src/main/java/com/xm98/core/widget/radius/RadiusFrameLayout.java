/*
 * Gives a FrameLayout a RadiusDelegate that builds its background. Every colour, stroke or corner
 * change goes through getDelegate and replaces the background at once.
 */
package com.xm98.core.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * FrameLayout whose background (colour, gradient, stroke, corner radius) is drawn by a {@link RadiusDelegate}.
 */
public class RadiusFrameLayout extends FrameLayout {
    /**
     * Built when the field is initialised, together with the delegate's listener for layout
     * changes on this view.
     */
    private final RadiusDelegate delegate = new RadiusDelegate(this);

    public RadiusFrameLayout(Context context) {
        super(context);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }
}
