/*
 * Binds the six views of the common_notification_checker_dialog layout, whose root is a
 * ConstraintLayout, to public final fields set once in the private constructor. Inflation goes
 * through inflate, which always ends in bind; bind walks the required IDs in a fixed order and
 * stops at the first one the tree lacks. A successful bind therefore guarantees every field refers
 * to a view inside the root's tree.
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

public final class CommonNotificationCheckerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonIvNotificationDialogImage;

  @NonNull
  public final TextView commonTvNotificationDialogContent;

  @NonNull
  public final TextView commonTvNotificationDialogLeft;

  @NonNull
  public final TextView commonTvNotificationDialogRight;

  /**
   * Typed as plain View, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View commonVNotificationDialogLineHorizontal;

  /**
   * Held as a TextView, so the layout's view with this ID must be a TextView or a subclass.
   */
  @NonNull
  public final TextView commonVNotificationDialogLineVertical;

  private CommonNotificationCheckerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonIvNotificationDialogImage,
      @NonNull TextView commonTvNotificationDialogContent,
      @NonNull TextView commonTvNotificationDialogLeft,
      @NonNull TextView commonTvNotificationDialogRight,
      @NonNull View commonVNotificationDialogLineHorizontal,
      @NonNull TextView commonVNotificationDialogLineVertical) {
    this.rootView = rootView;
    this.commonIvNotificationDialogImage = commonIvNotificationDialogImage;
    this.commonTvNotificationDialogContent = commonTvNotificationDialogContent;
    this.commonTvNotificationDialogLeft = commonTvNotificationDialogLeft;
    this.commonTvNotificationDialogRight = commonTvNotificationDialogRight;
    this.commonVNotificationDialogLineHorizontal = commonVNotificationDialogLineHorizontal;
    this.commonVNotificationDialogLineVertical = commonVNotificationDialogLineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNotificationCheckerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the caller is responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNotificationCheckerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the parent is used only to build the
    // root's LayoutParams, and the single add happens below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_notification_checker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNotificationCheckerDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each required ID is stored in id before its lookup, so a break leaves id at the failing
    // view; for example, a tree with the content text but without the left text reports
    // common_tv_notification_dialog_left even if later views are missing too.
    missingId: {
      id = R.id.common_iv_notification_dialog_image;
      ImageView commonIvNotificationDialogImage = rootView.findViewById(id);
      if (commonIvNotificationDialogImage == null) {
        break missingId;
      }

      id = R.id.common_tv_notification_dialog_content;
      TextView commonTvNotificationDialogContent = rootView.findViewById(id);
      if (commonTvNotificationDialogContent == null) {
        break missingId;
      }

      id = R.id.common_tv_notification_dialog_left;
      TextView commonTvNotificationDialogLeft = rootView.findViewById(id);
      if (commonTvNotificationDialogLeft == null) {
        break missingId;
      }

      id = R.id.common_tv_notification_dialog_right;
      TextView commonTvNotificationDialogRight = rootView.findViewById(id);
      if (commonTvNotificationDialogRight == null) {
        break missingId;
      }

      id = R.id.common_v_notification_dialog_line_horizontal;
      View commonVNotificationDialogLineHorizontal = rootView.findViewById(id);
      if (commonVNotificationDialogLineHorizontal == null) {
        break missingId;
      }

      id = R.id.common_v_notification_dialog_line_vertical;
      // The assignment casts the found view, so a view of another class under this ID throws
      // ClassCastException instead of taking the missing-ID path.
      TextView commonVNotificationDialogLineVertical = rootView.findViewById(id);
      if (commonVNotificationDialogLineVertical == null) {
        break missingId;
      }

      return new CommonNotificationCheckerDialogBinding((ConstraintLayout) rootView,
          commonIvNotificationDialogImage, commonTvNotificationDialogContent,
          commonTvNotificationDialogLeft, commonTvNotificationDialogRight,
          commonVNotificationDialogLineHorizontal, commonVNotificationDialogLineVertical);
    }
    // Reached only through a break; missing views are reported as a NullPointerException carrying
    // the resource name, never as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
