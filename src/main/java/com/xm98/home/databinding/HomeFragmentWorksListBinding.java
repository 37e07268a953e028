/*
 * Binds the root of home_fragment_works_list to three fields: the root itself as
 * homeFragmentWorksList, the RecyclerView mainRvHomeWorks and the SmartRefreshLayout
 * refreshLayout. Both inflate overloads load this layout and pass the root to bind. bind resolves
 * the two children by id and throws a NullPointerException naming the first missing one. The field
 * set and the ids match HomeFragmentUserWorksBinding, so only the inflated layout differs.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xm98.home.R;

public final class HomeFragmentWorksListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root itself, so it always refers to the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout homeFragmentWorksList;

  @NonNull
  public final RecyclerView mainRvHomeWorks;

  /**
   * Typed as SmartRefreshLayout; a view with this id of another class fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HomeFragmentWorksListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeFragmentWorksList, @NonNull RecyclerView mainRvHomeWorks,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.homeFragmentWorksList = homeFragmentWorksList;
    this.mainRvHomeWorks = mainRvHomeWorks;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentWorksListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentWorksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.home_fragment_works_list, parent, false);
    // attachToParent true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentWorksListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast is the only check on the root; a top view that is not a ConstraintLayout throws
      // ClassCastException before any lookup.
      ConstraintLayout homeFragmentWorksList = (ConstraintLayout) rootView;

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

      // Both rootView and homeFragmentWorksList receive the same root object.
      return new HomeFragmentWorksListBinding((ConstraintLayout) rootView, homeFragmentWorksList,
          mainRvHomeWorks, refreshLayout);
    }
    // Example: with the RecyclerView missing, id is R.id.main_rv_home_works, and refreshLayout is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
