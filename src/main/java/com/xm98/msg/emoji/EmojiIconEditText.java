/*
 * Edit field that redraws emoji as image spans after every text change. It reads the span size and
 * alignment from XML attributes and hands them to EmojiManager.applyEmojiSpans.
 */
package com.xm98.msg.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.xm98.msg.R;

public class EmojiIconEditText extends AppCompatEditText {

    private int emojiconSize;
    private int scaledTextSize;
    private int alignment;
    private boolean useSystemDefault = false;

    /**
     * Without attributes, both sizes equal the text size and the alignment stays 0, which is
     * ALIGN_BOTTOM.
     */
    public EmojiIconEditText(Context context) {
        super(context);
        emojiconSize = (int) getTextSize();
        scaledTextSize = (int) getTextSize();
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
        emojiconSize = (int) a.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
        // The compound assignment truncates back to int, so a 40 px size becomes 54.
        emojiconSize *= 1.35f;
        alignment = a.getInt(R.styleable.Emojicon_emojiconAlignment, EmojiSpan.ALIGN_BOTTOM);
        useSystemDefault = a.getBoolean(R.styleable.Emojicon_emojiconUseSystemDefault, false);
        a.recycle();
        scaledTextSize = (int) getTextSize();
        scaledTextSize *= 1.35f;

        // Set text will also take care of adding the emojicons for the initial string.
        setText(getText());
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        // Rescans the whole text on each change, so spans follow every edit, insert or paste.
        updateEmojis();
    }

    private void updateEmojis() {

        // Spans store the context they are given; this passes the application context rather than
        // the view's own.
        final Context mContext = getContext().getApplicationContext();

        EmojiManager.applyEmojiSpans(mContext, getText(), emojiconSize, alignment, scaledTextSize, 0, getText().length());
    }

    /**
     * The new value is used as given, without the 1.35 factor, and the spans are rebuilt at once.
     */
    public void setEmojiconSize(int pixels) {
        emojiconSize = pixels;
        // Refresh - To update the emoji sizes.
        updateEmojis();
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        this.useSystemDefault = useSystemDefault;
    }

    public EmojiIconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);

    }

    public EmojiIconEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }
}
