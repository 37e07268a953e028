/*
 * Wraps the chat_room_msg_item_subscribe layout and exposes only its LinearLayout root, since no
 * child views are bound. Each inflate overload inflates detached, attaches only on request, and
 * calls bind, which just checks and casts the root.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomMsgItemSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChatRoomMsgItemSubscribeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMsgItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMsgItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_msg_item_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMsgItemSubscribeBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored; it throws
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout or this cast throws ClassCastException.
    return new ChatRoomMsgItemSubscribeBinding((LinearLayout) rootView);
  }
}
