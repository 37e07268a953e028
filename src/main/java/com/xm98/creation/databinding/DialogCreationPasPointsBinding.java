/*
 * Binds the pas points layout, whose ConstraintLayout root also serves as the points container.
 * bind uses the root as that container without a lookup. It then requires the background image and
 * the ScrollingDigitalAnimation view by ID. inflate creates the tree from the layout resource and
 * delegates to bind. A missing image or animation view makes bind throw with the first absent ID.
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
import com.xm98.creation.ui.view.ScrollingDigitalAnimation;

public final class DialogCreationPasPointsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the same object as the private root, so changes made through either one
   * affect the same view.
   */
  @NonNull
  public final ConstraintLayout clPreviewPoints;

  @NonNull
  public final ImageView imgPreviewPointsBg;

  @NonNull
  public final ScrollingDigitalAnimation sdaPreviewPoints;

  private DialogCreationPasPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPreviewPoints, @NonNull ImageView imgPreviewPointsBg,
      @NonNull ScrollingDigitalAnimation sdaPreviewPoints) {
    this.rootView = rootView;
    this.clPreviewPoints = clPreviewPoints;
    this.imgPreviewPointsBg = imgPreviewPointsBg;
    this.sdaPreviewPoints = sdaPreviewPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreationPasPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the resource are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreationPasPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params alone. The root is attached only through the explicit
    // addView.
    View root = inflater.inflate(R.layout.dialog_creation_pas_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreationPasPointsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The container is taken from the root by a cast, not a lookup, so a root of another type
      // throws ClassCastException before any ID is checked. No break comes before id is first
      // assigned, which the throw below depends on.
      ConstraintLayout clPreviewPoints = (ConstraintLayout) rootView;

      id = R.id.img_preview_points_bg;
      // The background image is checked before the animation view, so when both are absent the
      // error names img_preview_points_bg.
      ImageView imgPreviewPointsBg = rootView.findViewById(id);
      if (imgPreviewPointsBg == null) {
        break missingId;
      }

      id = R.id.sda_preview_points;
      // The view with this ID must be a ScrollingDigitalAnimation. Any other type fails the
      // inferred cast with ClassCastException rather than reaching the null check.
      ScrollingDigitalAnimation sdaPreviewPoints = rootView.findViewById(id);
      if (sdaPreviewPoints == null) {
        break missingId;
      }

      // The same root object is passed twice, once as the private root and once as the container
      // field.
      return new DialogCreationPasPointsBinding((ConstraintLayout) rootView, clPreviewPoints,
          imgPreviewPointsBg, sdaPreviewPoints);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
