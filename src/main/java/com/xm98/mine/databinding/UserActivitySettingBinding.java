/*
 * Holds typed references to the views of the user_activity_setting layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or hand
 * an already inflated view to bind. Both routes end in bind, which looks up twenty child views by
 * id and passes them to the private constructor. Once built, the object does not change: every
 * field is final and set only in the constructor, and getRoot returns the same LinearLayout that
 * was bound.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.view.DividerTextView;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

/**
 * Instances come only from bind, because the constructor is private. To expose another view from
 * the layout, a field, a constructor parameter and a lookup in bind are all needed together.
 */
public final class UserActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is non-null after construction, because bind refuses to build an
   * instance when any lookup returns null.
   */
  @NonNull
  public final ImageView userIvSettingChatRoomEffect;

  @NonNull
  public final ImageView userIvSettingChatRoomUpMikeVoice;

  @NonNull
  public final ImageView userIvSettingSplashVoice;

  @NonNull
  public final FrameLayout userRlSettingClearCache;

  @NonNull
  public final FrameLayout userRlSettingIdent;

  @NonNull
  public final FrameLayout userRlSettingSupervision;

  @NonNull
  public final FrameLayout userRlSettingVersion;

  @NonNull
  public final DividerTextView userTvFeedback;

  @NonNull
  public final DividerTextView userTvHelp;

  @NonNull
  public final DividerTextView userTvSettingAbout;

  @NonNull
  public final DividerTextView userTvSettingBindAcount;

  @NonNull
  public final DividerTextView userTvSettingBlack;

  @NonNull
  public final TextView userTvSettingCacheSize;

  @NonNull
  public final TextView userTvSettingIdentStatus;

  @NonNull
  public final RadiusTextView userTvSettingLogout;

  @NonNull
  public final DividerTextView userTvSettingModifyPwd;

  @NonNull
  public final DividerTextView userTvSettingNotifications;

  @NonNull
  public final TextView userTvSettingSupervisionStatus;

  @NonNull
  public final TextView userTvSettingVersion;

  @NonNull
  public final TextView userTvSettingVersionTitle;

  /**
   * Stores each argument unchanged. The parameter order must match the argument order in bind's
   * return statement, because several neighbouring parameters share a type and a swap would still
   * compile while pointing fields at the wrong views.
   */
  private UserActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userIvSettingChatRoomEffect,
      @NonNull ImageView userIvSettingChatRoomUpMikeVoice,
      @NonNull ImageView userIvSettingSplashVoice, @NonNull FrameLayout userRlSettingClearCache,
      @NonNull FrameLayout userRlSettingIdent, @NonNull FrameLayout userRlSettingSupervision,
      @NonNull FrameLayout userRlSettingVersion, @NonNull DividerTextView userTvFeedback,
      @NonNull DividerTextView userTvHelp, @NonNull DividerTextView userTvSettingAbout,
      @NonNull DividerTextView userTvSettingBindAcount, @NonNull DividerTextView userTvSettingBlack,
      @NonNull TextView userTvSettingCacheSize, @NonNull TextView userTvSettingIdentStatus,
      @NonNull RadiusTextView userTvSettingLogout, @NonNull DividerTextView userTvSettingModifyPwd,
      @NonNull DividerTextView userTvSettingNotifications,
      @NonNull TextView userTvSettingSupervisionStatus, @NonNull TextView userTvSettingVersion,
      @NonNull TextView userTvSettingVersionTitle) {
    this.rootView = rootView;
    this.userIvSettingChatRoomEffect = userIvSettingChatRoomEffect;
    this.userIvSettingChatRoomUpMikeVoice = userIvSettingChatRoomUpMikeVoice;
    this.userIvSettingSplashVoice = userIvSettingSplashVoice;
    this.userRlSettingClearCache = userRlSettingClearCache;
    this.userRlSettingIdent = userRlSettingIdent;
    this.userRlSettingSupervision = userRlSettingSupervision;
    this.userRlSettingVersion = userRlSettingVersion;
    this.userTvFeedback = userTvFeedback;
    this.userTvHelp = userTvHelp;
    this.userTvSettingAbout = userTvSettingAbout;
    this.userTvSettingBindAcount = userTvSettingBindAcount;
    this.userTvSettingBlack = userTvSettingBlack;
    this.userTvSettingCacheSize = userTvSettingCacheSize;
    this.userTvSettingIdentStatus = userTvSettingIdentStatus;
    this.userTvSettingLogout = userTvSettingLogout;
    this.userTvSettingModifyPwd = userTvSettingModifyPwd;
    this.userTvSettingNotifications = userTvSettingNotifications;
    this.userTvSettingSupervisionStatus = userTvSettingSupervisionStatus;
    this.userTvSettingVersion = userTvSettingVersion;
    this.userTvSettingVersionTitle = userTvSettingVersionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build the root's
    // layout params from the parent's type.
    View root = inflater.inflate(R.layout.user_activity_setting, parent, false);
    // Attaching is done here with addView instead, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then resolves the child views of the newly inflated tree, so the inflate paths fail in
    // the same way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static UserActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the id
    // that failed. For example, if user_rl_setting_ident is absent, the first four lookups succeed
    // and the error names that fifth id.
    missingId: {
      id = R.id.user_iv_setting_chat_room_effect;
      ImageView userIvSettingChatRoomEffect = rootView.findViewById(id);
      if (userIvSettingChatRoomEffect == null) {
        break missingId;
      }

      id = R.id.user_iv_setting_chat_room_upMikeVoice;
      ImageView userIvSettingChatRoomUpMikeVoice = rootView.findViewById(id);
      if (userIvSettingChatRoomUpMikeVoice == null) {
        break missingId;
      }

      id = R.id.user_iv_setting_splash_voice;
      ImageView userIvSettingSplashVoice = rootView.findViewById(id);
      if (userIvSettingSplashVoice == null) {
        break missingId;
      }

      id = R.id.user_rl_setting_clear_cache;
      FrameLayout userRlSettingClearCache = rootView.findViewById(id);
      if (userRlSettingClearCache == null) {
        break missingId;
      }

      id = R.id.user_rl_setting_ident;
      FrameLayout userRlSettingIdent = rootView.findViewById(id);
      if (userRlSettingIdent == null) {
        break missingId;
      }

      id = R.id.user_rl_setting_supervision;
      FrameLayout userRlSettingSupervision = rootView.findViewById(id);
      if (userRlSettingSupervision == null) {
        break missingId;
      }

      id = R.id.user_rl_setting_version;
      FrameLayout userRlSettingVersion = rootView.findViewById(id);
      if (userRlSettingVersion == null) {
        break missingId;
      }

      id = R.id.user_tv_feedback;
      DividerTextView userTvFeedback = rootView.findViewById(id);
      if (userTvFeedback == null) {
        break missingId;
      }

      id = R.id.user_tv_help;
      DividerTextView userTvHelp = rootView.findViewById(id);
      if (userTvHelp == null) {
        break missingId;
      }

      id = R.id.user_tv_setting_about;
      DividerTextView userTvSettingAbout = rootView.findViewById(id);
      if (userTvSettingAbout == null) {
        break missingId;
      }

      id = R.id.user_tv_setting_bind_acount;
      DividerTextView userTvSettingBindAcount = rootView.findViewById(id);
      if (userTvSettingBindAcount == null) {
        break missingId;
      }

      id = R.id.user_tv_setting_black;
      DividerTextView userTvSettingBlack = rootView.findViewById(id);
      if (userTvSettingBlack == null) {
        break missingId;
      }

      id = R.id.user_tv_setting_cache_size;
      TextView userTvSettingCacheSize = rootView.findViewById(id);
      if (userTvSettingCacheSize == null) {
        break missingId;
      }

      id = R.id.user_tv_setting_ident_status;
      TextView userTvSettingIdentStatus = rootView.findViewById(id);
      if (userTvSettingIdentStatus == null) {
        break missingId;
      }

      id = R.id.user_tv_setting_logout;
      RadiusTextView userTvSettingLogout = rootView.findViewById(id);
      if (userTvSettingLogout == null) {
        break missingId;
      }

      id = R.id.user_tv_setting_modify_pwd;
      DividerTextView userTvSettingModifyPwd = rootView.findViewById(id);
      if (userTvSettingModifyPwd == null) {
        break missingId;
      }

      id = R.id.user_tv_setting_notifications;
      DividerTextView userTvSettingNotifications = rootView.findViewById(id);
      if (userTvSettingNotifications == null) {
        break missingId;
      }

      id = R.id.user_tv_setting_supervision_status;
      TextView userTvSettingSupervisionStatus = rootView.findViewById(id);
      if (userTvSettingSupervisionStatus == null) {
        break missingId;
      }

      id = R.id.user_tv_setting_version;
      TextView userTvSettingVersion = rootView.findViewById(id);
      if (userTvSettingVersion == null) {
        break missingId;
      }

      id = R.id.user_tv_setting_version_title;
      TextView userTvSettingVersionTitle = rootView.findViewById(id);
      if (userTvSettingVersionTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new UserActivitySettingBinding((LinearLayout) rootView, userIvSettingChatRoomEffect,
          userIvSettingChatRoomUpMikeVoice, userIvSettingSplashVoice, userRlSettingClearCache,
          userRlSettingIdent, userRlSettingSupervision, userRlSettingVersion, userTvFeedback,
          userTvHelp, userTvSettingAbout, userTvSettingBindAcount, userTvSettingBlack,
          userTvSettingCacheSize, userTvSettingIdentStatus, userTvSettingLogout,
          userTvSettingModifyPwd, userTvSettingNotifications, userTvSettingSupervisionStatus,
          userTvSettingVersion, userTvSettingVersionTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable. It throws Resources.NotFoundException if the id is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract that callers of bind rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
