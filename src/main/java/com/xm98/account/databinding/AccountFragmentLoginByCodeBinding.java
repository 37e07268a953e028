/*
 * Binds the code-login layout's title text, its mobile number field and its next button to typed
 * fields. Both inflate overloads funnel into bind. bind looks up the three ids in order and either
 * builds the binding or throws, naming the first id it failed to find.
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
import com.xm98.core.widget.ClearEditText;
import com.xm98.core.widget.radius.RadiusTextView;

public final class AccountFragmentLoginByCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTvInfoTitle;

  @NonNull
  public final RadiusTextView userBtnNext;

  @NonNull
  public final ClearEditText userEtLoginMobile;

  private AccountFragmentLoginByCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTvInfoTitle, @NonNull RadiusTextView userBtnNext,
      @NonNull ClearEditText userEtLoginMobile) {
    this.rootView = rootView;
    this.accountTvInfoTitle = accountTvInfoTitle;
    this.userBtnNext = userBtnNext;
    this.userEtLoginMobile = userEtLoginMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentLoginByCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentLoginByCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, and parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.account_fragment_login_by_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentLoginByCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every findViewById, so after a break it identifies the missing view.
    // If account_tv_info_title and user_btn_next were both absent, only account_tv_info_title
    // would be reported.
    missingId: {
      id = R.id.account_tv_info_title;
      TextView accountTvInfoTitle = (TextView) rootView.findViewById(id);
      if (accountTvInfoTitle == null) {
        break missingId;
      }

      id = R.id.user_btn_next;
      RadiusTextView userBtnNext = (RadiusTextView) rootView.findViewById(id);
      if (userBtnNext == null) {
        break missingId;
      }

      id = R.id.user_et_login_mobile;
      ClearEditText userEtLoginMobile = (ClearEditText) rootView.findViewById(id);
      if (userEtLoginMobile == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. Casting the root requires the layout's top
      // element to be a ConstraintLayout.
      return new AccountFragmentLoginByCodeBinding((ConstraintLayout) rootView, accountTvInfoTitle,
          userBtnNext, userEtLoginMobile);
    }
    // The numeric id is converted to its resource entry name so the exception message is readable
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
