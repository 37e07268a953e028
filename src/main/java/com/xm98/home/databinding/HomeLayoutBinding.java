/*
 * Holds typed references to four children of a ConstraintLayout root: a plain View, an ImageView,
 * a PickTabLayout and a ViewPager. Both inflate overloads create the layout and hand its root to
 * bind. bind looks up each child by ID and throws if any is absent, so a constructed binding never
 * holds a missing view.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.PickTabLayout;
import com.xm98.home.R;

public final class HomeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View baseStatusBar;

  @NonNull
  public final ImageView homeIvCategory;

  @NonNull
  public final PickTabLayout homeStlMenu;

  @NonNull
  public final ViewPager homeVpContent;

  private HomeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View baseStatusBar,
      @NonNull ImageView homeIvCategory, @NonNull PickTabLayout homeStlMenu,
      @NonNull ViewPager homeVpContent) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.homeIvCategory = homeIvCategory;
    this.homeStlMenu = homeStlMenu;
    this.homeVpContent = homeVpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the layout params in the XML resolve against it, while attach false
    // keeps the returned view as the layout root. The later addView does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns each failed lookup into a jump to the error path, with id still set
    // to the ID that failed. For example, if home_stl_menu is absent, the message ends in a name
    // like package:id/home_stl_menu.
    missingId: {
      id = R.id.base_status_bar;
      View baseStatusBar = rootView.findViewById(id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.home_iv_category;
      ImageView homeIvCategory = rootView.findViewById(id);
      if (homeIvCategory == null) {
        break missingId;
      }

      id = R.id.home_stl_menu;
      PickTabLayout homeStlMenu = rootView.findViewById(id);
      if (homeStlMenu == null) {
        break missingId;
      }

      id = R.id.home_vp_content;
      ViewPager homeVpContent = rootView.findViewById(id);
      if (homeVpContent == null) {
        break missingId;
      }

      return new HomeLayoutBinding((ConstraintLayout) rootView, baseStatusBar, homeIvCategory,
          homeStlMenu, homeVpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
