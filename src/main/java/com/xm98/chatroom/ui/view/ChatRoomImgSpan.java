package com.xm98.chatroom.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * Picture inside a public-screen line (badge, level icon) drawn at a fixed height; the drawable
 * can be swapped once a remote picture has loaded.
 */
public class ChatRoomImgSpan extends DynamicDrawableSpan {
    private final Context context;
    private final int height;
    private Drawable drawable;

    public ChatRoomImgSpan(Context context, Drawable drawable, int height, int align) {
        super(align);
        this.context = context;
        this.height = height;
        setDrawable(drawable);
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    /**
     * Scales the drawable to the span height, keeping its aspect ratio.
     */
    public void setDrawable(Drawable drawable) {
        if (drawable != null) {
            int h = drawable.getIntrinsicHeight();
            int w = h > 0 ? drawable.getIntrinsicWidth() * height / h : height;
            drawable.setBounds(0, 0, w, height);
        }
        this.drawable = drawable;
    }
}
