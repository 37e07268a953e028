/*
 * Binds the search-tab list item, whose layout is a single CheckBox with no children. bind looks
 * up no IDs, so it cannot report a missing view. The one public field refers to the same CheckBox
 * object that getRoot returns.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.creation.R;

public final class CreationRecycleItemSearchTabSelectBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox creationCbSearchTabTitle;

  private CreationRecycleItemSearchTabSelectBinding(@NonNull CheckBox rootView,
      @NonNull CheckBox creationCbSearchTabTitle) {
    this.rootView = rootView;
    this.creationCbSearchTabTitle = creationCbSearchTabTitle;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationRecycleItemSearchTabSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreationRecycleItemSearchTabSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the CheckBox root.
    View root = inflater.inflate(R.layout.creation_recycle_item_search_tab_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreationRecycleItemSearchTabSelectBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The CheckBox is the root itself. A root of any other type throws ClassCastException on this
    // cast.
    CheckBox creationCbSearchTabTitle = (CheckBox) rootView;

    return new CreationRecycleItemSearchTabSelectBinding((CheckBox) rootView,
        creationCbSearchTabTitle);
  }
}
