/*
 * Binds the home_at_user_list screen: a LinearLayout root with an AppBarLayout, a search
 * FrameLayout, a title TextView, a SmartRefreshLayout, a RecyclerView and an included toolbar.
 * bind resolves each view by id in a fixed order and stops at the first absent one. The toolbar
 * view is then wrapped in its own BaseIncludeToolbarBinding, so callers reach its contents through
 * that nested binding.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xm98.core.databinding.BaseIncludeToolbarBinding;
import com.xm98.home.R;

public final class HomeAtUserListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout atUserSearchLayout;

  @NonNull
  public final RecyclerView baseRecyclerView;

  @NonNull
  public final TextView homeCommonSearchTvTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding built from the view found under R.id.toolbar, not a view itself.
   */
  @NonNull
  public final BaseIncludeToolbarBinding toolbar;

  private HomeAtUserListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout atUserSearchLayout, @NonNull RecyclerView baseRecyclerView,
      @NonNull TextView homeCommonSearchTvTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BaseIncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.atUserSearchLayout = atUserSearchLayout;
    this.baseRecyclerView = baseRecyclerView;
    this.homeCommonSearchTvTitle = homeCommonSearchTvTitle;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAtUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAtUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only supplies layout params here; attaching is done by addView, so the
    // root is added as a single child.
    View root = inflater.inflate(R.layout.home_at_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAtUserListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Checks run in the order app bar, search layout, recycler view, title, refresh layout,
    // toolbar. For example, with the title and toolbar both missing, the message names the title
    // id.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.at_user_search_layout;
      FrameLayout atUserSearchLayout = rootView.findViewById(id);
      if (atUserSearchLayout == null) {
        break missingId;
      }

      id = R.id.base_recycler_view;
      RecyclerView baseRecyclerView = rootView.findViewById(id);
      if (baseRecyclerView == null) {
        break missingId;
      }

      id = R.id.home_common_search_tv_title;
      TextView homeCommonSearchTvTitle = rootView.findViewById(id);
      if (homeCommonSearchTvTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is handed to BaseIncludeToolbarBinding rather than
      // stored directly.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to be present, so the nested bind always receives
      // a non-null view.
      BaseIncludeToolbarBinding binding_toolbar = BaseIncludeToolbarBinding.bind(toolbar);

      // Because rootView is cast only here, a wrong root type surfaces after all lookups have
      // succeeded.
      return new HomeAtUserListBinding((LinearLayout) rootView, appBar, atUserSearchLayout,
          baseRecyclerView, homeCommonSearchTvTitle, refreshLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
