/*
 * Binds the common_vertical_item layout, whose root is itself the only view of interest, a
 * TextView. bind needs no ID lookup, so it can fail only on a null root or on a root that is not a
 * TextView.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;

public final class CommonVerticalItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView commonTvVerticalItem;

  private CommonVerticalItemBinding(@NonNull TextView rootView,
      @NonNull TextView commonTvVerticalItem) {
    this.rootView = rootView;
    this.commonTvVerticalItem = commonTvVerticalItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonVerticalItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below unnoticed, since casting null does
    // not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView commonTvVerticalItem = (TextView) rootView;

    // rootView and commonTvVerticalItem refer to the same object, so changes made through either
    // field affect the one view.
    return new CommonVerticalItemBinding((TextView) rootView, commonTvVerticalItem);
  }
}
