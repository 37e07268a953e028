/*
 * Wraps the msg_include_chat_btn layout, whose root is itself the single TextView, so the root and
 * msgTvAccept are one object; the inflate overloads inflate the layout and hand it to bind.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;

public final class MsgIncludeChatBtnBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView msgTvAccept;

  private MsgIncludeChatBtnBinding(@NonNull TextView rootView, @NonNull TextView msgTvAccept) {
    this.rootView = rootView;
    this.msgTvAccept = msgTvAccept;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeChatBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIncludeChatBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_include_chat_btn, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIncludeChatBtnBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is done: the root view is cast to TextView and stored twice, so a root of
    // any other type throws ClassCastException.
    TextView msgTvAccept = (TextView) rootView;

    return new MsgIncludeChatBtnBinding((TextView) rootView, msgTvAccept);
  }
}
