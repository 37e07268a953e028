/*
 * Shows long toasts with a custom layout through the shared default maker of blankj's ToastUtils.
 * The layout is inflated from the application context.
 */
package com.xm98.core.util;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.xm98.core.R;

/**
 *
 * toast帮助类，基于自定义Toast布局
 *
 */
public class ToastHelper {
    private ToastHelper() {

    }

    /**
     * 资源字符串
     *
     * @param strId 字符串id的int
     */
    public static void showToastResource(final @StringRes int strId) {
        ToastHelper.showToast(Utils.getApp().getString(strId));
    }

    /**
     * 字符串
     *
     * @param toastStr 显示内容的字符串
     */
    public static void showToast(String toastStr) {
        View toastLayout = LayoutInflater.from(Utils.getApp()).inflate(R.layout.comment_toast_layout, null);
        TextView mTextView = toastLayout.findViewById(R.id.comment_toast_tv_message);
        mTextView.setText(toastStr);
        ToastUtils.getDefaultMaker().setDurationIsLong(true).show(toastLayout);
        // This resets the shared maker's gravity to center after each show, which overrides any
        // earlier setToastGravity call.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
    }

    /**
     * 设置自定义toast的显示位置
     *
     * @param gravity 位置
     * @param xOffset x偏移量
     * @param yOffset y偏移量
     */
    public static void setToastGravity(int gravity, int xOffset, int yOffset) {
        // This changes the shared default maker, so it affects toasts shown through it until
        // showToast sets the gravity back to center.
        ToastUtils.getDefaultMaker().setGravity(gravity, xOffset, yOffset);
    }

}
