/*
 * Shows the phone number a code was sent to, takes the code and runs a resend countdown. The root
 * view is kept across view recreation, and newInstance may reuse an existing instance by replacing
 * its arguments. refreshPhone resets the send time only when the number changes, and
 * refreshCountdown derives the remaining seconds from that time. Completed input reaches the host
 * activity as onResult(phone, code) and resend taps as onFailure(phone), so the host must
 * implement ActionCallback.
 */
package com.xm98.account.ui.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.transition.TransitionManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.xm98.account.R;
import com.xm98.account.contract.AgreementView;
import com.xm98.common.contract.ActionCallback;
import com.xm98.common.ui.view.CaptchaInputView;
import com.xm98.core.image.ResponseTransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 输入验证码界面
 */
public class InputCaptchaFragment extends Fragment implements AgreementView {

    private static final String PHONE_KEY = "phone";

    /**
     * Retained across onCreateView calls so views and listeners are set up once per fragment
     * instance.
     */
    private View rootView;

    private View resendView;

    private TextView resendCountdownView;

    /**
     * At most one countdown runs: the previous one is disposed before each start and in onDestroy.
     */
    private Disposable countdownDisposable;

    private CaptchaInputView captchaInput;

    private String phone;

    /**
     * Wall-clock milliseconds of the last send; it starts at 0 until refreshPhone records a new
     * number.
     */
    private long lastSendTime;

    private final int maxCountdown = 60;

    private long countdownSeconds = maxCountdown;

    private void initViews() {
        resendCountdownView = rootView.findViewById(R.id.account_tv_resend_after);
        resendView = rootView.findViewById(R.id.account_tv_resend);
        // The resend tap only reports the current phone to the host, which decides whether to send
        // again.
        resendView.setOnClickListener(v -> {
            getCaptchaHost().onFailure(phone);
        });
        captchaInput = rootView.findViewById(R.id.verificationCodeInput);
        captchaInput.setOnInputCompleteListener(code -> getCaptchaHost().onResult(phone, code));
        captchaInput.postDelayed(() -> KeyboardUtils.showSoftInput(captchaInput), 100);
    }

    private ActionCallback getCaptchaHost() {
        return (ActionCallback) getActivity();
    }

    public static InputCaptchaFragment newInstance(@Nullable Fragment oldFragment, String phone) {
        InputCaptchaFragment captchaFragment;
        // A null or non-captcha fragment yields a new instance; otherwise the existing one is
        // reused with fresh arguments.
        if (oldFragment instanceof InputCaptchaFragment) {
            captchaFragment = (InputCaptchaFragment) oldFragment;
        } else
            captchaFragment = new InputCaptchaFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PHONE_KEY, phone);
        captchaFragment.setArguments(bundle);
        // A visible reused fragment refreshes at once; otherwise the refresh happens in
        // onCreateView when it is shown.
        if (captchaFragment.isVisible())
            captchaFragment.refreshPhone();
        return captchaFragment;
    }

    private void refreshCountdown(View view) {
        if (view == null) return;
        TransitionManager.beginDelayedTransition((ViewGroup) view);
        resendView.setVisibility(View.GONE);
        resendCountdownView.setVisibility(View.VISIBLE);
        // Integer division truncates. If the code was sent 15.9 s ago, offset is 15 and the
        // countdown resumes at 45. If it was sent 75 s ago, 60 - 75 = -15, so the send time is
        // reset to now and the countdown restarts at 60.
        long offsetSeconds = (System.currentTimeMillis() - lastSendTime) / 1000;
        int maxCountdown = 60;
        long countdownSeconds = maxCountdown - offsetSeconds;
        if (countdownSeconds <= 0) {
            lastSendTime = System.currentTimeMillis();
            countdownSeconds = maxCountdown;
        }
        startCountdown(view, countdownSeconds);
    }

    private void refreshPhone() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            TextView phoneView = rootView.findViewById(R.id.account_tv_phone);
            String newPhone = bundle.getString(PHONE_KEY);
            // The same number keeps its original send time, so returning to this screen resumes
            // the remaining countdown instead of restarting it.
            if (!TextUtils.equals(phone, newPhone)) {
                countdownSeconds = maxCountdown;
                phone = newPhone;
                lastSendTime = System.currentTimeMillis();
            }
            refreshCountdown(rootView);
            if (!TextUtils.isEmpty(phone)) {
                // Only 11-character numbers are formatted, split 3-4-4 after the +86 prefix; other
                // lengths leave the text view as it was.
                if (phone.length() == 11) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(phone, 0, 3);
                    builder.append(" ");
                    builder.append(phone, 3, 7);
                    builder.append(" ");
                    builder.append(phone.substring(7));
                    final String text =
                            "+86 <font color='#333333'>" + builder.toString() + "</font>";
                    // The markup colours only the number; the prefix keeps the view's default
                    // colour.
                    phoneView.setText(Html.fromHtml(text));
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates and wires views only the first time, reusing them when the view is recreated.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.account_fragment_input_captcha, container, false);
            initViews();
        }
        // Runs on each view creation so arguments set by newInstance take effect.
        refreshPhone();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposed in onDestroy rather than onDestroyView, so the countdown keeps updating the
        // retained root view while it is detached.
        if (countdownDisposable != null)
            countdownDisposable.dispose();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public boolean isAgreed() {
        return false;
    }

    /**
     * Counts down from maxCountdown to 0 once a second. interval emits 0 at once, and take(n + 1)
     * stops after zero, so 45 gives 46 ticks from 45 to 0. On completion the countdown text is
     * swapped back for the resend link.
     */
    private void startCountdown(@NonNull View view, long maxCountdown) {
        if (countdownDisposable != null)
            countdownDisposable.dispose();
        // Sets the starting value before the first tick so the text never shows a stale count.
        resendCountdownView.setText(getString(R.string.account_resend_after, maxCountdown));
        countdownDisposable = Observable.interval(0L, 1L, TimeUnit.SECONDS).take(maxCountdown + 1)
                .map(aLong -> maxCountdown - aLong)
                .compose(new ResponseTransformer<>())
                .subscribe(aLong -> resendCountdownView.setText(getString(R.string.account_resend_after, aLong)), Throwable::printStackTrace, () -> {
                    TransitionManager.beginDelayedTransition((ViewGroup) view);
                    resendView.setVisibility(View.VISIBLE);
                    resendCountdownView.setVisibility(View.GONE);
                });
    }

    @Override
    public void onResume() {
        // Null until the first view creation, after which focus returns to the code input on each
        // resume.
        super.onResume();
        if (captchaInput != null)
            captchaInput.requestFocus();
    }
}
