/*
 * Wraps the base_include_status_bar layout, whose only bound view is its root. bind does no child
 * lookups and accepts any View type, so it stores the same view as both root and baseStatusBar.
 */
package com.xm98.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.R;

public final class BaseIncludeStatusBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View baseStatusBar;

  private BaseIncludeStatusBarBinding(@NonNull View rootView, @NonNull View baseStatusBar) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIncludeStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIncludeStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; with attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.base_include_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIncludeStatusBarBinding bind(@NonNull View rootView) {
    // The explicit check names the argument, since no findViewById call runs that would otherwise
    // fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object is passed twice, so baseStatusBar and getRoot() are one view.
    return new BaseIncludeStatusBarBinding(rootView, rootView);
  }
}
