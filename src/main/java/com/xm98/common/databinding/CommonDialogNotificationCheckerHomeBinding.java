/*
 * Binds the common_dialog_notification_checker_home layout: a ConstraintLayout root holding one
 * image, a title, three content text views and two RadiusTextView buttons. inflate builds the tree
 * and passes its root to bind. bind finds all seven children in a fixed order and passes them to
 * the private constructor. If any of them is missing, bind throws a NullPointerException naming
 * the first absent ID, and no binding is returned.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class CommonDialogNotificationCheckerHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonIvNotificationHomeDialogImage;

  @NonNull
  public final RadiusTextView commonTvNotificationHomeDialogCancel;

  @NonNull
  public final TextView commonTvNotificationHomeDialogContent1;

  @NonNull
  public final TextView commonTvNotificationHomeDialogContent2;

  @NonNull
  public final TextView commonTvNotificationHomeDialogContent3;

  @NonNull
  public final RadiusTextView commonTvNotificationHomeDialogOpen;

  @NonNull
  public final TextView commonTvNotificationHomeDialogTitle;

  private CommonDialogNotificationCheckerHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonIvNotificationHomeDialogImage,
      @NonNull RadiusTextView commonTvNotificationHomeDialogCancel,
      @NonNull TextView commonTvNotificationHomeDialogContent1,
      @NonNull TextView commonTvNotificationHomeDialogContent2,
      @NonNull TextView commonTvNotificationHomeDialogContent3,
      @NonNull RadiusTextView commonTvNotificationHomeDialogOpen,
      @NonNull TextView commonTvNotificationHomeDialogTitle) {
    this.rootView = rootView;
    this.commonIvNotificationHomeDialogImage = commonIvNotificationHomeDialogImage;
    this.commonTvNotificationHomeDialogCancel = commonTvNotificationHomeDialogCancel;
    this.commonTvNotificationHomeDialogContent1 = commonTvNotificationHomeDialogContent1;
    this.commonTvNotificationHomeDialogContent2 = commonTvNotificationHomeDialogContent2;
    this.commonTvNotificationHomeDialogContent3 = commonTvNotificationHomeDialogContent3;
    this.commonTvNotificationHomeDialogOpen = commonTvNotificationHomeDialogOpen;
    this.commonTvNotificationHomeDialogTitle = commonTvNotificationHomeDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogNotificationCheckerHomeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogNotificationCheckerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot lets parent only shape the layout params. The addView below
    // does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_notification_checker_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogNotificationCheckerHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching and leaves the block on the first null.
    // For example, if content2 and content3 are both absent, id is left at content2's ID and only
    // that name is reported.
    missingId: {
      id = R.id.common_iv_notification_home_dialog_image;
      ImageView commonIvNotificationHomeDialogImage = rootView.findViewById(id);
      if (commonIvNotificationHomeDialogImage == null) {
        break missingId;
      }

      // The found view must be a RadiusTextView. The generic findViewById casts on assignment, so
      // a plain TextView with this ID throws ClassCastException, not the missing-view exception.
      id = R.id.common_tv_notification_home_dialog_cancel;
      RadiusTextView commonTvNotificationHomeDialogCancel = rootView.findViewById(id);
      if (commonTvNotificationHomeDialogCancel == null) {
        break missingId;
      }

      id = R.id.common_tv_notification_home_dialog_content1;
      TextView commonTvNotificationHomeDialogContent1 = rootView.findViewById(id);
      if (commonTvNotificationHomeDialogContent1 == null) {
        break missingId;
      }

      id = R.id.common_tv_notification_home_dialog_content2;
      TextView commonTvNotificationHomeDialogContent2 = rootView.findViewById(id);
      if (commonTvNotificationHomeDialogContent2 == null) {
        break missingId;
      }

      id = R.id.common_tv_notification_home_dialog_content3;
      TextView commonTvNotificationHomeDialogContent3 = rootView.findViewById(id);
      if (commonTvNotificationHomeDialogContent3 == null) {
        break missingId;
      }

      id = R.id.common_tv_notification_home_dialog_open;
      // Like cancel, the open view must be a RadiusTextView, or the assignment throws
      // ClassCastException.
      RadiusTextView commonTvNotificationHomeDialogOpen = rootView.findViewById(id);
      if (commonTvNotificationHomeDialogOpen == null) {
        break missingId;
      }

      id = R.id.common_tv_notification_home_dialog_title;
      TextView commonTvNotificationHomeDialogTitle = rootView.findViewById(id);
      if (commonTvNotificationHomeDialogTitle == null) {
        break missingId;
      }

      // All seven children are known to be non-null at this point, which keeps the @NonNull fields
      // valid. The root cast is the last check that can fail.
      return new CommonDialogNotificationCheckerHomeBinding((ConstraintLayout) rootView,
          commonIvNotificationHomeDialogImage, commonTvNotificationHomeDialogCancel,
          commonTvNotificationHomeDialogContent1, commonTvNotificationHomeDialogContent2,
          commonTvNotificationHomeDialogContent3, commonTvNotificationHomeDialogOpen,
          commonTvNotificationHomeDialogTitle);
    }
    // The integer ID is turned into its full resource name so the message names the view from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
