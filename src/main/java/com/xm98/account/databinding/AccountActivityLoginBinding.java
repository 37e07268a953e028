/*
 * Inflates the account_activity_login layout and binds its single required child, a FrameLayout,
 * to a typed field, with the LinearLayout root returned by getRoot. Both inflate overloads end in
 * bind, which also works on a view inflated elsewhere and throws rather than returning a partly
 * filled binding.
 */
package com.xm98.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.account.R;

public final class AccountActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once, from a lookup in bind that must succeed, so a constructed binding never holds
   * null here.
   */
  @NonNull
  public final FrameLayout accountLoginByCodeContainer;

  private AccountActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout accountLoginByCodeContainer) {
    this.rootView = rootView;
    this.accountLoginByCodeContainer = accountLoginByCodeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root that bind casts, while the
    // parent still supplies layout params; a true flag with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.account_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      FrameLayout accountLoginByCodeContainer = rootView.findViewById(R.id.account_login_by_code_container);
      if (accountLoginByCodeContainer == null) {
        id = R.id.account_login_by_code_container;
        break missingId;
      }

      return new AccountActivityLoginBinding((LinearLayout) rootView, accountLoginByCodeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
