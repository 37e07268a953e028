/*
 * Wraps the inflated system-text message item so callers get its root LinearLayout through the
 * ViewBinding contract. Both inflate overloads end in bind, which only checks for null and casts,
 * because no child views are looked up by ID.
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

public final class MsgRecycleItemMsgSystemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MsgRecycleItemMsgSystemTextBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRecycleItemMsgSystemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRecycleItemMsgSystemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. Attaching happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.msg_recycle_item_msg_system_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRecycleItemMsgSystemTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MsgRecycleItemMsgSystemTextBinding((LinearLayout) rootView);
  }
}
