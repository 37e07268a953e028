/*
 * Holds typed references into the base_activity_recyclerview layout: a LinearLayout root with a
 * refresh-layout include and a toolbar include, each wrapped in its own binding. inflate builds
 * the view tree and passes it to bind. bind finds both includes by id and hands each to
 * BaseLayoutRecyclerviewBinding.bind or BaseIncludeToolbarBinding.bind, so a required view missing
 * at either level ends in a NullPointerException naming that id.
 */
package com.xm98.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.R;

public final class BaseActivityRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseLayoutRecyclerviewBinding refreshLayout;

  @NonNull
  public final BaseIncludeToolbarBinding toolbar;

  private BaseActivityRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull BaseLayoutRecyclerviewBinding refreshLayout,
      @NonNull BaseIncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only supplies layout params; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.base_activity_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityRecyclerviewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // refreshLayout is looked up and fully bound before toolbar is searched, so a view missing
    // inside the refresh layout is reported by the nested bind ahead of a missing toolbar.
    missingId: {
      id = R.id.refreshLayout;
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      BaseLayoutRecyclerviewBinding binding_refreshLayout = BaseLayoutRecyclerviewBinding.bind(refreshLayout);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseIncludeToolbarBinding binding_toolbar = BaseIncludeToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new BaseActivityRecyclerviewBinding((LinearLayout) rootView, binding_refreshLayout,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
