/*
 * Placeholder view for empty or failed lists. Each constructor inflates base_empty_view into this
 * vertical, centered LinearLayout and looks up the image, description, retry button and secondary
 * button. Setters return this for chaining, and most retry setters also make the retry button
 * visible. Retry clicks go to an optional RetryListener and are reported to the analytics tracker.
 */
package com.xm98.core.base;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.xm98.core.R;
import com.xm98.core.widget.radius.RadiusTextView;

public class EmptyView extends LinearLayout {

    private ImageView imageView;

    private TextView retryButton;

    private RadiusTextView otherButton;

    private TextView descriptionView;

    /**
     * Null until setRetryListener is called; a click with no listener is only reported to the
     * tracker.
     */
    private RetryListener retryListener;

    public EmptyView(Context context) {
        super(context);
        // Inflation must come before initViews because findViewById searches the children just
        // added; all three constructors repeat this pair.
        inflate(getContext(), R.layout.base_empty_view, this);
        initViews();
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.base_empty_view, this);
        initViews();
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.base_empty_view, this);
        initViews();
    }

    private void initViews() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        retryButton = findViewById(R.id.btn_retry);
        descriptionView = findViewById(R.id.tv_des);
        imageView = findViewById(R.id.img_empty);
        otherButton = findViewById(R.id.rtv_empty_other);
        // The click handler is attached once here and reads the field on each click, so
        // setRetryListener can swap listeners later without rebinding.
        retryButton.setOnClickListener(v -> {
            if (retryListener != null) {
                retryListener.onRetry();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public EmptyView setDescriptionColor(@ColorInt int color) {
        descriptionView.setTextColor(color);
        return this;
    }

    public EmptyView setDescriptionTextSize(float size) {
        descriptionView.setTextSize(size);
        return this;
    }

    public EmptyView setRetryBackgroundColor(int color) {
        retryButton.setVisibility(View.VISIBLE);
        // For a RadiusTextView, the color and a zero stroke width are set on its delegate; a plain
        // TextView gets setBackgroundColor instead.
        if (retryButton instanceof RadiusTextView) {
            ((RadiusTextView) retryButton).getDelegate().setBackgroundColor(color);
            ((RadiusTextView) retryButton).getDelegate().setStrokeWidth(0);
        } else {
            retryButton.setBackgroundColor(color);
        }
        return this;
    }

    public EmptyView setRetryRightMargin(float rightMargin) {
        // The cast is to LinearLayout.LayoutParams. The dp value is converted to pixels, so 12 dp
        // on a screen of density 2 becomes 24 px, and reassigning the params makes the view lay
        // out again.
        LayoutParams layoutParams = (LayoutParams) retryButton.getLayoutParams();
        layoutParams.rightMargin = SizeUtils.dp2px(rightMargin);
        retryButton.setLayoutParams(layoutParams);
        return this;
    }

    public EmptyView setRetryTopMargin(float topMargin) {
        LayoutParams layoutParams = (LayoutParams) retryButton.getLayoutParams();
        layoutParams.topMargin = SizeUtils.dp2px(topMargin);
        retryButton.setLayoutParams(layoutParams);
        return this;
    }

    public EmptyView setRetryTextColor(int colorRes) {
        retryButton.setVisibility(View.VISIBLE);
        // The RadiusTextView branch resolves colorRes as a color resource through getResources,
        // while the TextView branch passes the value straight to setTextColor.
        if (retryButton instanceof RadiusTextView) {
            ((RadiusTextView) retryButton).getDelegate().setTextColor(getResources().getColor(colorRes));
        } else {
            retryButton.setTextColor(colorRes);
        }
        return this;
    }

    public EmptyView setRetryMinWidth(int minWidth) {
        retryButton.setVisibility(View.VISIBLE);
        retryButton.setMinWidth(minWidth);
        // requestLayout makes the new minimum width take effect on the next layout pass.
        retryButton.requestLayout();
        return this;
    }

    public EmptyView setRetryBottomMargin(float bottomMargin) {
        LayoutParams layoutParams = (LayoutParams) retryButton.getLayoutParams();
        layoutParams.bottomMargin = SizeUtils.dp2px(bottomMargin);
        retryButton.setLayoutParams(layoutParams);
        return this;
    }

    public TextView getDescriptionView() {
        return descriptionView;
    }

    public EmptyView setBackgroundRes(@DrawableRes int backgroundId) {
        setBackgroundResource(backgroundId);
        return this;
    }

    public EmptyView setRetryListener(RetryListener retryListener) {
        this.retryListener = retryListener;
        return this;
    }

    /**
     * Accepts View.VISIBLE, INVISIBLE or GONE, and is the only setter here that can hide the retry
     * button.
     */
    public EmptyView setRetryVisibility(int visibility) {
        retryButton.setVisibility(visibility);
        return this;
    }

    public EmptyView setRetryRadius(int radius) {
        retryButton.setVisibility(View.VISIBLE);
        // The radius is applied only when the retry view is a RadiusTextView; otherwise the call
        // just makes the button visible.
        if (retryButton instanceof RadiusTextView) {
            ((RadiusTextView) retryButton).getDelegate().setRadius(radius);
        }
        return this;
    }

    public EmptyView setDescriptionText(String text) {
        descriptionView.setText(text);
        return this;
    }

    public EmptyView setRetryText(String text) {
        retryButton.setVisibility(View.VISIBLE);
        retryButton.setText(text);
        return this;
    }

    public EmptyView setImageTopMargin(float topMargin) {
        // Switching from CENTER to CENTER_HORIZONTAL stops vertical centering, so the top margin
        // places the image relative to the top edge.
        setGravity(Gravity.CENTER_HORIZONTAL);
        LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
        layoutParams.topMargin = SizeUtils.dp2px(topMargin);
        imageView.setLayoutParams(layoutParams);
        return this;
    }

    public RadiusTextView getRetryButton() {
        // The cast succeeds only when the layout's btn_retry is a RadiusTextView.
        return (RadiusTextView) retryButton;
    }

    public EmptyView setRetryLeftMargin(float leftMargin) {
        LayoutParams layoutParams = (LayoutParams) retryButton.getLayoutParams();
        layoutParams.leftMargin = SizeUtils.dp2px(leftMargin);
        retryButton.setLayoutParams(layoutParams);
        return this;
    }

    public EmptyView setDescriptionTopMargin(float topMargin) {
        LayoutParams layoutParams = (LayoutParams) descriptionView.getLayoutParams();
        layoutParams.topMargin = SizeUtils.dp2px(topMargin);
        return this;
    }

    /**
     * Both sizes are in dp and converted, so setImageSize(100, 80) at density 3 gives 300 by 240
     * px.
     */
    public EmptyView setImageSize(float widthDp, int heightDp) {
        LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
        layoutParams.width = SizeUtils.dp2px(widthDp);
        layoutParams.height = SizeUtils.dp2px(heightDp);
        imageView.setLayoutParams(layoutParams);
        return this;
    }

    public EmptyView setRetryBackgroundResource(@DrawableRes int drawableId) {
        retryButton.setVisibility(View.VISIBLE);
        retryButton.setBackgroundResource(drawableId);
        return this;
    }

    public EmptyView setImageResource(@DrawableRes int resId) {
        imageView.setImageResource(resId);
        return this;
    }

    public EmptyView clearRetry() {
        retryButton.setVisibility(View.VISIBLE);
        // Both absolute and relative compound drawables are cleared, covering icons set through
        // either API, and the button is shown.
        retryButton.setCompoundDrawables(null, null, null, null);
        retryButton.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        return this;
    }

    public EmptyView setRetryLayoutParams(ViewGroup.LayoutParams layoutParams){
        retryButton.setLayoutParams(layoutParams);
        return this;
    }

    public EmptyView setRetrySize(int width, int height) {
        // Unlike the margin setters, width and height are taken as pixels or LayoutParams
        // constants, with no dp conversion.
        LayoutParams layoutParams = (LayoutParams) retryButton.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        retryButton.setLayoutParams(layoutParams);
        return this;
    }

    public EmptyView setOtherVisible(boolean isVisible) {
        // Hiding uses GONE, so the button takes no space.
        otherButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        return this;
    }

    public EmptyView setOtherButton(String text, OnClickListener listener) {
        // Empty or null text keeps the current label, but the listener is replaced on every call,
        // and a null listener removes the click handler.
        if (!TextUtils.isEmpty(text)) {
            otherButton.setText(text);
        }
        otherButton.setOnClickListener(listener);
        return this;
    }

    /**
     * Implemented by callers that want to reload when the retry button is clicked.
     */
    public interface RetryListener {
        void onRetry();
    }
}
