/*
 * Wraps an inflated mine_fragment_teenager_forgot_pwd layout with a ConstraintLayout root and
 * exposes seven children as typed fields. These are a plain View, three TextViews, two
 * RadiusTextViews and an EditText. Both inflate overloads end in bind, which searches each id in a
 * fixed order and builds the binding only when all seven are found. If any is missing, the first
 * absent id is reported in a NullPointerException.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class MineFragmentTeenagerForgotPwdBinding implements ViewBinding {

@NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a plain View, so any view class placed under R.id.divider satisfies the lookup
     * in bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView teenagerTvCaptcha;

    @NonNull
    public final RadiusTextView teenagerTvCaptchaBtn;

    /**
     * The input field of this layout, typed as EditText, so the view under teenager_tv_captcha_num
     * must be an EditText for the typed lookup in bind to succeed.
     */
    @NonNull
    public final EditText teenagerTvCaptchaNum;

    @NonNull
    public final TextView teenagerTvPhone;

    @NonNull
    public final TextView teenagerTvPhoneNum;

    @NonNull
    public final RadiusTextView teenagerTvReset;

  private MineFragmentTeenagerForgotPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView teenagerTvCaptcha,
      @NonNull RadiusTextView teenagerTvCaptchaBtn, @NonNull EditText teenagerTvCaptchaNum,
      @NonNull TextView teenagerTvPhone, @NonNull TextView teenagerTvPhoneNum,
      @NonNull RadiusTextView teenagerTvReset) {
    this.rootView = rootView;
    this.divider = divider;
    this.teenagerTvCaptcha = teenagerTvCaptcha;
    this.teenagerTvCaptchaBtn = teenagerTvCaptchaBtn;
    this.teenagerTvCaptchaNum = teenagerTvCaptchaNum;
    this.teenagerTvPhone = teenagerTvPhone;
    this.teenagerTvPhoneNum = teenagerTvPhoneNum;
    this.teenagerTvReset = teenagerTvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentTeenagerForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params until the
    // root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentTeenagerForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.mine_fragment_teenager_forgot_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentTeenagerForgotPwdBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it
    int id;
    missingId: {
      // The divider is checked first and teenager_tv_reset last, so with several ids absent the
      // message names the earliest one in this sequence.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.teenager_tv_captcha;
      TextView teenagerTvCaptcha = rootView.findViewById(id);
      if (teenagerTvCaptcha == null) {
        break missingId;
      }

      id = R.id.teenager_tv_captchaBtn;
      RadiusTextView teenagerTvCaptchaBtn = rootView.findViewById(id);
      if (teenagerTvCaptchaBtn == null) {
        break missingId;
      }

      id = R.id.teenager_tv_captcha_num;
      EditText teenagerTvCaptchaNum = rootView.findViewById(id);
      if (teenagerTvCaptchaNum == null) {
        break missingId;
      }

      id = R.id.teenager_tv_phone;
      TextView teenagerTvPhone = rootView.findViewById(id);
      if (teenagerTvPhone == null) {
        break missingId;
      }

      id = R.id.teenager_tv_phone_num;
      TextView teenagerTvPhoneNum = rootView.findViewById(id);
      if (teenagerTvPhoneNum == null) {
        break missingId;
      }

      id = R.id.teenager_tv_reset;
      RadiusTextView teenagerTvReset = rootView.findViewById(id);
      if (teenagerTvReset == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; the cast to ConstraintLayout happens
      // here, so a root of another type fails with ClassCastException.
      return new MineFragmentTeenagerForgotPwdBinding((ConstraintLayout) rootView, divider,
          teenagerTvCaptcha, teenagerTvCaptchaBtn, teenagerTvCaptchaNum, teenagerTvPhone,
          teenagerTvPhoneNum, teenagerTvReset);
    }
    // Converts the failing numeric id into its package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
