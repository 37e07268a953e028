/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes only that root through
 * getRoot, with no child view fields.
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

public final class MsgRecycleItemMsgSystemImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MsgRecycleItemMsgSystemImageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRecycleItemMsgSystemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout params in the root of the layout are not applied until the caller
    // attaches getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRecycleItemMsgSystemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root; it joins parent only through the
    // addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.msg_recycle_item_msg_system_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRecycleItemMsgSystemImageBinding bind(@NonNull View rootView) {
    // A null cast would not throw, so this check stops a binding with a null root from being
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new MsgRecycleItemMsgSystemImageBinding((LinearLayout) rootView);
  }
}
