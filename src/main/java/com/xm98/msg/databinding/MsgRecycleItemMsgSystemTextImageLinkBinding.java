/*
 * Binds the system text-and-image-link message item layout and exposes only its LinearLayout root.
 * The one-argument inflate delegates with no parent; the three-argument one inflates and
 * optionally attaches; both end in bind.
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

public final class MsgRecycleItemMsgSystemTextImageLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MsgRecycleItemMsgSystemTextImageLinkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRecycleItemMsgSystemTextImageLinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRecycleItemMsgSystemTextImageLinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_recycle_item_msg_system_text_image_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRecycleItemMsgSystemTextImageLinkBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming the argument, since the NonNull
    // annotation is not enforced at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout; there are no child
    // lookups, so any LinearLayout is accepted.
    return new MsgRecycleItemMsgSystemTextImageLinkBinding((LinearLayout) rootView);
  }
}
