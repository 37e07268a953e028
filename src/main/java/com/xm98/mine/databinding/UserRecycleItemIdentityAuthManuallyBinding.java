/*
 * Holds typed references to the four children of one manual identity-auth list row: two ImageViews
 * and two TextViews under a LinearLayout root. inflate creates the row from its layout resource
 * and passes it to bind. bind can also be called directly on a view tree that was already
 * inflated. Lookups run in a fixed order, and the first id that cannot be found aborts with a
 * NullPointerException that carries the id's resource name.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;

public final class UserRecycleItemIdentityAuthManuallyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userIdAuthManuallyDelete;

  @NonNull
  public final ImageView userIdAuthManuallyPhoto;

  @NonNull
  public final TextView userIdAuthManuallySubTitle;

  @NonNull
  public final TextView userIdAuthManuallyTitle;

  private UserRecycleItemIdentityAuthManuallyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView userIdAuthManuallyDelete, @NonNull ImageView userIdAuthManuallyPhoto,
      @NonNull TextView userIdAuthManuallySubTitle, @NonNull TextView userIdAuthManuallyTitle) {
    this.rootView = rootView;
    this.userIdAuthManuallyDelete = userIdAuthManuallyDelete;
    this.userIdAuthManuallyPhoto = userIdAuthManuallyPhoto;
    this.userIdAuthManuallySubTitle = userIdAuthManuallySubTitle;
    this.userIdAuthManuallyTitle = userIdAuthManuallyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecycleItemIdentityAuthManuallyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are built for the row. The caller supplies them when
    // it adds the row somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleItemIdentityAuthManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be derived, with attachment left to the check
    // below. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.user_recycle_item_identity_auth_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleItemIdentityAuthManuallyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Delete, photo, sub title, title is the order in which a missing view is reported. If two
    // views are absent, only the earlier one appears in the message.
    missingId: {
      id = R.id.user_id_auth_manually_delete;
      ImageView userIdAuthManuallyDelete = (ImageView) rootView.findViewById(id);
      if (userIdAuthManuallyDelete == null) {
        break missingId;
      }

      id = R.id.user_id_auth_manually_photo;
      ImageView userIdAuthManuallyPhoto = (ImageView) rootView.findViewById(id);
      if (userIdAuthManuallyPhoto == null) {
        break missingId;
      }

      id = R.id.user_id_auth_manually_sub_title;
      TextView userIdAuthManuallySubTitle = (TextView) rootView.findViewById(id);
      if (userIdAuthManuallySubTitle == null) {
        break missingId;
      }

      id = R.id.user_id_auth_manually_title;
      TextView userIdAuthManuallyTitle = (TextView) rootView.findViewById(id);
      if (userIdAuthManuallyTitle == null) {
        break missingId;
      }

      // bind accepts any View, but this cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new UserRecycleItemIdentityAuthManuallyBinding((LinearLayout) rootView,
          userIdAuthManuallyDelete, userIdAuthManuallyPhoto, userIdAuthManuallySubTitle,
          userIdAuthManuallyTitle);
    }
    // Example: if the photo view is missing, the delete lookup succeeds and id becomes
    // R.id.user_id_auth_manually_photo. The sub title and title lookups never run, and the message
    // ends in id/user_id_auth_manually_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
