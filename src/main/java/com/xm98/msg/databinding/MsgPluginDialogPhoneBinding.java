/*
 * Wraps an inflated layout whose root is a RadiusFrameLayout, exposing only that root through
 * getRoot and no child views.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusFrameLayout;
import com.xm98.msg.R;

public final class MsgPluginDialogPhoneBinding implements ViewBinding {
  @NonNull
  private final RadiusFrameLayout rootView;

  private MsgPluginDialogPhoneBinding(@NonNull RadiusFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadiusFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgPluginDialogPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgPluginDialogPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the layout root; adding it to parent
    // by hand afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.msg_plugin_dialog_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgPluginDialogPhoneBinding bind(@NonNull View rootView) {
    // Needed because a null cast succeeds silently and would give a binding whose getRoot returns
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a RadiusFrameLayout.
    return new MsgPluginDialogPhoneBinding((RadiusFrameLayout) rootView);
  }
}
