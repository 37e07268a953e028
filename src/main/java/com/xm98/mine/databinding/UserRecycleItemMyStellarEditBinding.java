/*
 * Binds one editable tag row, which has a delete ImageView and a RadiusTextView showing the tag
 * name under a ConstraintLayout root. inflate builds the row from its layout and routes it through
 * bind. bind returns a holder only once both children are found, and otherwise throws naming the
 * missing one.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class UserRecycleItemMyStellarEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userIvMyStellarEditDelete;

  @NonNull
  public final RadiusTextView userTvMyStellarEditTagName;

  private UserRecycleItemMyStellarEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userIvMyStellarEditDelete,
      @NonNull RadiusTextView userTvMyStellarEditTagName) {
    this.rootView = rootView;
    this.userIvMyStellarEditDelete = userIvMyStellarEditDelete;
    this.userTvMyStellarEditTagName = userTvMyStellarEditTagName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecycleItemMyStellarEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built for the row's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleItemMyStellarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. When attachToParent is true, addView below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.user_recycle_item_my_stellar_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleItemMyStellarEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The delete icon is checked first, so when both views are missing the error names the delete
    // id.
    missingId: {
      id = R.id.user_iv_my_stellar_edit_delete;
      ImageView userIvMyStellarEditDelete = (ImageView) rootView.findViewById(id);
      if (userIvMyStellarEditDelete == null) {
        break missingId;
      }

      id = R.id.user_tv_my_stellar_edit_tag_name;
      RadiusTextView userTvMyStellarEditTagName = (RadiusTextView) rootView.findViewById(id);
      if (userTvMyStellarEditTagName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new UserRecycleItemMyStellarEditBinding((ConstraintLayout) rootView,
          userIvMyStellarEditDelete, userTvMyStellarEditTagName);
    }
    // Example: if only the tag name view is absent, id holds R.id.user_tv_my_stellar_edit_tag_name
    // at the break. The message then ends in id/user_tv_my_stellar_edit_tag_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
