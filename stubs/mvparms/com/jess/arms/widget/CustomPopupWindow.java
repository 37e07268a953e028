// Stand-in for MVPArms (com.jess.arms): PopupWindow set up from a builder.
package com.jess.arms.widget;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class CustomPopupWindow extends PopupWindow {

    private CustomPopupWindow(Builder b) {
        super(b.contentView,
                b.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                b.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(b.isFocus);
        setOutsideTouchable(b.isOutsideTouch);
        setBackgroundDrawable(b.backgroundDrawable);
        if (b.animationStyle != -1) setAnimationStyle(b.animationStyle);
        if (b.listener != null) b.listener.initPopupView(b.contentView);
    }

    public static Builder builder() {
        return new Builder();
    }

    public interface CustomPopupWindowListener {
        void initPopupView(View contentView);
    }

    public static final class Builder {
        private View contentView;
        private View parentView;
        private CustomPopupWindowListener listener;
        private boolean isWrap;
        private boolean isFocus = true;
        private boolean isOutsideTouch = true;
        private int animationStyle = -1;
        private Drawable backgroundDrawable = new ColorDrawable(0x00000000);

        private Builder() {
        }

        public Builder contentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /** The view the popup belongs to (kept for callers; showing is done with the PopupWindow calls). */
        public Builder parentView(View parentView) {
            // Only stored, since this stub has no show(), whereas MVPArms' show() centres the
            // popup on this view.
            this.parentView = parentView;
            return this;
        }

        public Builder isWrap(boolean isWrap) {
            this.isWrap = isWrap;
            return this;
        }

        public Builder customListener(CustomPopupWindowListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder backgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public CustomPopupWindow build() {
            // MVPArms' build also throws when no CustomPopupWindowListener is set; this stub
            // allows none and then never calls initPopupView.
            if (contentView == null) throw new IllegalStateException("contentView is required");
            return new CustomPopupWindow(this);
        }
    }
}
