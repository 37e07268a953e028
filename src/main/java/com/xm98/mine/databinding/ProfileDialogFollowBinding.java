/*
 * Gives typed access to the two DividerTextView buttons of the profile_dialog_follow layout, whose
 * root is a RadiusLinearLayout. inflate creates the tree and passes its root to bind, which
 * requires both ids and otherwise throws, so both fields are non-null in any instance.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.view.DividerTextView;
import com.xm98.core.widget.radius.RadiusLinearLayout;
import com.xm98.mine.R;

public final class ProfileDialogFollowBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final DividerTextView profileDialogFollowDtvCancel;

  @NonNull
  public final DividerTextView profileDialogFollowDtvConfirm;

  private ProfileDialogFollowBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull DividerTextView profileDialogFollowDtvCancel,
      @NonNull DividerTextView profileDialogFollowDtvConfirm) {
    this.rootView = rootView;
    this.profileDialogFollowDtvCancel = profileDialogFollowDtvCancel;
    this.profileDialogFollowDtvConfirm = profileDialogFollowDtvConfirm;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileDialogFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; parent.addView runs only when attachToParent is true, so
   * parent must then be non-null.
   */
  @NonNull
  public static ProfileDialogFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_dialog_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDialogFollowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept in "id" for the error message.
    int id;
    missingId: {
      // Cancel is checked before confirm, so if both are missing the message names
      // profile_dialog_follow_dtv_cancel.
      id = R.id.profile_dialog_follow_dtv_cancel;
      DividerTextView profileDialogFollowDtvCancel = rootView.findViewById(id);
      if (profileDialogFollowDtvCancel == null) {
        break missingId;
      }

      id = R.id.profile_dialog_follow_dtv_confirm;
      DividerTextView profileDialogFollowDtvConfirm = rootView.findViewById(id);
      if (profileDialogFollowDtvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RadiusLinearLayout, even though
      // both children were found.
      return new ProfileDialogFollowBinding((RadiusLinearLayout) rootView,
          profileDialogFollowDtvCancel, profileDialogFollowDtvConfirm);
    }
    // Turns the int id into its package:type/entry name to give a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
