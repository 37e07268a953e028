/*
 * Numeric EditText capped at CODE_LENGTH characters. It calls its listener with the text each time
 * the length becomes exactly that. Deleting a digit and typing it again fires it again, and so
 * does setting a full code from code.
 */
package com.xm98.common.ui.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 验证码/密码输入框：只收数字，输满 {@link #CODE_LENGTH} 位时回调一次。
 */
public class CaptchaInputView extends AppCompatEditText {

    public static final int CODE_LENGTH = 4;

    public interface OnInputCompleteListener {
        void onComplete(String code);
    }

    private OnInputCompleteListener onInputCompleteListener;

    public CaptchaInputView(Context context) {
        this(context, null);
    }

    public CaptchaInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter keeps the text from passing CODE_LENGTH, so a longer paste is cut and
        // still meets the equality check below.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // Spacing is in ems, so the digits spread apart by one character width.
        setLetterSpacing(1f);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == CODE_LENGTH && onInputCompleteListener != null) {
                    onInputCompleteListener.onComplete(s.toString());
                }
            }
        });
    }

    public void setOnInputCompleteListener(OnInputCompleteListener listener) {
        onInputCompleteListener = listener;
    }
}
