/*
 * Wraps home_popup_guide_3, which uses the same two child IDs, img_guide and lav_guide, as the
 * first guide binding. Inflation and binding follow one path: inflate creates the tree, bind finds
 * the children, and a binding exists only once both are found.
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

public final class HomePopupGuide3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGuide;

  @NonNull
  public final LottieAnimationView lavGuide;

  private HomePopupGuide3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgGuide,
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
  public static HomePopupGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopupGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached afterwards by addView when
    // attachToParent is true, which fails on a null parent.
    View root = inflater.inflate(R.layout.home_popup_guide_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopupGuide3Binding bind(@NonNull View rootView) {
    int id;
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

      return new HomePopupGuide3Binding((ConstraintLayout) rootView, imgGuide, lavGuide);
    }
    // This is reached only through a break. getResourceName turns the failed int ID back into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
