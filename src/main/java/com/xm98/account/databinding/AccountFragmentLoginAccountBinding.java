/*
 * Holds typed references to the views of the account login layout, so callers reach the mobile and
 * password fields, the show-password check box, the login button, the two guidelines and the text
 * labels without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or hand an existing root view straight to bind. bind
 * resolves every id once and throws if any is absent, so a returned instance always has all eight
 * view fields set alongside the root.
 */
package com.xm98.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;

import com.xm98.account.R;
import com.xm98.core.widget.ClearEditText;
import com.xm98.core.widget.radius.RadiusTextView;

public final class AccountFragmentLoginAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final CheckBox userCbLoginShowPassword;

  @NonNull
  public final ClearEditText userEtLoginMobile;

  @NonNull
  public final ClearEditText userEtLoginPassword;

  @NonNull
  public final RadiusTextView userRtvLogin;

  @NonNull
  public final TextView userTvLoginForgot;

  @NonNull
  public final TextView userTvLoginTitle;

  private AccountFragmentLoginAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull CheckBox userCbLoginShowPassword, @NonNull ClearEditText userEtLoginMobile,
      @NonNull ClearEditText userEtLoginPassword, @NonNull RadiusTextView userRtvLogin,
      @NonNull TextView userTvLoginForgot, @NonNull TextView userTvLoginTitle) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.userCbLoginShowPassword = userCbLoginShowPassword;
    this.userEtLoginMobile = userEtLoginMobile;
    this.userEtLoginPassword = userEtLoginPassword;
    this.userRtvLogin = userRtvLogin;
    this.userTvLoginForgot = userTvLoginForgot;
    this.userTvLoginTitle = userTvLoginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent is passed only so the root's layout params
    // are generated from it, and attaching happens explicitly below. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.account_fragment_login_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentLoginAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the first view that was not found. Checks run in the order written, so an earlier
    // missing view hides any later one.
    missingId: {
      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) rootView.findViewById(id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) rootView.findViewById(id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.user_cb_login_show_password;
      CheckBox userCbLoginShowPassword = (CheckBox) rootView.findViewById(id);
      if (userCbLoginShowPassword == null) {
        break missingId;
      }

      id = R.id.user_et_login_mobile;
      ClearEditText userEtLoginMobile = (ClearEditText) rootView.findViewById(id);
      if (userEtLoginMobile == null) {
        break missingId;
      }

      id = R.id.user_et_login_password;
      ClearEditText userEtLoginPassword = (ClearEditText) rootView.findViewById(id);
      if (userEtLoginPassword == null) {
        break missingId;
      }

      id = R.id.user_rtv_login;
      RadiusTextView userRtvLogin = (RadiusTextView) rootView.findViewById(id);
      if (userRtvLogin == null) {
        break missingId;
      }

      id = R.id.user_tv_login_forgot;
      TextView userTvLoginForgot = (TextView) rootView.findViewById(id);
      if (userTvLoginForgot == null) {
        break missingId;
      }

      id = R.id.user_tv_login_title;
      TextView userTvLoginTitle = (TextView) rootView.findViewById(id);
      if (userTvLoginTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new AccountFragmentLoginAccountBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, userCbLoginShowPassword, userEtLoginMobile, userEtLoginPassword,
          userRtvLogin, userTvLoginForgot, userTvLoginTitle);
    }
    // getResourceName turns the numeric id into a readable package:id/name string. For example, if
    // user_et_login_password were absent after the mobile field was found, the message would end
    // in id/user_et_login_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
