/*
 * Binds the item_creation_effect layout, a ConstraintLayout root with two RadiusImageView children
 * and a TextView, into final fields. The inflate overloads produce the tree and call bind. bind
 * runs three ID lookups in order and constructs the object only when all three return views.
 * Otherwise it throws with the first missing ID.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.creation.R;

public final class ItemCreationEffectBinding implements ViewBinding {
  /**
   * getRoot returns this, and the cast in bind assumes the layout's top view is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imgCreationEffect and imgCreationEffectShade are separate views looked up by distinct IDs.
   * Both are required.
   */
  @NonNull
  public final RadiusImageView imgCreationEffect;

  @NonNull
  public final RadiusImageView imgCreationEffectShade;

  @NonNull
  public final TextView tvCreationEffect;

  /**
   * Only bind creates instances, after checking each argument.
   */
  private ItemCreationEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imgCreationEffect, @NonNull RadiusImageView imgCreationEffectShade,
      @NonNull TextView tvCreationEffect) {
    this.rootView = rootView;
    this.imgCreationEffect = imgCreationEffect;
    this.imgCreationEffectShade = imgCreationEffectShade;
    this.tvCreationEffect = tvCreationEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreationEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreationEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; a supplied parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.item_creation_effect, parent, false);
    // If this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreationEffectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A null lookup breaks to the error path after this block. id keeps the ID of that lookup.
    missingId: {
      id = R.id.img_creation_effect;
      RadiusImageView imgCreationEffect = rootView.findViewById(id);
      if (imgCreationEffect == null) {
        break missingId;
      }

      id = R.id.img_creation_effect_shade;
      RadiusImageView imgCreationEffectShade = rootView.findViewById(id);
      if (imgCreationEffectShade == null) {
        break missingId;
      }

      id = R.id.tv_creation_effect;
      TextView tvCreationEffect = rootView.findViewById(id);
      if (tvCreationEffect == null) {
        break missingId;
      }

      // All three views were found, so construction can proceed.
      return new ItemCreationEffectBinding((ConstraintLayout) rootView, imgCreationEffect,
          imgCreationEffectShade, tvCreationEffect);
    }
    // Example: a layout missing tv_creation_effect passes the two image checks and leaves id as
    // R.id.tv_creation_effect. The NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
