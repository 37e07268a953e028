/*
 * Wraps the search-history item layout, whose root is itself a RadiusTextView with no children to
 * look up. inflate builds it and bind wraps it, so rootView and homeSearchTvHistory hold the same
 * object.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class HomeRecycleItemCommonSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  @NonNull
  public final RadiusTextView homeSearchTvHistory;

  private HomeRecycleItemCommonSearchHistoryBinding(@NonNull RadiusTextView rootView,
      @NonNull RadiusTextView homeSearchTvHistory) {
    this.rootView = rootView;
    this.homeSearchTvHistory = homeSearchTvHistory;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecycleItemCommonSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecycleItemCommonSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent is done separately below, so bind receives the inflated RadiusTextView
    // itself.
    View root = inflater.inflate(R.layout.home_recycle_item_common_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecycleItemCommonSearchHistoryBinding bind(@NonNull View rootView) {
    // No findViewById call here would fail on a null root, so the null check is explicit and names
    // the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RadiusTextView.
    RadiusTextView homeSearchTvHistory = (RadiusTextView) rootView;
    return new HomeRecycleItemCommonSearchHistoryBinding((RadiusTextView) rootView,
        homeSearchTvHistory);
  }
}
