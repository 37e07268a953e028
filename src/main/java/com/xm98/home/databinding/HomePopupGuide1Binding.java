/*
 * Wraps the home_popup_guide_1 layout: a ConstraintLayout root holding an ImageView and a
 * LottieAnimationView. Either inflate overload builds the view tree and passes it to bind, which
 * resolves both children by ID before any binding exists.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.home.R;

public final class HomePopupGuide1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final LottieAnimationView lavGuide;

  private HomePopupGuide1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGuide,
      @NonNull LottieAnimationView lavGuide) {
    this.rootView = rootView;
    this.imgGuide = imgGuide;
    this.lavGuide = lavGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopupGuide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopupGuide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_popup_guide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopupGuide1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view. id keeps that ID, so the
    // thrown NullPointerException names img_guide when both are absent, and lav_guide is never
    // checked.
    missingId: {
      id = R.id.img_guide;
      ImageView imgGuide = rootView.findViewById(id);
      if (imgGuide == null) {
        break missingId;
      }

      id = R.id.lav_guide;
      LottieAnimationView lavGuide = rootView.findViewById(id);
      if (lavGuide == null) {
        break missingId;
      }

      // The root is cast without a check, so a view whose root is not a ConstraintLayout throws
      // ClassCastException after both lookups succeed.
      return new HomePopupGuide1Binding((ConstraintLayout) rootView, imgGuide, lavGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
