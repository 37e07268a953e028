/*
 * Wraps the base_include_sex layout, whose only view is a TextView root, exposed both through
 * getRoot() and as baseSexView.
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

public final class BaseIncludeSexBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView baseSexView;

  private BaseIncludeSexBinding(@NonNull TextView rootView, @NonNull TextView baseSexView) {
    this.rootView = rootView;
    this.baseSexView = baseSexView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIncludeSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIncludeSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_include_sex, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; the one-argument inflate passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIncludeSexBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view, so a layout whose root is not a TextView fails here with
    // ClassCastException.
    TextView baseSexView = (TextView) rootView;

    return new BaseIncludeSexBinding((TextView) rootView, baseSexView);
  }
}
