/*
 * Holds typed references to the common search item layout: a LinearLayout root containing a title
 * TextView, a "more" TextView and a RecyclerView for the list. inflate builds the view tree and
 * hands its root to bind. bind resolves the three children by ID and either returns a fully
 * populated instance or throws.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;

public final class HomeRecycleItemCommonSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView homeCommonSearchRvList;

  @NonNull
  public final TextView homeCommonSearchTvMore;

  @NonNull
  public final TextView homeCommonSearchTvTitle;

  private HomeRecycleItemCommonSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView homeCommonSearchRvList, @NonNull TextView homeCommonSearchTvMore,
      @NonNull TextView homeCommonSearchTvTitle) {
    this.rootView = rootView;
    this.homeCommonSearchRvList = homeCommonSearchRvList;
    this.homeCommonSearchTvMore = homeCommonSearchTvMore;
    this.homeCommonSearchTvTitle = homeCommonSearchTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecycleItemCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecycleItemCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done separately so the returned
    // View is always the inflated root.
    View root = inflater.inflate(R.layout.home_recycle_item_common_search, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecycleItemCommonSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break exits with id naming the first view that
    // was not found, and the later lookups are skipped.
    missingId: {
      id = R.id.home_common_search_rv_list;
      RecyclerView homeCommonSearchRvList = rootView.findViewById(id);
      if (homeCommonSearchRvList == null) {
        break missingId;
      }

      id = R.id.home_common_search_tv_more;
      TextView homeCommonSearchTvMore = rootView.findViewById(id);
      if (homeCommonSearchTvMore == null) {
        break missingId;
      }

      id = R.id.home_common_search_tv_title;
      TextView homeCommonSearchTvTitle = rootView.findViewById(id);
      if (homeCommonSearchTvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new HomeRecycleItemCommonSearchBinding((LinearLayout) rootView, homeCommonSearchRvList,
          homeCommonSearchTvMore, homeCommonSearchTvTitle);
    }
    // The package:type/entry resource name replaces the bare integer ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
