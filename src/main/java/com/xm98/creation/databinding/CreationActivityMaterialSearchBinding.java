/*
 * Holds typed references to the three views of the creation_activity_material_search layout, whose
 * root is a LinearLayout. inflate builds the layout and hands its root to bind. bind finds each
 * view by id and throws, naming the first missing id, rather than return a partly filled binding.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.xm98.common.ui.view.SearchLayout;
import com.xm98.creation.R;

public final class CreationActivityMaterialSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchLayout searchLayout;

  @NonNull
  public final ViewPager searchViewPager;

  @NonNull
  public final SlidingTabLayout tabBar;

  private CreationActivityMaterialSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SearchLayout searchLayout, @NonNull ViewPager searchViewPager,
      @NonNull SlidingTabLayout tabBar) {
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.searchViewPager = searchViewPager;
    this.tabBar = tabBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationActivityMaterialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreationActivityMaterialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below and needs a non-null parent
    // when it is requested.
    View root = inflater.inflate(R.layout.creation_activity_material_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreationActivityMaterialSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A null lookup breaks out with id set to that lookup. If tabBar is missing, searchLayout and
    // search_viewPager have already been found and the error names tabBar.
    missingId: {
      id = R.id.searchLayout;
      SearchLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_viewPager;
      ViewPager searchViewPager = rootView.findViewById(id);
      if (searchViewPager == null) {
        break missingId;
      }

      id = R.id.tabBar;
      SlidingTabLayout tabBar = rootView.findViewById(id);
      if (tabBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new CreationActivityMaterialSearchBinding((LinearLayout) rootView, searchLayout,
          searchViewPager, tabBar);
    }
    // The message carries the id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
