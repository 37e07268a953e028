/*
 * Binds the home_guide_layout tree, exposing its ConstraintLayout root and a single
 * LottieAnimationView. inflate delegates to bind, which does the one id lookup and throws a
 * NullPointerException naming the id if it fails.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.home.R;

public final class HomeGuideLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same id and field name appear in HomeFragmentWorksNewBinding. Each binding searches only
   * the tree it is given, so the two lookups never interfere.
   */
  @NonNull
  public final LottieAnimationView homeIvWorksItemCreate;

  private HomeGuideLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView homeIvWorksItemCreate) {
    this.rootView = rootView;
    this.homeIvWorksItemCreate = homeIvWorksItemCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root rather than parent; parent, when given, still
    // supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.home_guide_layout, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGuideLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view if it is not found.
    int id;
    missingId: {
      id = R.id.home_iv_works_item_create;
      LottieAnimationView homeIvWorksItemCreate = rootView.findViewById(id);
      if (homeIvWorksItemCreate == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast still requires a ConstraintLayout root.
      return new HomeGuideLayoutBinding((ConstraintLayout) rootView, homeIvWorksItemCreate);
    }
    // With only one lookup, id here is always home_iv_works_item_create.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
