/*
 * Collects a phone number, captcha, password and optional invitation code for registration, and
 * hands them to the hosting activity once they pass local checks. onViewCreated binds the views,
 * shows the password field, and enables the next button only while the mobile, password and
 * captcha fields are all non-empty. A click on next, or focus leaving the invitation field, runs
 * an ImTokenLoader kept in the invitation field's tag. Its success callback calls submit(), which
 * checks password length and phone format before calling PerfectInfoView.submitInfo. The hosting
 * activity must implement PerfectInfoView, because getCallback casts to it.
 */
package com.xm98.account.ui.fragment;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.xm98.account.R;
import com.xm98.account.contract.AgreementView;
import com.xm98.account.contract.PerfectInfoView;
import com.xm98.account.model.LoginTransformer;
import com.xm98.common.chat.ImTokenLoader;
import com.xm98.common.router.RouterManager;
import com.xm98.common.ui.fragment.CaptchaFragment;
import com.xm98.core.pager.TextChangedListener;
import com.xm98.core.util.ToastHelper;
import com.xm98.core.widget.radius.RadiusTextView;

import org.jetbrains.annotations.NotNull;

/**
 * Extends CaptchaFragment, whose initCaptchaTextView receives the captcha button, and implements
 * AgreementView by reporting agreement and the trimmed phone number.
 */
public class InputPhoneFragment extends CaptchaFragment implements AgreementView {

    /**
     * Key under which newInstance stores the login type in the arguments; nothing in this class
     * reads it back.
     */
    public static final String LOGIN_TYPE_KEY = "LOGIN_TYPE";

    private EditText mobileEdit;
    private EditText captchaEdit;
    private RadiusTextView nextButton;
    private EditText invitationCodeEdit;
    TextView agreementText;
    private EditText passwordEdit;

    @Override
    public boolean isAgreed() {
        // Unconditionally false; the profile step returns true for one entry type.
        return false;
    }

    /**
     * Reached only through the loader's onSuccess callback. The password is checked first: fewer
     * than 6 characters after trimming shows a toast and stops, so with password "12345" the phone
     * is never examined. Next, RegexUtils.isMobileSimple checks the phone. Captcha and invitation
     * code are only trimmed and are not validated here.
     */
    private void submit() {
        String password =  passwordEdit.getText().toString().trim();
        String mobile = getInputPhoneNum();
        if(password.length() < 6){
            ToastHelper.showToast("密码小于6位");
        }else if (!RegexUtils.isMobileSimple(mobile)){
            ToastHelper.showToast("手机号码不正确");
        }else {
            getCallback().submitInfo(mobile.trim(), password, captchaEdit.getText().toString().trim(),getInvitationCode());
        }
    }

    /**
     * A null activity (fragment detached) or one that does not implement PerfectInfoView makes
     * every callback use fail at run time.
     */
    private PerfectInfoView getCallback() {
        return (PerfectInfoView) getActivity();
    }

    private String getInvitationCode() {
        return invitationCodeEdit.getText().toString().trim();
    }

    @NotNull
    @Override
    public String getInputPhoneNum() {
        return mobileEdit.getText().toString().trim();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.account_fragment_input_phone, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nextButton = view.findViewById(R.id.user_btn_next);
        mobileEdit = view.findViewById(R.id.user_et_login_mobile);
        captchaEdit = view.findViewById(R.id.user_et_login_captcha);
        invitationCodeEdit = view.findViewById(R.id.user_et_invitationCode);
        initCaptchaTextView(view.findViewById(R.id.user_tv_captcha));
        agreementText = view.findViewById(R.id.account_tv_info_agreement);
        // Must run after agreementText is assigned, because it reads the text already set by the
        // layout.
        setupAgreementLink();
        mobileEdit.requestFocus();
        // The keyboard opens one second after focus is requested, not immediately.
        mobileEdit.postDelayed(() -> {
            KeyboardUtils.showSoftInput(mobileEdit);
        }, 1000);

        passwordEdit = view.findViewById(R.id.user_et_pwd);
        view.findViewById(R.id.divider1).setVisibility(View.VISIBLE);
        passwordEdit.setVisibility(View.VISIBLE);
        ((TextView)view.findViewById(R.id.account_tv_info_title)).setText(getString(R.string.account_register_phone));
        // Each of the three listeners checks its own new text plus the current length of the other
        // two fields. The button is therefore enabled only when all three are non-empty,
        // re-evaluated on every edit. Spaces count as content here even though submit trims them.
        mobileEdit.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nextButton.setEnabled((s.length() > 0&&passwordEdit.length()>0&&captchaEdit.length()>0));
            }
        });
        passwordEdit.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nextButton.setEnabled((s.length() > 0&&mobileEdit.length()>0&&captchaEdit.length()>0));
            }
        });
        captchaEdit.addTextChangedListener(new TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                nextButton.setEnabled((s.length() > 0&&passwordEdit.length()>0 &&mobileEdit.length()>0));
            }
        });
        // Focus loss runs the loader with false; the next button runs it with true.
        invitationCodeEdit.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                checkCaptcha(false);
            }
        });
        nextButton.setOnClickListener(v -> {
            onNextClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //邀请码（非必填）
        SpannableStringBuilder hintStr = new SpanUtils().append("邀请码")
                .append("（非必填）").setFontSize(12, true).create();
        // The hint ends in a smaller suffix, sized 12 with SpanUtils' dp flag.
        invitationCodeEdit.setHint(hintStr);
    }

    /**
     * The span runs from the character after the first '《' up to, but excluding, the last
     * character. For "read 《Agreement》" it covers "Agreement" without either bracket. With no '《',
     * indexOf gives -1, so the span starts at 0 and covers everything except the last character.
     */
    private void setupAgreementLink() {
        String agreement = agreementText.getText().toString();
        int newstart = agreement.indexOf("《");
        SpannableString spannableString = new SpannableString(agreement);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                RouterManager.getInstance().getAccountNavigator().openUserAgreement();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // updateDrawState is overridden without calling super, so the link takes this
                // colour and skips ClickableSpan's default underline.
                ds.setColor(ContextCompat.getColor(agreementText.getContext(), R.color.colorPrimaryDark));
            }
        }, newstart + 1, agreement.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpan.
        agreementText.setMovementMethod(new LinkMovementMethod());
        agreementText.setText(spannableString);
    }

    private void onNextClick() {
        checkCaptcha(true);
    }

    // creates the invitation code checker once; it submits the form when the check passes
    private void checkCaptcha(boolean vertify) {
        // The loader is cached in the view tag, so focus-loss checks and clicks share one
        // instance. A recreated view starts with no tag and builds a new one.
        if(invitationCodeEdit.getTag() == null ){
            ImTokenLoader imTokenLoader = new ImTokenLoader(new ImTokenLoader.Listener() {
                @Override
                public void onSuccess() {
                    submit();
                }

                @Override
                public void onLoginRequired() {
                    //重设邀请码控件
                    invitationCodeEdit.setText("");
                }

                @Override
                @NotNull
                public PerfectInfoView getAccount() {
                    return getCallback();
                }

                @Override
                @NotNull
                public String getToken() {
                    // The token handed to the loader is the trimmed invitation code text.
                    return invitationCodeEdit.getText().toString().trim();
                }
            });

            invitationCodeEdit.setTag(imTokenLoader);
        }

        ((ImTokenLoader)invitationCodeEdit.getTag()).load(vertify);
    }

    /**
     * Reuses the passed fragment when it is already this type, replacing its arguments; otherwise
     * it creates a new one.
     */
    public static Fragment newInstance(Fragment originalFragment, @LoginTransformer.LoginType int loginType) {
        Fragment fragment = originalFragment instanceof InputPhoneFragment ?
                originalFragment : new InputPhoneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(LOGIN_TYPE_KEY, loginType);
        fragment.setArguments(bundle);
        return fragment;
    }

}
