/*
 * Binds a ConstraintLayout root holding an AppBarLayout, a CollapsingToolbarLayout, two Toolbars,
 * a LinearLayout, image and text views, a SmartRefreshLayout and a RecyclerView. Callers get the
 * tree through inflate, or wrap an existing one with bind. bind resolves all fifteen children by
 * ID in a fixed order and builds the binding only when every one is present. Otherwise it throws,
 * naming the first absent ID.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xm98.home.R;

public final class HomeRecycleItemCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView baseRecyclerView;

  /**
   * This is typed only as View, so any widget class may sit under base_status_bar without a cast
   * failing.
   */
  @NonNull
  public final View baseStatusBar;

  /**
   * Two separate Toolbar instances are held, baseToolbar and homeTlCategoryListToolbar, found by
   * distinct IDs. They are different views, so a change made to one does not reach the other.
   */
  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final ImageView baseToolbarBack;

  @NonNull
  public final AppCompatImageView baseToolbarRight;

  @NonNull
  public final ImageView homeIvCategoryListAddWorks;

  @NonNull
  public final ImageView homeIvCategoryTopBg;

  @NonNull
  public final Toolbar homeTlCategoryListToolbar;

  @NonNull
  public final TextView homeTvCategoryDesc;

  @NonNull
  public final TextView homeTvCategoryNumber;

  @NonNull
  public final TextView homeTvCategorySubscription;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Despite its name, this field is a LinearLayout looked up under R.id.toolbar, not a Toolbar.
   * Casting it to Toolbar would fail.
   */
  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * The constructor is private and only stores references. bind, its only caller here, has already
   * null-checked every argument.
   */
  private HomeRecycleItemCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView baseRecyclerView,
      @NonNull View baseStatusBar, @NonNull Toolbar baseToolbar, @NonNull ImageView baseToolbarBack,
      @NonNull AppCompatImageView baseToolbarRight,
      @NonNull ImageView homeIvCategoryListAddWorks, @NonNull ImageView homeIvCategoryTopBg,
      @NonNull Toolbar homeTlCategoryListToolbar, @NonNull TextView homeTvCategoryDesc,
      @NonNull TextView homeTvCategoryNumber, @NonNull TextView homeTvCategorySubscription,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.baseRecyclerView = baseRecyclerView;
    this.baseStatusBar = baseStatusBar;
    this.baseToolbar = baseToolbar;
    this.baseToolbarBack = baseToolbarBack;
    this.baseToolbarRight = baseToolbarRight;
    this.homeIvCategoryListAddWorks = homeIvCategoryListAddWorks;
    this.homeIvCategoryTopBg = homeIvCategoryTopBg;
    this.homeTlCategoryListToolbar = homeTlCategoryListToolbar;
    this.homeTvCategoryDesc = homeTvCategoryDesc;
    this.homeTvCategoryNumber = homeTvCategoryNumber;
    this.homeTvCategorySubscription = homeTvCategorySubscription;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecycleItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecycleItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // home_recycle_item_category_list is inflated with parent for layout params but without
    // attaching, so root is the ConstraintLayout itself, not the parent.
    View root = inflater.inflate(R.layout.home_recycle_item_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecycleItemCategoryListBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so whichever check breaks out leaves id
    // naming that view. Lookups stop at the first failure: a layout lacking both toolbar and
    // toolbarLayout reports only toolbar.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.base_recycler_view;
      RecyclerView baseRecyclerView = rootView.findViewById(id);
      if (baseRecyclerView == null) {
        break missingId;
      }

      id = R.id.base_status_bar;
      View baseStatusBar = rootView.findViewById(id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.base_toolbar;
      Toolbar baseToolbar = rootView.findViewById(id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.base_toolbar_back;
      ImageView baseToolbarBack = rootView.findViewById(id);
      if (baseToolbarBack == null) {
        break missingId;
      }

      id = R.id.base_toolbar_right;
      // This is declared as AppCompatImageView, narrower than the ImageView used for
      // base_toolbar_back. The view under base_toolbar_right must be that class or a subclass, or
      // the assignment throws ClassCastException.
      AppCompatImageView baseToolbarRight = rootView.findViewById(id);
      if (baseToolbarRight == null) {
        break missingId;
      }

      id = R.id.home_iv_category_list_add_works;
      ImageView homeIvCategoryListAddWorks = rootView.findViewById(id);
      if (homeIvCategoryListAddWorks == null) {
        break missingId;
      }

      id = R.id.home_iv_category_top_bg;
      ImageView homeIvCategoryTopBg = rootView.findViewById(id);
      if (homeIvCategoryTopBg == null) {
        break missingId;
      }

      id = R.id.home_tl_category_list_toolbar;
      Toolbar homeTlCategoryListToolbar = rootView.findViewById(id);
      if (homeTlCategoryListToolbar == null) {
        break missingId;
      }

      id = R.id.home_tv_category_desc;
      TextView homeTvCategoryDesc = rootView.findViewById(id);
      if (homeTvCategoryDesc == null) {
        break missingId;
      }

      id = R.id.home_tv_category_number;
      TextView homeTvCategoryNumber = rootView.findViewById(id);
      if (homeTvCategoryNumber == null) {
        break missingId;
      }

      id = R.id.home_tv_category_subscription;
      TextView homeTvCategorySubscription = rootView.findViewById(id);
      if (homeTvCategorySubscription == null) {
        break missingId;
      }

      // These three IDs are camelCase, unlike the snake_case of the others. Lookups match the
      // names exactly as they appear in R.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // This is reached only when all fifteen views were found. The root cast to ConstraintLayout
      // is unchecked and throws ClassCastException for any other root type.
      return new HomeRecycleItemCategoryListBinding((ConstraintLayout) rootView, appBar,
          baseRecyclerView, baseStatusBar, baseToolbar, baseToolbarBack, baseToolbarRight,
          homeIvCategoryListAddWorks, homeIvCategoryTopBg, homeTlCategoryListToolbar,
          homeTvCategoryDesc, homeTvCategoryNumber, homeTvCategorySubscription, refreshLayout,
          toolbar, toolbarLayout);
    }
    // getResourceName resolves the failed int back to text, such as a name ending in
    // id/home_tv_category_number when that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
