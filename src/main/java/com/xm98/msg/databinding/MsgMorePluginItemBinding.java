/*
 * Wraps an inflated layout whose root is a LinearLayout, exposing no child views, only the root
 * through getRoot.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;

public final class MsgMorePluginItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MsgMorePluginItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgMorePluginItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgMorePluginItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the inflated root, not parent; it is added by
    // hand only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_more_plugin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgMorePluginItemBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, so without this check a binding with a null root would
    // be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MsgMorePluginItemBinding((LinearLayout) rootView);
  }
}
