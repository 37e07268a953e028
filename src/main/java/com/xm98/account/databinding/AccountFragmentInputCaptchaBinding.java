/*
 * Binds the account_fragment_input_captcha layout: four TextViews and a CaptchaInputView beneath a
 * ConstraintLayout root. The inflate overloads create the hierarchy and pass its root to bind,
 * which resolves each id in declaration order and builds the binding once all five are found; the
 * first absent view aborts with a NullPointerException naming its id.
 */
package com.xm98.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.account.R;
import com.xm98.common.ui.view.CaptchaInputView;

public final class AccountFragmentInputCaptchaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTvPhone;

  @NonNull
  public final TextView accountTvResend;

  @NonNull
  public final TextView accountTvResendAfter;

  @NonNull
  public final TextView textView;

  @NonNull
  public final CaptchaInputView verificationCodeInput;

  private AccountFragmentInputCaptchaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTvPhone, @NonNull TextView accountTvResend,
      @NonNull TextView accountTvResendAfter, @NonNull TextView textView,
      @NonNull CaptchaInputView verificationCodeInput) {
    this.rootView = rootView;
    this.accountTvPhone = accountTvPhone;
    this.accountTvResend = accountTvResend;
    this.accountTvResendAfter = accountTvResendAfter;
    this.textView = textView;
    this.verificationCodeInput = verificationCodeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentInputCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentInputCaptchaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; asking to attach while passing a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.account_fragment_input_captcha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentInputCaptchaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five checks in a fixed order; with account_tv_resend and textView both missing, the break
    // fires at account_tv_resend and textView is never looked up.
    missingId: {
      TextView accountTvPhone = rootView.findViewById(R.id.account_tv_phone);
      if (accountTvPhone == null) {
        id = R.id.account_tv_phone;
        break missingId;
      }

      TextView accountTvResend = rootView.findViewById(R.id.account_tv_resend);
      if (accountTvResend == null) {
        id = R.id.account_tv_resend;
        break missingId;
      }

      TextView accountTvResendAfter = rootView.findViewById(R.id.account_tv_resend_after);
      if (accountTvResendAfter == null) {
        id = R.id.account_tv_resend_after;
        break missingId;
      }

      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }

      CaptchaInputView verificationCodeInput = rootView.findViewById(R.id.verificationCodeInput);
      if (verificationCodeInput == null) {
        id = R.id.verificationCodeInput;
        break missingId;
      }

      // The ConstraintLayout cast requires the passed root to be that class; binding a child view
      // or a differently rooted layout throws ClassCastException here, after all lookups have
      // passed.
      return new AccountFragmentInputCaptchaBinding((ConstraintLayout) rootView, accountTvPhone,
          accountTvResend, accountTvResendAfter, textView, verificationCodeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
