/*
 * Wraps the recycle_item_all_user_search layout root in a binding that exposes only that root,
 * since no child views are looked up. inflate builds the layout and passes it to bind, which
 * checks for null and casts.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.home.R;

public final class RecycleItemAllUserSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RecycleItemAllUserSearchBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemAllUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemAllUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.recycle_item_all_user_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemAllUserSearchBinding bind(@NonNull View rootView) {
    // This reports a null argument by name before the cast. A root that is not a ConstraintLayout
    // fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecycleItemAllUserSearchBinding((ConstraintLayout) rootView);
  }
}
