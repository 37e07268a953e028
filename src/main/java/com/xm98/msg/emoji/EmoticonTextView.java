/*
 * Text view that, on every setText, copies the text into a spannable builder and lets
 * EmojiManager.applyEmojiSpans replace emoji and bracketed tags with images before display. Size,
 * alignment and the scanned range come from XML attributes, and a textLength of -1 means to the
 * end of the text.
 */
package com.xm98.msg.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.xm98.msg.R;

public class EmoticonTextView extends AppCompatTextView {

    private int textStart = 0;
    private int textLength = -1;
    private int emojiconSize;
    private int scaledTextSize;
    private int alignment;
    private boolean useSystemDefault = false;

    /**
     * Without attributes, the sizes start from the text size and the alignment stays 0, which is
     * ALIGN_BOTTOM.
     */
    public EmoticonTextView(Context context) {
        super(context);
        initAttributes(null);
    }

    private void initAttributes(AttributeSet attrs) {
        scaledTextSize = (int) getTextSize();
        if (attrs == null) {
            emojiconSize = (int) getTextSize();
        } else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
            emojiconSize = (int) a.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
            alignment = a.getInt(R.styleable.Emojicon_emojiconAlignment, EmojiSpan.ALIGN_BOTTOM);
            textStart = a.getInteger(R.styleable.Emojicon_emojiconTextStart, 0);
            textLength = a.getInteger(R.styleable.Emojicon_emojiconTextLength, -1);
            useSystemDefault = a.getBoolean(R.styleable.Emojicon_emojiconUseSystemDefault, false);
            a.recycle();
        }

        // If the text being used in the view is a spannable object, then the emoticons
        // need to be added to the text.
        setText(getText());
        // The compound assignments truncate to int, so a 40 px text size gives 54; this value is
        // used by later setText calls.
        scaledTextSize *= 1.35f;
        emojiconSize *= 1.35f;
    }

    /**
     * Reports false even while the view holds focus.
     */
    @Override
    public boolean hasFocus() {
        return false;
    }

    // This will change the size of emoticons already added in the text.
    public void setEmojiconSize(int pixels) {
        // The value is used without the 1.35 factor; the single-argument super.setText forwards to
        // the overridden two-argument setText, which rebuilds the spans.
        emojiconSize = pixels;

        // Refresh - To update the emoji sizes.
        super.setText(getText());
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Empty or null text skips the span pass and goes straight to the superclass.
        if (!TextUtils.isEmpty(text)) {
            // Copying into a new builder leaves the caller's CharSequence unchanged.
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            EmojiManager.applyEmojiSpans(getContext(), builder, emojiconSize, alignment, scaledTextSize, textStart, textLength);
            text = builder;
        }
        super.setText(text, type);
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        this.useSystemDefault = useSystemDefault;
    }

    public EmoticonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public EmoticonTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }
}
