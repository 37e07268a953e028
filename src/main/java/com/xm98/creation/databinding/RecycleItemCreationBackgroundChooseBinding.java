/*
 * Binds the recycle_item_creation_background_choose layout, a ConstraintLayout root with one
 * ImageView child. The inflate overloads build the tree and hand it to bind. bind finds the image
 * by ID before calling the private constructor, and throws with the ID's resource name when it is
 * missing.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.creation.R;

public final class RecycleItemCreationBackgroundChooseBinding implements ViewBinding {
  /**
   * getRoot returns this; bind requires the root view to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child inside the root, found by ID, unlike the preview binding where the image is the root.
   */
  @NonNull
  public final ImageView imgCreationBg;

  /**
   * Only bind constructs instances, after the image lookup has succeeded.
   */
  private RecycleItemCreationBackgroundChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCreationBg) {
    this.rootView = rootView;
    this.imgCreationBg = imgCreationBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemCreationBackgroundChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCreationBackgroundChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a passed parent shapes the layout params only.
    View root = inflater.inflate(R.layout.recycle_item_creation_background_choose, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemCreationBackgroundChooseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks here, and id names img_creation_bg for the error.
    missingId: {
      id = R.id.img_creation_bg;
      ImageView imgCreationBg = rootView.findViewById(id);
      if (imgCreationBg == null) {
        break missingId;
      }

      // Reached only when img_creation_bg was found.
      return new RecycleItemCreationBackgroundChooseBinding((ConstraintLayout) rootView,
          imgCreationBg);
    }
    // Example: a layout without img_creation_bg throws with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
