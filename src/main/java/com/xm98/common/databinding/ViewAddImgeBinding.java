/*
 * Binds the view_add_imge layout, a ConstraintLayout root with two RadiusImageViews and one
 * ImageView, to final fields. inflate creates the tree and bind resolves the three children in
 * order before calling the private constructor, so an instance always holds every reference. A
 * missing child or a root of another type makes bind throw.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.core.widget.radius.RadiusImageView;

public final class ViewAddImgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView addImageViewIvAdd;

  @NonNull
  public final ImageView addImageViewIvDelete;

  @NonNull
  public final RadiusImageView addImageViewIvPicture;

  /**
   * Private, so instances come only from bind once all three children are confirmed non-null.
   */
  private ViewAddImgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView addImageViewIvAdd, @NonNull ImageView addImageViewIvDelete,
      @NonNull RadiusImageView addImageViewIvPicture) {
    this.rootView = rootView;
    this.addImageViewIvAdd = addImageViewIvAdd;
    this.addImageViewIvDelete = addImageViewIvDelete;
    this.addImageViewIvPicture = addImageViewIvPicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddImgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddImgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the layout root; when attachToParent is true the root
    // is added to parent by hand below, which then must not be null.
    View root = inflater.inflate(R.layout.view_add_imge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddImgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // If add_image_view_iv_delete is absent, the first lookup succeeds, the second breaks with id
    // still set to it, and add_image_view_iv_picture is never searched.
    missingId: {
      id = R.id.add_image_view_iv_add;
      RadiusImageView addImageViewIvAdd = rootView.findViewById(id);
      if (addImageViewIvAdd == null) {
        break missingId;
      }

      id = R.id.add_image_view_iv_delete;
      ImageView addImageViewIvDelete = rootView.findViewById(id);
      if (addImageViewIvDelete == null) {
        break missingId;
      }

      id = R.id.add_image_view_iv_picture;
      RadiusImageView addImageViewIvPicture = rootView.findViewById(id);
      if (addImageViewIvPicture == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ViewAddImgeBinding((ConstraintLayout) rootView, addImageViewIvAdd,
          addImageViewIvDelete, addImageViewIvPicture);
    }
    // getResourceName turns the id kept at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
