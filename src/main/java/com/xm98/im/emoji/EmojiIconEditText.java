/*
 * Edit field that re-applies emoji and tag image spans to its own text on every change. The sizes,
 * alignment and base text size it reads from XML attributes go to EmojiManager.addEmojiSpans,
 * which replaces the spans across the whole buffer each time.
 */
package com.xm98.im.emoji;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.xm98.im.R;

public class EmojiIconEditText extends AppCompatEditText {

    private int emojiconSize;
    private int baseTextSize;
    private int emojiconAlignment;
    private boolean useSystemDefault = false;


    /**
     * Without attributes, emojiconAlignment keeps its int default 0 (ALIGN_BOTTOM), while the
     * attribute path defaults to 1 (ALIGN_BASELINE).
     */
    public EmojiIconEditText(Context context) {
        super(context);
        emojiconSize = (int) getTextSize();
        this.baseTextSize = (int) getTextSize();
    }

    public EmojiIconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public EmojiIconEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs);
    }

    private void initAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.Emojicon);
        emojiconSize = (int) a.getDimension(R.styleable.Emojicon_emojiconSize, getTextSize());
        emojiconAlignment = a.getInt(R.styleable.Emojicon_emojiconAlignment, 1);
        useSystemDefault = a.getBoolean(R.styleable.Emojicon_emojiconUseSystemDefault, false);
        a.recycle();
        this.baseTextSize = (int) getTextSize();
        // Re-setting the current text fires onTextChanged, so spans are rebuilt with the size and
        // alignment just read.
        setText(getText());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        updateEmoticons();
    }

    /**
     * emoji size dimension
     *
     * @param dimension the dimension in pixels
     */
    public void setEmojiconSize(int dimension) {
        emojiconSize = dimension;
        updateEmoticons();
    }

    public void setUseSystemDefault(boolean useSystemDefault) {
        this.useSystemDefault = useSystemDefault;
    }

    private void updateEmoticons() {
        // Spans get the application context, and the range 0..length covers the full text, so
        // every edit rescans the entire buffer.
        Context context = getContext().getApplicationContext();
        EmojiManager.addEmojiSpans(context,
                getText(),
                emojiconSize,
                emojiconAlignment,
                baseTextSize,
                0,
                getText().length());
    }
}
