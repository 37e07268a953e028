/*
 * Gives an AppCompatTextView a RadiusDelegate for its background. Because the view is a TextView,
 * the delegate's setTextColor also works on it. Changes are made through getDelegate.
 */
package com.xm98.core.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * AppCompatTextView whose background (colour, gradient, stroke, corner radius) is drawn by a {@link RadiusDelegate}.
 */
public class RadiusTextView extends AppCompatTextView {
    /**
     * Created during field initialisation, so it is bound to this view before any constructor body
     * runs and is never replaced.
     */
    private final RadiusDelegate delegate = new RadiusDelegate(this);

    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }
}
