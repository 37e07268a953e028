/*
 * Holds a typed reference to an inflated bottom bar layout whose only bound view is its
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the result to bind,
 * which checks for null and builds the holder.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;

public final class ProfileIncludeBottomBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout profileLlBottomBarLayout;

  private ProfileIncludeBottomBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout profileLlBottomBarLayout) {
    this.rootView = rootView;
    this.profileLlBottomBarLayout = profileLlBottomBarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileIncludeBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileIncludeBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than the parent; attaching
    // happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_include_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileIncludeBottomBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The bound view is the root itself, so profileLlBottomBarLayout and getRoot() refer to the
    // same object and no child lookup can fail.
    ConstraintLayout profileLlBottomBarLayout = (ConstraintLayout) rootView;

    return new ProfileIncludeBottomBarBinding((ConstraintLayout) rootView,
        profileLlBottomBarLayout);
  }
}
