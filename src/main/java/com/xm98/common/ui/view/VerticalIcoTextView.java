/*
 * Vertical button with an icon above a label. The icon comes from android:src in the layout, and
 * the selected state is pushed to both children.
 */
package com.xm98.common.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

/**
 * 上图标下文字的按钮（点赞、评论、分享），选中状态同时作用于图标和文字。
 */
public class VerticalIcoTextView extends LinearLayout {

    private final ImageView icoView;
    private final TextView textView;

    public VerticalIcoTextView(Context context) {
        this(context, null);
    }

    public VerticalIcoTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        icoView = new ImageView(context);
        textView = new TextView(context);
        // The unit defaults to sp, so this is 12sp.
        textView.setTextSize(12);
        // Reads only android:src from the XML attributes; when it is absent, getDrawable returns
        // null and the icon starts empty. recycle hands the TypedArray back for reuse.
        TypedArray icon = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src});
        icoView.setImageDrawable(icon.getDrawable(0));
        icon.recycle();
        addView(icoView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setIco(@DrawableRes int resId) {
        icoView.setImageResource(resId);
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    /**
     * Sets selected on the icon and the label rather than on this layout, so selector drawables or
     * colour state lists on either child switch together.
     */
    public void setSelect(boolean select) {
        icoView.setSelected(select);
        textView.setSelected(select);
    }
}
