/*
 * FrameLayout layer that only sets itself non-clickable, leaving its children to supply the
 * content.
 */
package com.xm98.common.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * 锦鲤弹出动画的图层：铺满页面、不拦截触摸，动画内容加在它上面。
 */
public class KoiAnimPopView extends FrameLayout {

    public KoiAnimPopView(Context context) {
        this(context, null);
    }

    public KoiAnimPopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // With clickable off, onTouchEvent returns false when no child takes the touch, so it
        // passes to the views beneath.
        setClickable(false);
    }
}
