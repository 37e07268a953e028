/*
 * Wraps an inflated layout whose root is a LinearLayout, keeping only that root for getRoot and no
 * references to child views.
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

public final class MsgRecycleItemMsgSystemTextAndLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MsgRecycleItemMsgSystemTextAndLinkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRecycleItemMsgSystemTextAndLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root of the layout gets no layout params from a container until the
    // caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRecycleItemMsgSystemTextAndLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater hand back the inflated root, not parent; adding it to parent
    // happens below, only when requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.msg_recycle_item_msg_system_text_and_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRecycleItemMsgSystemTextAndLinkBinding bind(@NonNull View rootView) {
    // A null cast passes silently in Java, so this check is the only thing that stops a binding
    // with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the view given is not a LinearLayout.
    return new MsgRecycleItemMsgSystemTextAndLinkBinding((LinearLayout) rootView);
  }
}
