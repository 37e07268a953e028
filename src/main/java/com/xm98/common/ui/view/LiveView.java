/*
 * Draws BARS equal-width bars whose heights follow a looping 0-to-1 animator progress, each bar
 * offset in phase. The animator runs only while the view is attached and shown. It starts on
 * attach or a visibility change and is cancelled on detach or hide, and each update invalidates to
 * redraw.
 */
package com.xm98.common.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 直播中标识：三根跳动的竖条，显示在窗口上时播放。
 */
public class LiveView extends View {

    private static final int BARS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float progress;

    public LiveView(Context context) {
        this(context, null);
    }

    public LiveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFF5F73);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 12 dp square; an exact or smaller parent limit wins through
        // resolveSize.
        int size = (int) (12 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Three bars with a one-bar gap between each fill five bar widths, so a 15 px view gets 3
        // px bars at x 0, 6 and 12.
        float barWidth = getWidth() / (BARS * 2f - 1);
        for (int i = 0; i < BARS; i++) {
            // Each bar runs a third of a cycle behind the previous one, between 30% and 100% height.
            float phase = (progress + i / (float) BARS) % 1f;
            // A triangle wave over the phase: phase 0 gives full height, 0.25 gives 65% and 0.5
            // gives 30%.
            float level = 0.3f + 0.7f * Math.abs(1f - 2f * phase);
            float left = i * 2 * barWidth;
            canvas.drawRect(left, getHeight() * (1 - level), left + barWidth, getHeight(), paint);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // A visibility change can arrive before attach, so attachment is checked too.
        if (isShown() && isAttachedToWindow()) animator.start();
        else animator.cancel();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isShown()) animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }
}
