/*
 * Holds typed references to the views of the home_works_empty layout: its ConstraintLayout root,
 * an ImageView and an EmptyView. Both inflate methods end in bind, which can also be called on a
 * tree that is already inflated. bind looks up each child by ID and throws before building the
 * holder if any child is absent.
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

import com.xm98.core.base.EmptyView;
import com.xm98.home.R;

public final class HomeWorksEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeIvWorksItemTopBack;

  @NonNull
  public final EmptyView homeWorksEmptyView;

  private HomeWorksEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeIvWorksItemTopBack, @NonNull EmptyView homeWorksEmptyView) {
    this.rootView = rootView;
    this.homeIvWorksItemTopBack = homeIvWorksItemTopBack;
    this.homeWorksEmptyView = homeWorksEmptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWorksEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWorksEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can build matching layout params. The view is
    // attached through addView, and only on request, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_works_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWorksEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break out of this block leaves id naming the first
    // child that was not found.
    missingId: {
      id = R.id.home_iv_works_item_top_back;
      ImageView homeIvWorksItemTopBack = rootView.findViewById(id);
      if (homeIvWorksItemTopBack == null) {
        break missingId;
      }

      id = R.id.home_works_empty_view;
      EmptyView homeWorksEmptyView = rootView.findViewById(id);
      if (homeWorksEmptyView == null) {
        break missingId;
      }

      return new HomeWorksEmptyBinding((ConstraintLayout) rootView, homeIvWorksItemTopBack,
          homeWorksEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
