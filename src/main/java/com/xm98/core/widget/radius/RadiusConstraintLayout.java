/*
 * Gives a ConstraintLayout a RadiusDelegate that builds its background. Callers change colour,
 * gradient, stroke and corners through getDelegate, and each delegate setter replaces the
 * background at once.
 */
package com.xm98.core.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * ConstraintLayout whose background (colour, gradient, stroke, corner radius) is drawn by a {@link RadiusDelegate}.
 */
public class RadiusConstraintLayout extends ConstraintLayout {
    /**
     * Created during field initialisation, which runs before the constructor body; the delegate
     * registers its layout listener on this view at that point.
     */
    private final RadiusDelegate delegate = new RadiusDelegate(this);

    public RadiusConstraintLayout(Context context) {
        super(context);
    }

    public RadiusConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }
}
