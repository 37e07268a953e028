/*
 * Gives an AppCompatEditText a RadiusDelegate for its background. Since the view is a TextView,
 * the delegate's setTextColor also applies. All changes go through getDelegate.
 */
package com.xm98.core.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * AppCompatEditText whose background (colour, gradient, stroke, corner radius) is drawn by a {@link RadiusDelegate}.
 */
public class RadiusEditText extends AppCompatEditText {
    /**
     * The delegate is bound to this view when the field is initialised, and it stays the same
     * object for the view's whole life.
     */
    private final RadiusDelegate delegate = new RadiusDelegate(this);

    public RadiusEditText(Context context) {
        super(context);
    }

    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }
}
