/*
 * When a start drawable is set, onDraw centres the drawable-plus-text block within the padded
 * width before the normal drawing runs. Without one, the view draws as a plain TextView.
 */
package com.xm98.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView whose start drawable stays next to the text, the pair centred horizontally.
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable start = getCompoundDrawablesRelative()[0];
        if (start != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float body = textWidth + start.getIntrinsicWidth() + getCompoundDrawablePadding();
            // dx is half the free space beside the block. Example: width 300, padding 10 on each
            // side, text 120, icon 24 and gap 8 give body 152, so dx is (280 - 152) / 2 = 64.
            int dx = (int) ((getWidth() - getPaddingLeft() - getPaddingRight() - body) / 2);
            if ((getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
                // the text is centred already: only the drawable moves in
                if (start.getBounds().left != dx) {
                    start.setBounds(dx, 0, dx + start.getIntrinsicWidth(), start.getIntrinsicHeight());
                }
            } else {
                // With any other gravity, the whole canvas shifts right by dx, moving drawable and
                // text together.
                canvas.translate(dx, 0);
            }
        }
        super.onDraw(canvas);
    }
}
