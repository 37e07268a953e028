/*
 * Binds the account_dialog_login layout, a ConstraintLayout root with three required TextViews
 * exposed as final fields. inflate creates the views and hands the root to bind, which either
 * fills every field or throws, so a returned binding never holds a null child.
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

public final class AccountDialogLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTvDialogLoginMobile;

  @NonNull
  public final TextView accountTvDialogLoginQq;

  @NonNull
  public final TextView accountTvDialogLoginWechat;

  private AccountDialogLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTvDialogLoginMobile, @NonNull TextView accountTvDialogLoginQq,
      @NonNull TextView accountTvDialogLoginWechat) {
    this.rootView = rootView;
    this.accountTvDialogLoginMobile = accountTvDialogLoginMobile;
    this.accountTvDialogLoginQq = accountTvDialogLoginQq;
    this.accountTvDialogLoginWechat = accountTvDialogLoginWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_dialog_login, parent, false);
    // Attaching here rather than through the inflater keeps root pointing at the inflated layout;
    // a true flag needs a non-null parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDialogLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go mobile, qq, then wechat; findViewById searches the root and all its descendants,
    // so a view nested at any depth under the root satisfies the check.
    missingId: {
      TextView accountTvDialogLoginMobile = rootView.findViewById(R.id.account_tv_dialog_login_mobile);
      if (accountTvDialogLoginMobile == null) {
        id = R.id.account_tv_dialog_login_mobile;
        break missingId;
      }

      TextView accountTvDialogLoginQq = rootView.findViewById(R.id.account_tv_dialog_login_qq);
      if (accountTvDialogLoginQq == null) {
        id = R.id.account_tv_dialog_login_qq;
        break missingId;
      }

      TextView accountTvDialogLoginWechat = rootView.findViewById(R.id.account_tv_dialog_login_wechat);
      if (accountTvDialogLoginWechat == null) {
        id = R.id.account_tv_dialog_login_wechat;
        break missingId;
      }

      return new AccountDialogLoginBinding((ConstraintLayout) rootView,
          accountTvDialogLoginMobile, accountTvDialogLoginQq, accountTvDialogLoginWechat);
    }
    // Reached only through a break, since the block above ends in a return; the readable resource
    // name of the missing id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
