/*
 * Binds the account_fragment_input_new_pwd layout, exposing two ClearEditText fields and a
 * RadiusTextView under a ConstraintLayout root. Views are resolved once in bind, whether it is
 * called on a fresh inflation or on an existing view, and the final fields then stay fixed for the
 * binding's lifetime.
 */
package com.xm98.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.account.R;
import com.xm98.core.widget.ClearEditText;
import com.xm98.core.widget.radius.RadiusTextView;

public final class AccountFragmentInputNewPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText accountEtComfirmPwd;

  @NonNull
  public final ClearEditText accountEtPwd;

  @NonNull
  public final RadiusTextView userRtvNext;

  private AccountFragmentInputNewPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText accountEtComfirmPwd, @NonNull ClearEditText accountEtPwd,
      @NonNull RadiusTextView userRtvNext) {
    this.rootView = rootView;
    this.accountEtComfirmPwd = accountEtComfirmPwd;
    this.accountEtPwd = accountEtPwd;
    this.userRtvNext = userRtvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentInputNewPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentInputNewPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets its layout params apply without adding
    // the view; adding happens below only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.account_fragment_input_new_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentInputNewPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // account_et_comfirm_pwd is checked before account_et_pwd, so it is the one reported when both
    // are absent; each of the two inputs needs its own id in the layout.
    missingId: {
      ClearEditText accountEtComfirmPwd = rootView.findViewById(R.id.account_et_comfirm_pwd);
      if (accountEtComfirmPwd == null) {
        id = R.id.account_et_comfirm_pwd;
        break missingId;
      }

      ClearEditText accountEtPwd = rootView.findViewById(R.id.account_et_pwd);
      if (accountEtPwd == null) {
        id = R.id.account_et_pwd;
        break missingId;
      }

      RadiusTextView userRtvNext = rootView.findViewById(R.id.user_rtv_next);
      if (userRtvNext == null) {
        id = R.id.user_rtv_next;
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout.
      return new AccountFragmentInputNewPwdBinding((ConstraintLayout) rootView, accountEtComfirmPwd,
          accountEtPwd, userRtvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
