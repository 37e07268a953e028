/*
 * Caps an Android text field at a fixed character count by trimming each insertion to the room
 * left, showing a toast whenever an insertion is cut short or refused.
 */
package com.xm98.common.ui.view;

import android.text.InputFilter;
import android.text.Spanned;

import com.xm98.core.util.ToastHelper;

/**
 * 最大长度输入拦截器
 */
public class MaxLengthInputFilter implements InputFilter {

    private int mMaxLength;

    public MaxLengthInputFilter(int maxLength) {
        mMaxLength = maxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Room left is the limit minus the text that survives the replacement; for example, a
        // limit of 10, 8 existing characters and 2 replaced gives 10 - 6 = 4.
        int keep = mMaxLength - (dest.length() - (dend - dstart));
        //剩余可输入字数不足
        if (keep < end - start) {
            String errorTip = "最多只能输入" + mMaxLength + "个字";
            ToastHelper.showToast(errorTip);
        }
        if (keep <= 0) {
            //不能再输入
            return "";
        } else if (keep >= end - start) {
            // Returning null keeps the insertion unchanged.
            return null;
        } else {
            return source.subSequence(start, start + keep);
        }
    }
}
