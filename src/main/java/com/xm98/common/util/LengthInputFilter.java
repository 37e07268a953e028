/*
 * Input filter that caps text length in units, counting 0x4E00–0x9FA5 ideographs as two units when
 * divideChineseAndEnglish is set, and cuts input that would pass the cap.
 */
package com.xm98.common.util;

import android.text.InputFilter;
import android.text.Spanned;

import com.xm98.core.util.ToastHelper;

/**
 * Limits the length of a text; with divideChineseAndEnglish a Chinese character counts as two.
 */
public class LengthInputFilter implements InputFilter {

    private final int maxLength;
    private final boolean divideChineseAndEnglish;
    private final boolean showToastTip;

    public LengthInputFilter(int maxLength, boolean divideChineseAndEnglish, boolean showToastTip) {
        this.maxLength = maxLength;
        this.divideChineseAndEnglish = divideChineseAndEnglish;
        this.showToastTip = showToastTip;
    }

    private int length(CharSequence text, int start, int end) {
        int length = 0;
        for (int i = start; i < end; i++) {
            char c = text.charAt(i);
            length += divideChineseAndEnglish && c >= 0x4E00 && c <= 0x9FA5 ? 2 : 1;
        }
        return length;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The room left is the limit minus the units of the text outside the replaced range
        // dstart..dend.
        int keep = maxLength - (length(dest, 0, dest.length()) - length(dest, dstart, dend));
        if (length(source, start, end) <= keep) {
            // Returning null accepts the input unchanged.
            return null;
        }
        if (showToastTip) {
            ToastHelper.showToast("最多输入" + maxLength + "个字符");
        }
        // Keeps the longest prefix that fits: with a limit of 10 and "abcd" already present, 6
        // units remain, so pasting "你好世界" (8 units) keeps "你好世".
        int i = start;
        while (i < end && length(source, start, i + 1) <= keep) i++;
        return source.subSequence(start, i);
    }
}
