/*
 * Binds the user_activity_notifications layout to typed fields: a nested toolbar binding, four
 * ImageViews and four DividerTextViews under a LinearLayout root. inflate inflates the layout,
 * optionally attaches it, and passes the root to bind. bind resolves each id in order and either
 * constructs the binding or throws, naming the first missing id. The toolbar is handled unlike the
 * rest: it is found as a plain View and wrapped by BaseIncludeToolbarBinding.bind, so toolBar
 * exposes that binding rather than a view.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.view.DividerTextView;
import com.xm98.core.databinding.BaseIncludeToolbarBinding;
import com.xm98.mine.R;

public final class UserActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding, not a view; callers reach the toolbar's own views through it.
   */
  @NonNull
  public final BaseIncludeToolbarBinding toolBar;

  @NonNull
  public final ImageView userIvNotificationsNewmessage;

  @NonNull
  public final ImageView userIvNotificationsNotifications;

  @NonNull
  public final ImageView userIvNotificationsTone;

  @NonNull
  public final ImageView userIvNotificationsVibration;

  @NonNull
  public final DividerTextView userTvNotificationsNewmessage;

  @NonNull
  public final DividerTextView userTvNotificationsNotification;

  @NonNull
  public final DividerTextView userTvNotificationsTone;

  @NonNull
  public final DividerTextView userTvNotificationsVibration;

  /**
   * Private and only called from bind, after every argument has been checked for null.
   */
  private UserActivityNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull BaseIncludeToolbarBinding toolBar,
      @NonNull ImageView userIvNotificationsNewmessage,
      @NonNull ImageView userIvNotificationsNotifications,
      @NonNull ImageView userIvNotificationsTone,
      @NonNull ImageView userIvNotificationsVibration,
      @NonNull DividerTextView userTvNotificationsNewmessage,
      @NonNull DividerTextView userTvNotificationsNotification,
      @NonNull DividerTextView userTvNotificationsTone,
      @NonNull DividerTextView userTvNotificationsVibration) {
    this.rootView = rootView;
    this.toolBar = toolBar;
    this.userIvNotificationsNewmessage = userIvNotificationsNewmessage;
    this.userIvNotificationsNotifications = userIvNotificationsNotifications;
    this.userIvNotificationsTone = userIvNotificationsTone;
    this.userIvNotificationsVibration = userIvNotificationsVibration;
    this.userTvNotificationsNewmessage = userTvNotificationsNewmessage;
    this.userTvNotificationsNotification = userTvNotificationsNotification;
    this.userTvNotificationsTone = userTvNotificationsTone;
    this.userTvNotificationsVibration = userTvNotificationsVibration;
  }

  /**
   * Returns the same LinearLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static UserActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the parent only supplies layout params; the attach happens in the step
    // below, so the root is added at most once.
    View root = inflater.inflate(R.layout.user_activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order, so when several views are missing the toolbar id is reported
    // first, then user_iv_notifications_newmessage, and so on down the list.
    missingId: {
      id = R.id.toolBar;
      // Looked up as a plain View because here only its presence is checked; matching its contents
      // is left to BaseIncludeToolbarBinding.bind.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so if this call throws, its exception leaves this
      // method before the other ids are checked and without the message built below.
      BaseIncludeToolbarBinding binding_toolBar = BaseIncludeToolbarBinding.bind(toolBar);

      id = R.id.user_iv_notifications_newmessage;
      ImageView userIvNotificationsNewmessage = rootView.findViewById(id);
      if (userIvNotificationsNewmessage == null) {
        break missingId;
      }

      id = R.id.user_iv_notifications_notifications;
      ImageView userIvNotificationsNotifications = rootView.findViewById(id);
      if (userIvNotificationsNotifications == null) {
        break missingId;
      }

      id = R.id.user_iv_notifications_tone;
      ImageView userIvNotificationsTone = rootView.findViewById(id);
      if (userIvNotificationsTone == null) {
        break missingId;
      }

      id = R.id.user_iv_notifications_vibration;
      ImageView userIvNotificationsVibration = rootView.findViewById(id);
      if (userIvNotificationsVibration == null) {
        break missingId;
      }

      id = R.id.user_tv_notifications_newmessage;
      DividerTextView userTvNotificationsNewmessage = rootView.findViewById(id);
      if (userTvNotificationsNewmessage == null) {
        break missingId;
      }

      id = R.id.user_tv_notifications_notification;
      DividerTextView userTvNotificationsNotification = rootView.findViewById(id);
      if (userTvNotificationsNotification == null) {
        break missingId;
      }

      id = R.id.user_tv_notifications_tone;
      DividerTextView userTvNotificationsTone = rootView.findViewById(id);
      if (userTvNotificationsTone == null) {
        break missingId;
      }

      id = R.id.user_tv_notifications_vibration;
      DividerTextView userTvNotificationsVibration = rootView.findViewById(id);
      if (userTvNotificationsVibration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new UserActivityNotificationsBinding((LinearLayout) rootView, binding_toolBar,
          userIvNotificationsNewmessage, userIvNotificationsNotifications, userIvNotificationsTone,
          userIvNotificationsVibration, userTvNotificationsNewmessage,
          userTvNotificationsNotification, userTvNotificationsTone, userTvNotificationsVibration);
    }
    // getResourceName gives the id's full resource name for the message, or throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
