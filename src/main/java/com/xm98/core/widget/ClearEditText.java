/*
 * Turns the end compound drawable set in the layout into a clear button. The constructor keeps
 * that drawable. Focus changes and every text change then call updateClearIcon, which shows the
 * drawable in the end slot only while the field is focused and not empty, and removes it
 * otherwise. onTouchEvent treats a finger lifted over the end drawable's area as a tap: it empties
 * the text and calls the optional listener's onCancel.
 */
package com.xm98.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText whose end drawable is a clear button: shown while focused with text, a tap on it
 * empties the field and tells the listener.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;
    private OnClearClickListener mOnClearClickListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative array is the end drawable. It is kept here because
        // updateClearIcon later takes it out of the slot. If no end drawable was set,
        // updateClearIcon returns at once and the field acts as a plain EditText.
        clearDrawable = getCompoundDrawablesRelative()[2];
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Runs once so the icon starts hidden unless the view already has focus and text.
        updateClearIcon();
    }

    public void setmOnClearClickListener(OnClearClickListener listener) {
        this.mOnClearClickListener = listener;
    }

    private void updateClearIcon() {
        if (clearDrawable == null) return;
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean visible = hasFocus() && getText() != null && getText().length() > 0;
        // The start, top and bottom drawables are passed back unchanged, so only the end slot is
        // swapped.
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1],
                visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        // end is non-null only while the icon is shown, so a hidden icon takes no taps. Only
        // ACTION_UP counts. The hit band runs from the start of the right compound area to the
        // inner edge of the right padding. Example: width 400, total right padding 60 and padding
        // 12 give x from 340 to 388.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getTotalPaddingRight()
                && event.getX() <= getWidth() - getPaddingRight()) {
            // Emptying the text fires afterTextChanged, which hides the icon again. The event is
            // then consumed and not passed to the EditText.
            setText("");
            if (mOnClearClickListener != null) mOnClearClickListener.onCancel();
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnClearClickListener {
        void onCancel();
    }
}
