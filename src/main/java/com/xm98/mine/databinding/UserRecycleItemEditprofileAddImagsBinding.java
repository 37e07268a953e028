/*
 * Binds the edit-profile image list item: bind finds an add icon and two RadiusImageView children
 * by ID and keeps them with the ConstraintLayout root, and the inflate overloads create the view
 * tree before calling bind. A missing child stops the lookups and is reported by resource name.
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

import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.mine.R;

public final class UserRecycleItemEditprofileAddImagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userRecyclerItemAddImgsAdd;

  @NonNull
  public final RadiusImageView userRecyclerItemAddImgsEdit;

  @NonNull
  public final RadiusImageView userRecyclerItemAddImgsPicture;

  private UserRecycleItemEditprofileAddImagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userRecyclerItemAddImgsAdd,
      @NonNull RadiusImageView userRecyclerItemAddImgsEdit,
      @NonNull RadiusImageView userRecyclerItemAddImgsPicture) {
    this.rootView = rootView;
    this.userRecyclerItemAddImgsAdd = userRecyclerItemAddImgsAdd;
    this.userRecyclerItemAddImgsEdit = userRecyclerItemAddImgsEdit;
    this.userRecyclerItemAddImgsPicture = userRecyclerItemAddImgsPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecycleItemEditprofileAddImagsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated without layout parameters from any
    // container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleItemEditprofileAddImagsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; addView below does so when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.user_recycle_item_editprofile_add_imags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleItemEditprofileAddImagsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break out of this block leaves the ID of the first
    // missing view, in the order add, edit, picture.
    missingId: {
      id = R.id.user_recycler_item_add_imgs_add;
      ImageView userRecyclerItemAddImgsAdd = rootView.findViewById(id);
      if (userRecyclerItemAddImgsAdd == null) {
        break missingId;
      }

      id = R.id.user_recycler_item_add_imgs_edit;
      RadiusImageView userRecyclerItemAddImgsEdit = rootView.findViewById(id);
      if (userRecyclerItemAddImgsEdit == null) {
        break missingId;
      }

      id = R.id.user_recycler_item_add_imgs_picture;
      RadiusImageView userRecyclerItemAddImgsPicture = rootView.findViewById(id);
      if (userRecyclerItemAddImgsPicture == null) {
        break missingId;
      }

      return new UserRecycleItemEditprofileAddImagsBinding((ConstraintLayout) rootView,
          userRecyclerItemAddImgsAdd, userRecyclerItemAddImgsEdit, userRecyclerItemAddImgsPicture);
    }
    // Reached only by a break; the failure is raised as NullPointerException with the resource
    // name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
