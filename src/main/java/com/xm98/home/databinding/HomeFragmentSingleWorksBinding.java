/*
 * Wraps the LinearLayout root of home_fragment_single_works. It exposes no child views, so
 * inflating the layout and returning the root through getRoot is all it offers.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.home.R;

public final class HomeFragmentSingleWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeFragmentSingleWorksBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentSingleWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentSingleWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own root; attaching happens only through
    // addView.
    View root = inflater.inflate(R.layout.home_fragment_single_works, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentSingleWorksBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only null guard. A null root fails
    // here with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's top view is not a LinearLayout.
    return new HomeFragmentSingleWorksBinding((LinearLayout) rootView);
  }
}
