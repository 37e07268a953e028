/*
 * Puts plain text on the system clipboard through the application context, so callers need no
 * Activity.
 */
package com.xm98.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * 复制到剪贴板
 */
public class ClipboardUtils {

    public static void copy(CharSequence text) {
        ClipboardManager cm = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void copyText(CharSequence text) {
        copy(text);
    }
}
