/*
 * Read-only text view that converts emoji code points and bracketed tags into image spans whenever
 * text is set. Non-empty text is copied into a SpannableStringBuilder, passed to
 * EmojiManager.addEmojiSpans with the size, alignment and range read from XML, and only then
 * handed to TextView. Changing the size re-sets the current text, so spans are rebuilt.
 */
package com.xm98.im.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.xm98.im.R;

public class EmoticonTextView extends AppCompatTextView {

    private int emojiconSize;
    private int baseTextSize;
    private int emojiconAlignment;
    private int textStart = 0;
    private int textLength = -1;
    private boolean useSystemDefault = false;

    public EmoticonTextView(Context context) {
        super(context);
        initAttributes(null);
    }

    public EmoticonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public EmoticonTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        // The no-attribute path leaves alignment at 0 (ALIGN_BOTTOM) and processes the whole text.
        this.baseTextSize = (int) getTextSize();
        if (attrs == null) {
            emojiconSize = (int) getTextSize();
        } else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
            emojiconSize = (int) a.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
            emojiconAlignment = a.getInt(R.styleable.Emojicon_emojiconAlignment, 1);
            textStart = a.getInteger(R.styleable.Emojicon_emojiconTextStart, 0);
            textLength = a.getInteger(R.styleable.Emojicon_emojiconTextLength, -1);
            useSystemDefault = a.getBoolean(R.styleable.Emojicon_emojiconUseSystemDefault, false);
            a.recycle();
        }

        // Text set while the superclass was constructing was styled before these fields were read.
        // Re-setting it rebuilds the spans with the real values.
        setText(getText());
    }

    /**
     * emoji size dimension
     *
     * @param dimension the dimension in pixels
     */
    public void setEmojiconSize(int dimension) {
        emojiconSize = dimension;
        // super.setText(CharSequence) still goes through the overridden setText(CharSequence,
        // BufferType), so the spans are rebuilt at the new size.
        super.setText(getText());
    }


    @Override
    public void setText(CharSequence text, TextView.BufferType type) {

        // Empty or null text goes to TextView unchanged. Any existing EmoticonSpans copied into
        // the builder are removed and re-added.
        if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            EmojiManager.addEmojiSpans(getContext(),
                    builder,
                    emojiconSize,
                    emojiconAlignment,
                    baseTextSize,
                    textStart,
                    textLength);
            text = builder;
        }
        super.setText(text, type);
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        this.useSystemDefault = useSystemDefault;
    }

    @Override
    public boolean hasFocus() {
        // Always reports no focus to callers, whatever the view's real focus state.
        return false;
    }
}
