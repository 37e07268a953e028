/*
 * Wraps a layout whose root is a FrameLayout and which exposes no child views, so the binding only
 * holds and returns that root. Both inflate overloads turn the layout into a view and pass it to
 * bind, which checks it for null and casts it.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;

public final class MsgChatGiftDialogItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private MsgChatGiftDialogItemBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgChatGiftDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgChatGiftDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the parent supply layout parameters, and
    // attaching is left to the flag below. attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.msg_chat_gift_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgChatGiftDialogItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new MsgChatGiftDialogItemBinding((FrameLayout) rootView);
  }
}
