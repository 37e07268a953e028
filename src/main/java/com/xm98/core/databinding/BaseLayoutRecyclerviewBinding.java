/*
 * Binds the base_layout_recyclerview layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView with id base_recycler_view. inflate creates the tree and calls bind.
 * BaseActivityRecyclerviewBinding also calls bind directly on the view it finds under the id
 * refreshLayout. bind finds the RecyclerView, then exposes the root under two names.
 */
package com.xm98.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xm98.core.R;

public final class BaseLayoutRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView baseRecyclerView;

  /**
   * This is the same object as the private root, because bind passes the one cast rootView to
   * both.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private BaseLayoutRecyclerviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView baseRecyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.baseRecyclerView = baseRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.base_layout_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutRecyclerviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // Only base_recycler_view is looked up, so a failure always names it.
    missingId: {
      id = R.id.base_recycler_view;
      RecyclerView baseRecyclerView = rootView.findViewById(id);
      if (baseRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a SmartRefreshLayout, for
      // example when the refreshLayout id in the activity layout sits on another view type.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new BaseLayoutRecyclerviewBinding((SmartRefreshLayout) rootView, baseRecyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
