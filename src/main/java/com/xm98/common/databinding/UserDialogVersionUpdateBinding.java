/*
 * Binds the user_dialog_version_update layout, whose root is a RadiusLinearLayout, to six child
 * views held in final public fields. Both inflate overloads funnel into bind, which resolves the
 * children in a fixed order and either constructs the instance with all six or throws a
 * NullPointerException naming the first id that is absent. The instance keeps no other state, and
 * getRoot returns the root that bind was given.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.core.widget.radius.RadiusLinearLayout;
import com.xm98.core.widget.radius.RadiusTextView;

public final class UserDialogVersionUpdateBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RadiusImageView userIvVersionUpdateDialogBg;

  @NonNull
  public final TextView userTvVersionUpdateDialogMessageContent;

  @NonNull
  public final TextView userTvVersionUpdateDialogMessageTitle;

  @NonNull
  public final TextView userTvVersionUpdateDialogNewVersion;

  @NonNull
  public final RadiusTextView userTvVersionUpdateDialogUpdate;

  @NonNull
  public final TextView userTvVersionUpdateDialogVersion;

  /**
   * Reached only through bind, so each argument has already passed a null check.
   */
  private UserDialogVersionUpdateBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusImageView userIvVersionUpdateDialogBg,
      @NonNull TextView userTvVersionUpdateDialogMessageContent,
      @NonNull TextView userTvVersionUpdateDialogMessageTitle,
      @NonNull TextView userTvVersionUpdateDialogNewVersion,
      @NonNull RadiusTextView userTvVersionUpdateDialogUpdate,
      @NonNull TextView userTvVersionUpdateDialogVersion) {
    this.rootView = rootView;
    this.userIvVersionUpdateDialogBg = userIvVersionUpdateDialogBg;
    this.userTvVersionUpdateDialogMessageContent = userTvVersionUpdateDialogMessageContent;
    this.userTvVersionUpdateDialogMessageTitle = userTvVersionUpdateDialogMessageTitle;
    this.userTvVersionUpdateDialogNewVersion = userTvVersionUpdateDialogNewVersion;
    this.userTvVersionUpdateDialogUpdate = userTvVersionUpdateDialogUpdate;
    this.userTvVersionUpdateDialogVersion = userTvVersionUpdateDialogVersion;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null; inflation itself always uses
   * attachToRoot false so that bind receives the layout's root rather than parent.
   */
  @NonNull
  public static UserDialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_version_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent by the step above stays attached.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere; findViewById searches rootView and its descendants,
   * so the six ids need not be direct children.
   */
  @NonNull
  public static UserDialogVersionUpdateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if only user_tv_version_update_dialog_update is absent, the first four lookups
    // succeed, id holds that fifth id when the block is left, and the version lookup after it is
    // skipped.
    missingId: {
      id = R.id.user_iv_version_update_dialog_bg;
      RadiusImageView userIvVersionUpdateDialogBg = rootView.findViewById(id);
      if (userIvVersionUpdateDialogBg == null) {
        break missingId;
      }

      id = R.id.user_tv_version_update_dialog_message_content;
      TextView userTvVersionUpdateDialogMessageContent = rootView.findViewById(id);
      if (userTvVersionUpdateDialogMessageContent == null) {
        break missingId;
      }

      id = R.id.user_tv_version_update_dialog_message_title;
      TextView userTvVersionUpdateDialogMessageTitle = rootView.findViewById(id);
      if (userTvVersionUpdateDialogMessageTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_version_update_dialog_new_version;
      TextView userTvVersionUpdateDialogNewVersion = rootView.findViewById(id);
      if (userTvVersionUpdateDialogNewVersion == null) {
        break missingId;
      }

      id = R.id.user_tv_version_update_dialog_update;
      RadiusTextView userTvVersionUpdateDialogUpdate = rootView.findViewById(id);
      if (userTvVersionUpdateDialogUpdate == null) {
        break missingId;
      }

      id = R.id.user_tv_version_update_dialog_version;
      TextView userTvVersionUpdateDialogVersion = rootView.findViewById(id);
      if (userTvVersionUpdateDialogVersion == null) {
        break missingId;
      }

      // Casting to RadiusLinearLayout is the last check; a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new UserDialogVersionUpdateBinding((RadiusLinearLayout) rootView,
          userIvVersionUpdateDialogBg, userTvVersionUpdateDialogMessageContent,
          userTvVersionUpdateDialogMessageTitle, userTvVersionUpdateDialogNewVersion,
          userTvVersionUpdateDialogUpdate, userTvVersionUpdateDialogVersion);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
