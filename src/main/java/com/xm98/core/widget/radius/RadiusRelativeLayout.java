/*
 * Gives a RelativeLayout a RadiusDelegate that builds its background. Fill, stroke and corner
 * changes go through getDelegate, and each setter rebuilds the background at once.
 */
package com.xm98.core.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * RelativeLayout whose background (colour, gradient, stroke, corner radius) is drawn by a {@link RadiusDelegate}.
 */
public class RadiusRelativeLayout extends RelativeLayout {
    /**
     * Created during field initialisation, so every constructor gets the same setup and the
     * delegate is never replaced.
     */
    private final RadiusDelegate delegate = new RadiusDelegate(this);

    public RadiusRelativeLayout(Context context) {
        super(context);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }
}
