/*
 * Gives typed access to the eleven views of the user_activity_change_pwd layout, so callers can
 * reach them without their own findViewById calls. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes a root that was inflated elsewhere
 * straight to bind. bind resolves every id first and only then calls the private constructor. An
 * instance therefore either holds all eleven views, none of them null, or is never created because
 * bind threw.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.ClearEditText;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;
import com.xm98.mine.widget.CaptchaButton;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is final
 * and set once; a binding stays tied to the one view tree it was built from.
 */
public final class UserActivityChangePwdBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the root it is given to LinearLayout, so a
   * root of any other class fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the view that bind found under the matching id, here
   * R.id.user_btn_change_pwd_captcha. The field type is the type that lookup was assigned to.
   */
  @NonNull
  public final CaptchaButton userBtnChangePwdCaptcha;

  @NonNull
  public final ClearEditText userEtChangePwdCaptcha;

  @NonNull
  public final View userEtChangePwdCaptchaLine;

  @NonNull
  public final ClearEditText userEtChangePwdNewPwd;

  @NonNull
  public final View userEtChangePwdPhoneLine;

  @NonNull
  public final ImageView userIvChangePwdInputStatus;

  @NonNull
  public final TextView userTvChangePwdCaptcha;

  @NonNull
  public final TextView userTvChangePwdNewPwd;

  @NonNull
  public final TextView userTvChangePwdPhone;

  @NonNull
  public final TextView userTvChangePwdPhoneTitle;

  @NonNull
  public final RadiusTextView userTvChangePwdSureChange;

  /**
   * Views are taken by position, and several parameters share a type: four TextViews, two Views
   * and two ClearEditTexts. This order and the argument order in bind must match, or views land in
   * the wrong fields with no error at all.
   */
  private UserActivityChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull CaptchaButton userBtnChangePwdCaptcha,
      @NonNull ClearEditText userEtChangePwdCaptcha, @NonNull View userEtChangePwdCaptchaLine,
      @NonNull ClearEditText userEtChangePwdNewPwd, @NonNull View userEtChangePwdPhoneLine,
      @NonNull ImageView userIvChangePwdInputStatus, @NonNull TextView userTvChangePwdCaptcha,
      @NonNull TextView userTvChangePwdNewPwd, @NonNull TextView userTvChangePwdPhone,
      @NonNull TextView userTvChangePwdPhoneTitle,
      @NonNull RadiusTextView userTvChangePwdSureChange) {
    this.rootView = rootView;
    this.userBtnChangePwdCaptcha = userBtnChangePwdCaptcha;
    this.userEtChangePwdCaptcha = userEtChangePwdCaptcha;
    this.userEtChangePwdCaptchaLine = userEtChangePwdCaptchaLine;
    this.userEtChangePwdNewPwd = userEtChangePwdNewPwd;
    this.userEtChangePwdPhoneLine = userEtChangePwdPhoneLine;
    this.userIvChangePwdInputStatus = userIvChangePwdInputStatus;
    this.userTvChangePwdCaptcha = userTvChangePwdCaptcha;
    this.userTvChangePwdNewPwd = userTvChangePwdNewPwd;
    this.userTvChangePwdPhone = userTvChangePwdPhone;
    this.userTvChangePwdPhoneTitle = userTvChangePwdPhoneTitle;
    this.userTvChangePwdSureChange = userTvChangePwdSureChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout attributes are not turned into LayoutParams.
    // Use the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself below. This way bind
    // receives the layout root, not the parent that inflate would return on true, while the
    // parent, if given, still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.user_activity_change_pwd, parent, false);
    // The parent must be non-null whenever attachToParent is true, since it is dereferenced on the
    // next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityChangePwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in field order. If the new-password field is absent, the first three succeed,
      // then id becomes R.id.user_et_change_pwd_new_pwd and the lookup returns null. The break
      // leaves with that id, and it is the name reported. A view found with the wrong class fails
      // at the assignment with a ClassCastException.
      id = R.id.user_btn_change_pwd_captcha;
      CaptchaButton userBtnChangePwdCaptcha = rootView.findViewById(id);
      if (userBtnChangePwdCaptcha == null) {
        break missingId;
      }

      id = R.id.user_et_change_pwd_captcha;
      ClearEditText userEtChangePwdCaptcha = rootView.findViewById(id);
      if (userEtChangePwdCaptcha == null) {
        break missingId;
      }

      id = R.id.user_et_change_pwd_captcha_line;
      View userEtChangePwdCaptchaLine = rootView.findViewById(id);
      if (userEtChangePwdCaptchaLine == null) {
        break missingId;
      }

      id = R.id.user_et_change_pwd_new_pwd;
      ClearEditText userEtChangePwdNewPwd = rootView.findViewById(id);
      if (userEtChangePwdNewPwd == null) {
        break missingId;
      }

      id = R.id.user_et_change_pwd_phone_line;
      View userEtChangePwdPhoneLine = rootView.findViewById(id);
      if (userEtChangePwdPhoneLine == null) {
        break missingId;
      }

      id = R.id.user_iv_change_pwd_input_status;
      ImageView userIvChangePwdInputStatus = rootView.findViewById(id);
      if (userIvChangePwdInputStatus == null) {
        break missingId;
      }

      id = R.id.user_tv_change_pwd_captcha;
      TextView userTvChangePwdCaptcha = rootView.findViewById(id);
      if (userTvChangePwdCaptcha == null) {
        break missingId;
      }

      id = R.id.user_tv_change_pwd_new_pwd;
      TextView userTvChangePwdNewPwd = rootView.findViewById(id);
      if (userTvChangePwdNewPwd == null) {
        break missingId;
      }

      id = R.id.user_tv_change_pwd_phone;
      TextView userTvChangePwdPhone = rootView.findViewById(id);
      if (userTvChangePwdPhone == null) {
        break missingId;
      }

      id = R.id.user_tv_change_pwd_phone_title;
      TextView userTvChangePwdPhoneTitle = rootView.findViewById(id);
      if (userTvChangePwdPhoneTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_change_pwd_sure_change;
      RadiusTextView userTvChangePwdSureChange = rootView.findViewById(id);
      if (userTvChangePwdSureChange == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new UserActivityChangePwdBinding((LinearLayout) rootView, userBtnChangePwdCaptcha,
          userEtChangePwdCaptcha, userEtChangePwdCaptchaLine, userEtChangePwdNewPwd,
          userEtChangePwdPhoneLine, userIvChangePwdInputStatus, userTvChangePwdCaptcha,
          userTvChangePwdNewPwd, userTvChangePwdPhone, userTvChangePwdPhoneTitle,
          userTvChangePwdSureChange);
    }
    // getResourceName gives the full package:type/entry name for the id that failed, and the
    // message quotes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
