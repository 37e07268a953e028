/*
 * Binds the four views of layout mine_fragment_teenager_pwd, a LinearLayout root holding a
 * CaptchaInputView and three TextViews, to public fields. Inflation goes through bind, which finds
 * each view by id in a fixed order. It either returns a complete holder or throws a
 * NullPointerException naming the first id not found.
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

import com.xm98.common.ui.view.CaptchaInputView;
import com.xm98.mine.R;

public final class MineFragmentTeenagerPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must place a CaptchaInputView or a subclass under teenager_pwd_view, since bind
   * assigns the found view to this type.
   */
  @NonNull
  public final CaptchaInputView teenagerPwdView;

  @NonNull
  public final TextView teenagerTvForgotPwd;

  @NonNull
  public final TextView teenagerTvSecondTitle;

  @NonNull
  public final TextView teenagerTvTitle;

  private MineFragmentTeenagerPwdBinding(@NonNull LinearLayout rootView,
      @NonNull CaptchaInputView teenagerPwdView, @NonNull TextView teenagerTvForgotPwd,
      @NonNull TextView teenagerTvSecondTitle, @NonNull TextView teenagerTvTitle) {
    this.rootView = rootView;
    this.teenagerPwdView = teenagerPwdView;
    this.teenagerTvForgotPwd = teenagerTvForgotPwd;
    this.teenagerTvSecondTitle = teenagerTvSecondTitle;
    this.teenagerTvTitle = teenagerTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_fragment_teenager_pwd, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called on the parent
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentTeenagerPwdBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // The lookup order decides which id is reported: with both teenager_tv_forgot_pwd and
    // teenager_tv_title absent, only teenager_tv_forgot_pwd is named, because the block is left at
    // the first miss.
    missingId: {
      id = R.id.teenager_pwd_view;
      CaptchaInputView teenagerPwdView = rootView.findViewById(id);
      if (teenagerPwdView == null) {
        break missingId;
      }

      id = R.id.teenager_tv_forgot_pwd;
      TextView teenagerTvForgotPwd = rootView.findViewById(id);
      if (teenagerTvForgotPwd == null) {
        break missingId;
      }

      id = R.id.teenager_tv_second_title;
      TextView teenagerTvSecondTitle = rootView.findViewById(id);
      if (teenagerTvSecondTitle == null) {
        break missingId;
      }

      id = R.id.teenager_tv_title;
      TextView teenagerTvTitle = rootView.findViewById(id);
      if (teenagerTvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout, even when all
      // four views were found.
      return new MineFragmentTeenagerPwdBinding((LinearLayout) rootView, teenagerPwdView,
          teenagerTvForgotPwd, teenagerTvSecondTitle, teenagerTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
