/*
 * Builds an EditText whose length limit comes from XML attributes. readAttributes reads the limit,
 * the counting mode, the toast flag and the message, then calls setMaxLength. setMaxLength
 * installs a single LengthInputFilter or removes every filter. The counting mode and toast flag
 * are passed into the filter when it is created, so they must be read before setMaxLength. Any
 * filters set earlier, such as an XML maxLength, are replaced.
 */
package com.xm98.chatroom.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.xm98.chatroom.R;
import com.xm98.common.util.CommonHelper;
import com.xm98.common.util.LengthInputFilter;

/**
 * LimitEditText是一个限制输入长度的EditText
 */
public class LimitEditText extends AppCompatEditText{

    // 最大长度
    private int maxLength;

    /**
     * Decides which counting rule applies: the helper's character count when true, or plain text
     * length when false. The value is read only from XML.
     */
    private boolean divideChineseAndEnglish = false;

    /**
     * Passed to the filter when it is created. Changing it later has no effect until setMaxLength
     * runs again.
     */
    private boolean showToastTip = true;

    private String toastMessage = "";

    public LimitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs,
                R.styleable.LimitEditText);
        // The default of -1 means no limit, because setMaxLength treats any value of 0 or below as
        // "no filter".
        int maxLength = array.getInt(R.styleable.LimitEditText_maxCharLength, -1);

        // These flags are set before setMaxLength at the end of this method, so the filter is
        // built with the values from XML.
        divideChineseAndEnglish = array.getBoolean(R.styleable
                .LimitEditText_isDivChAndEn, false);
        showToastTip = array.getBoolean(R.styleable
                .LimitEditText_isToastTip, true);
        toastMessage = array.getText(
                R.styleable.LimitEditText_toastMsg) != null ? array.getText(R.styleable.LimitEditText_toastMsg).toString() : "";
        // The TypedArray is recycled only after every attribute has been read. Calling getText
        // afterwards would not be valid.
        array.recycle();

        setMaxLength(maxLength);
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    // 设置最大长度
    public void setMaxLength(int maxLength) {

        this.maxLength = maxLength;

        // For example, a limit of 20 installs one LengthInputFilter with the current flags. A
        // limit of 0 or -1 sets an empty filter array, which removes all length limits.
        if (maxLength > 0) {
            InputFilter[] filters = new InputFilter[1];
            filters[0] = new LengthInputFilter(maxLength,
                    divideChineseAndEnglish, showToastTip);
            setFilters(filters);
        } else {
            setFilters(new InputFilter[0]);
        }
    }

    // 获取最大长度
    public int getMaxLength() {
        return this.maxLength;
    }

    // 获取当前输入文字的长度
    public int getCharLength() {
        CharSequence editable = getText();
        // The count uses the same rule as the filter, so it can be compared directly with
        // getMaxLength().
        return countLength(editable);
    }

    private int countLength(CharSequence text) {
        // Without the flag this is the number of UTF-16 code units. With it, the count comes from
        // CommonHelper.getCharLength.
        return divideChineseAndEnglish ? CommonHelper.getCharLength(text) : text
                .length();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
