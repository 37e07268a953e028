/*
 * Binds the common_activity_search layout, a LinearLayout root whose one required child is the
 * SearchLayout toolbar. bind finds that child by id and returns a binding holding the root and
 * toolbar, or throws a NullPointerException naming search_ll_toolbar.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.common.ui.view.SearchLayout;

public final class CommonActivitySearchBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchLayout searchLlToolbar;

  private CommonActivitySearchBinding(@NonNull LinearLayout rootView,
      @NonNull SearchLayout searchLlToolbar) {
    this.rootView = rootView;
    this.searchLlToolbar = searchLlToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate reaches here with parent null and attachToParent false, so the root
    // is returned unattached.
    View root = inflater.inflate(R.layout.common_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivitySearchBinding bind(@NonNull View rootView) {
    // id keeps the id of the first required view that is missing
    int id;
    missingId: {
      // With one lookup, the only id the throw below can report is search_ll_toolbar.
      id = R.id.search_ll_toolbar;
      SearchLayout searchLlToolbar = rootView.findViewById(id);
      if (searchLlToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the toolbar is found; a root of another type
      // throws ClassCastException.
      return new CommonActivitySearchBinding((LinearLayout) rootView, searchLlToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
