/*
 * Binds the root of home_fragment_user_works to three fields: the root itself as
 * homeFragmentWorksList, the RecyclerView mainRvHomeWorks and the SmartRefreshLayout
 * refreshLayout. inflate loads the layout and calls bind. bind finds the two children by id and
 * throws a NullPointerException naming the first id it cannot find. Field names and types match
 * HomeFragmentWorksListBinding, which differs only in the layout resource it inflates.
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

public final class HomeFragmentUserWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a child; bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout homeFragmentWorksList;

  @NonNull
  public final RecyclerView mainRvHomeWorks;

  /**
   * Typed as the SmartRefreshLayout library class, so callers can use its refresh API without a
   * cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HomeFragmentUserWorksBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeFragmentUserWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentUserWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind
    // expects.
    View root = inflater.inflate(R.layout.home_fragment_user_works, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentUserWorksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed for the root. id has not been assigned yet, but every break below
      // follows an assignment, which Java's definite-assignment rules require before the error
      // path reads it.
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

      // The root is cast unchecked to ConstraintLayout for rootView as well.
      return new HomeFragmentUserWorksBinding((ConstraintLayout) rootView, homeFragmentWorksList,
          mainRvHomeWorks, refreshLayout);
    }
    // Example: if refreshLayout is absent, id is R.id.refreshLayout at the break, and that is the
    // name the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
