/*
 * Binds the account_fragment_input_phone layout, the widest of these bindings: nine required views
 * of five types (TextView, plain View, RadiusTextView, ClearEditText, EditText) under a
 * LinearLayout root. inflate builds the hierarchy without attaching it through the inflater,
 * optionally adds it to a parent, and passes the root to bind. bind resolves the nine ids one
 * after another and either returns a complete binding or throws a NullPointerException naming the
 * first missing id.
 */
package com.xm98.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.account.R;
import com.xm98.core.widget.ClearEditText;
import com.xm98.core.widget.radius.RadiusTextView;

public final class AccountFragmentInputPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountTvInfoAgreement;

  @NonNull
  public final TextView accountTvInfoTitle;

  /**
   * Typed as a plain View, so any widget class under divider1 satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final RadiusTextView userBtnNext;

  @NonNull
  public final ClearEditText userEtInvitationCode;

  /**
   * A stock EditText, unlike the three ClearEditText inputs, so code needing the ClearEditText API
   * cannot use it through this field.
   */
  @NonNull
  public final EditText userEtLoginCaptcha;

  @NonNull
  public final ClearEditText userEtLoginMobile;

  @NonNull
  public final ClearEditText userEtPwd;

  @NonNull
  public final RadiusTextView userTvCaptcha;

  private AccountFragmentInputPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTvInfoAgreement, @NonNull TextView accountTvInfoTitle,
      @NonNull View divider1, @NonNull RadiusTextView userBtnNext,
      @NonNull ClearEditText userEtInvitationCode, @NonNull EditText userEtLoginCaptcha,
      @NonNull ClearEditText userEtLoginMobile, @NonNull ClearEditText userEtPwd,
      @NonNull RadiusTextView userTvCaptcha) {
    this.rootView = rootView;
    this.accountTvInfoAgreement = accountTvInfoAgreement;
    this.accountTvInfoTitle = accountTvInfoTitle;
    this.divider1 = divider1;
    this.userBtnNext = userBtnNext;
    this.userEtInvitationCode = userEtInvitationCode;
    this.userEtLoginCaptcha = userEtLoginCaptcha;
    this.userEtLoginMobile = userEtLoginMobile;
    this.userEtPwd = userEtPwd;
    this.userTvCaptcha = userTvCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind casts; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.account_fragment_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentInputPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order follows the field order; if divider1 and user_tv_captcha are both missing, the
    // exception names divider1 and the six later lookups are skipped.
    missingId: {
      TextView accountTvInfoAgreement = rootView.findViewById(R.id.account_tv_info_agreement);
      if (accountTvInfoAgreement == null) {
        id = R.id.account_tv_info_agreement;
        break missingId;
      }

      TextView accountTvInfoTitle = rootView.findViewById(R.id.account_tv_info_title);
      if (accountTvInfoTitle == null) {
        id = R.id.account_tv_info_title;
        break missingId;
      }

      View divider1 = rootView.findViewById(R.id.divider1);
      if (divider1 == null) {
        id = R.id.divider1;
        break missingId;
      }

      RadiusTextView userBtnNext = rootView.findViewById(R.id.user_btn_next);
      if (userBtnNext == null) {
        id = R.id.user_btn_next;
        break missingId;
      }

      ClearEditText userEtInvitationCode = rootView.findViewById(R.id.user_et_invitationCode);
      if (userEtInvitationCode == null) {
        id = R.id.user_et_invitationCode;
        break missingId;
      }

      EditText userEtLoginCaptcha = rootView.findViewById(R.id.user_et_login_captcha);
      if (userEtLoginCaptcha == null) {
        id = R.id.user_et_login_captcha;
        break missingId;
      }

      ClearEditText userEtLoginMobile = rootView.findViewById(R.id.user_et_login_mobile);
      if (userEtLoginMobile == null) {
        id = R.id.user_et_login_mobile;
        break missingId;
      }

      ClearEditText userEtPwd = rootView.findViewById(R.id.user_et_pwd);
      if (userEtPwd == null) {
        id = R.id.user_et_pwd;
        break missingId;
      }

      RadiusTextView userTvCaptcha = rootView.findViewById(R.id.user_tv_captcha);
      if (userTvCaptcha == null) {
        id = R.id.user_tv_captcha;
        break missingId;
      }

      // The nine views are passed in constructor parameter order; the LinearLayout cast throws
      // ClassCastException if bind received a root of another class.
      return new AccountFragmentInputPhoneBinding((LinearLayout) rootView, accountTvInfoAgreement,
          accountTvInfoTitle, divider1, userBtnNext, userEtInvitationCode, userEtLoginCaptcha,
          userEtLoginMobile, userEtPwd, userTvCaptcha);
    }
    // Reachable only after a break, with id holding the resource id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
