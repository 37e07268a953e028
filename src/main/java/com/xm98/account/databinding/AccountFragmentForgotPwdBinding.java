/*
 * Binds the account_fragment_forgot_pwd layout, exposing a ClearEditText and a RadiusTextView from
 * the shared widget package under a LinearLayout root. The constructor is private, so instances
 * come only from inflate or bind, and both paths require the two views to be present.
 */
package com.xm98.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.account.R;
import com.xm98.core.widget.ClearEditText;
import com.xm98.core.widget.radius.RadiusTextView;

public final class AccountFragmentForgotPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A custom widget type; the assignment in bind casts the found view to it, so the layout must
   * declare this class or a subclass under this id.
   */
  @NonNull
  public final ClearEditText accountEtForgotPhone;

  @NonNull
  public final RadiusTextView accountTvForgotNext;

  private AccountFragmentForgotPwdBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText accountEtForgotPhone, @NonNull RadiusTextView accountTvForgotNext) {
    this.rootView = rootView;
    this.accountEtForgotPhone = accountEtForgotPhone;
    this.accountTvForgotNext = accountTvForgotNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentForgotPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentForgotPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; attaching is a separate addView, so what bind
    // receives is the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.account_fragment_forgot_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentForgotPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      ClearEditText accountEtForgotPhone = rootView.findViewById(R.id.account_et_forgot_phone);
      if (accountEtForgotPhone == null) {
        id = R.id.account_et_forgot_phone;
        break missingId;
      }

      RadiusTextView accountTvForgotNext = rootView.findViewById(R.id.account_tv_forgot_next);
      if (accountTvForgotNext == null) {
        id = R.id.account_tv_forgot_next;
        break missingId;
      }

      return new AccountFragmentForgotPwdBinding((LinearLayout) rootView, accountEtForgotPhone,
          accountTvForgotNext);
    }
    // getResourceName turns the numeric id into its readable name so the NullPointerException
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
