/*
 * A text button that runs its own 60 second countdown after startCountdown is called, and stops
 * that timer when it leaves the window.
 */
package com.xm98.mine.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * "获取验证码" button: after a code is sent it counts down 60 seconds, disabled, then can be pressed
 * again.
 */
public class CaptchaButton extends AppCompatTextView {

    private static final long COUNTDOWN_MILLIS = 60_000L;

    private CountDownTimer timer;

    public CaptchaButton(Context context) {
        super(context);
    }

    public CaptchaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCountdown() {
        // Restarting cancels the old timer, so only one countdown updates the text.
        if (timer != null) timer.cancel();
        setEnabled(false);
        timer = new CountDownTimer(COUNTDOWN_MILLIS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down; for example, 59800 ms shows 59s后重新获取.
                setText((millisUntilFinished / 1000) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText("重新获取");
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling skips onFinish, so the button stays disabled until startCountdown runs again.
        if (timer != null) timer.cancel();
    }
}
