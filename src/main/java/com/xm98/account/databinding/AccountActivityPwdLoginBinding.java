/*
 * Inflates the account_activity_pwd_login layout and exposes seven of its descendants as typed
 * final fields under a ConstraintLayout root. Either inflate overload funnels into bind, which
 * looks each view up by id and returns a binding only when all seven are found. Callers keep the
 * returned object and reach the views through its fields instead of repeating lookups.
 */
package com.xm98.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.tmall.ultraviewpager.UltraViewPager;
import com.xm98.account.R;

public final class AccountActivityPwdLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userIvPhone;

  @NonNull
  public final TextView userIvQq;

  @NonNull
  public final TextView userIvWechat;

  @NonNull
  public final LinearLayout userLlProtocol;

  @NonNull
  public final TextView userTvProtocol1;

  @NonNull
  public final TextView userTvProtocol2;

  /**
   * Typed as the library's UltraViewPager; the generic result of findViewById is cast to this type
   * at the assignment in bind, so a different widget under this id fails with ClassCastException.
   */
  @NonNull
  public final UltraViewPager userUvpGuidePhoto;

  private AccountActivityPwdLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userIvPhone, @NonNull TextView userIvQq, @NonNull TextView userIvWechat,
      @NonNull LinearLayout userLlProtocol, @NonNull TextView userTvProtocol1,
      @NonNull TextView userTvProtocol2, @NonNull UltraViewPager userUvpGuidePhoto) {
    this.rootView = rootView;
    this.userIvPhone = userIvPhone;
    this.userIvQq = userIvQq;
    this.userIvWechat = userIvWechat;
    this.userLlProtocol = userLlProtocol;
    this.userTvProtocol1 = userTvProtocol1;
    this.userTvProtocol2 = userTvProtocol2;
    this.userUvpGuidePhoto = userUvpGuidePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater returns the layout's own root rather than the
    // parent, which bind needs in order to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.account_activity_pwd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityPwdLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup runs in order and the first null records its id and jumps past the return, so
    // when several views are absent the exception names only the earliest: with both user_iv_qq
    // and user_ll_protocol missing it reports user_iv_qq.
    missingId: {
      TextView userIvPhone = rootView.findViewById(R.id.user_iv_phone);
      if (userIvPhone == null) {
        id = R.id.user_iv_phone;
        break missingId;
      }

      TextView userIvQq = rootView.findViewById(R.id.user_iv_qq);
      if (userIvQq == null) {
        id = R.id.user_iv_qq;
        break missingId;
      }

      TextView userIvWechat = rootView.findViewById(R.id.user_iv_wechat);
      if (userIvWechat == null) {
        id = R.id.user_iv_wechat;
        break missingId;
      }

      LinearLayout userLlProtocol = rootView.findViewById(R.id.user_ll_protocol);
      if (userLlProtocol == null) {
        id = R.id.user_ll_protocol;
        break missingId;
      }

      TextView userTvProtocol1 = rootView.findViewById(R.id.user_tv_protocol1);
      if (userTvProtocol1 == null) {
        id = R.id.user_tv_protocol1;
        break missingId;
      }

      TextView userTvProtocol2 = rootView.findViewById(R.id.user_tv_protocol2);
      if (userTvProtocol2 == null) {
        id = R.id.user_tv_protocol2;
        break missingId;
      }

      UltraViewPager userUvpGuidePhoto = rootView.findViewById(R.id.user_uvp_guide_photo);
      if (userUvpGuidePhoto == null) {
        id = R.id.user_uvp_guide_photo;
        break missingId;
      }

      // The root cast throws ClassCastException if the view given to bind is not a
      // ConstraintLayout, even after every child lookup has passed.
      return new AccountActivityPwdLoginBinding((ConstraintLayout) rootView, userIvPhone, userIvQq,
          userIvWechat, userLlProtocol, userTvProtocol1, userTvProtocol2, userUvpGuidePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
