/*
 * Binds the home_fragment_works_single view tree into an object holding its ConstraintLayout root,
 * a back ImageView, a RecyclerView and a SmartRefreshLayout. The inflate overloads build the tree
 * and delegate to bind. bind treats the root itself as homeFragmentWorksList and then checks three
 * child ids in order. The first id that is missing is reported in a NullPointerException.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xm98.home.R;

public final class HomeFragmentWorksSingleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up by id.
   */
  @NonNull
  public final ConstraintLayout homeFragmentWorksList;

  @NonNull
  public final ImageView homeIvWorksSingleItemTopBack;

  @NonNull
  public final RecyclerView mainRvHomeWorks;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HomeFragmentWorksSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeFragmentWorksList,
      @NonNull ImageView homeIvWorksSingleItemTopBack, @NonNull RecyclerView mainRvHomeWorks,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.homeFragmentWorksList = homeFragmentWorksList;
    this.homeIvWorksSingleItemTopBack = homeIvWorksSingleItemTopBack;
    this.mainRvHomeWorks = mainRvHomeWorks;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentWorksSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentWorksSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent; attaching
    // happens next only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.home_fragment_works_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentWorksSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // This cast runs first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout homeFragmentWorksList = (ConstraintLayout) rootView;

      // From here on, id always names the child being searched for, so a break reports exactly
      // that view.
      id = R.id.home_iv_works_single_item_top_back;
      ImageView homeIvWorksSingleItemTopBack = rootView.findViewById(id);
      if (homeIvWorksSingleItemTopBack == null) {
        break missingId;
      }

      id = R.id.main_rv_home_works;
      RecyclerView mainRvHomeWorks = rootView.findViewById(id);
      if (mainRvHomeWorks == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView and homeFragmentWorksList receive the same cast root.
      return new HomeFragmentWorksSingleBinding((ConstraintLayout) rootView,
          homeFragmentWorksList, homeIvWorksSingleItemTopBack, mainRvHomeWorks, refreshLayout);
    }
    // Reached only through a break. For example, if main_rv_home_works is absent, its id is what
    // gets converted to a name here, and refreshLayout is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
