/*
 * Binds the user_activity_account_bind layout, whose root is a LinearLayout, to six TextView
 * fields and two plain View fields. inflate builds the tree and passes its root to bind, which
 * resolves eight ids in a fixed order. The private constructor runs only after every lookup
 * succeeds, so each public field is non-null for the binding's lifetime. Callers that already hold
 * an inflated tree can call bind directly.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;

public final class UserActivityAccountBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so no particular widget class is required for this id.
   */
  @NonNull
  public final View phoneLine;

  @NonNull
  public final TextView userTvAccountBindPhoneBind;

  @NonNull
  public final TextView userTvAccountBindPhoneBindStatus;

  @NonNull
  public final TextView userTvAccountBindQq;

  @NonNull
  public final TextView userTvAccountBindQqStatus;

  @NonNull
  public final TextView userTvAccountBindWechat;

  @NonNull
  public final TextView userTvAccountBindWechatStatus;

  @NonNull
  public final View wechatLine;

  private UserActivityAccountBindBinding(@NonNull LinearLayout rootView, @NonNull View phoneLine,
      @NonNull TextView userTvAccountBindPhoneBind,
      @NonNull TextView userTvAccountBindPhoneBindStatus,
      @NonNull TextView userTvAccountBindQq, @NonNull TextView userTvAccountBindQqStatus,
      @NonNull TextView userTvAccountBindWechat,
      @NonNull TextView userTvAccountBindWechatStatus, @NonNull View wechatLine) {
    this.rootView = rootView;
    this.phoneLine = phoneLine;
    this.userTvAccountBindPhoneBind = userTvAccountBindPhoneBind;
    this.userTvAccountBindPhoneBindStatus = userTvAccountBindPhoneBindStatus;
    this.userTvAccountBindQq = userTvAccountBindQq;
    this.userTvAccountBindQqStatus = userTvAccountBindQqStatus;
    this.userTvAccountBindWechat = userTvAccountBindWechat;
    this.userTvAccountBindWechatStatus = userTvAccountBindWechatStatus;
    this.wechatLine = wechatLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the root then has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityAccountBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root, not parent, which is what bind
    // searches and casts.
    View root = inflater.inflate(R.layout.user_activity_account_bind, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityAccountBindBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Lookups stop at the first missing id. If phone_line is found but user_tv_account_bind_qq is
    // absent, id is left holding the qq id, and the qq status, wechat and wechat_line lookups
    // never run.
    missingId: {
      id = R.id.phone_line;
      View phoneLine = rootView.findViewById(id);
      if (phoneLine == null) {
        break missingId;
      }

      id = R.id.user_tv_account_bind_phone_bind;
      TextView userTvAccountBindPhoneBind = rootView.findViewById(id);
      if (userTvAccountBindPhoneBind == null) {
        break missingId;
      }

      id = R.id.user_tv_account_bind_phone_bind_status;
      TextView userTvAccountBindPhoneBindStatus = rootView.findViewById(id);
      if (userTvAccountBindPhoneBindStatus == null) {
        break missingId;
      }

      id = R.id.user_tv_account_bind_qq;
      TextView userTvAccountBindQq = rootView.findViewById(id);
      if (userTvAccountBindQq == null) {
        break missingId;
      }

      id = R.id.user_tv_account_bind_qq_status;
      TextView userTvAccountBindQqStatus = rootView.findViewById(id);
      if (userTvAccountBindQqStatus == null) {
        break missingId;
      }

      id = R.id.user_tv_account_bind_wechat;
      TextView userTvAccountBindWechat = rootView.findViewById(id);
      if (userTvAccountBindWechat == null) {
        break missingId;
      }

      id = R.id.user_tv_account_bind_wechat_status;
      TextView userTvAccountBindWechatStatus = rootView.findViewById(id);
      if (userTvAccountBindWechatStatus == null) {
        break missingId;
      }

      // Like phoneLine, this lookup only needs some view with the id, since the field is a plain
      // View.
      id = R.id.wechat_line;
      View wechatLine = rootView.findViewById(id);
      if (wechatLine == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UserActivityAccountBindBinding((LinearLayout) rootView, phoneLine,
          userTvAccountBindPhoneBind, userTvAccountBindPhoneBindStatus, userTvAccountBindQq,
          userTvAccountBindQqStatus, userTvAccountBindWechat, userTvAccountBindWechatStatus,
          wechatLine);
    }
    // The id of the first absent view becomes its resource name, so the exception message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
