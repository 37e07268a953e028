/*
 * Binds the chat_room_msg_item_text layout, whose whole content is one TextView that serves as
 * both the root and chatRoomItemContentText. Each inflate overload inflates detached, attaches to
 * the parent only on request, and calls bind, which only checks and casts the root.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomMsgItemTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView chatRoomItemContentText;

  private ChatRoomMsgItemTextBinding(@NonNull TextView rootView,
      @NonNull TextView chatRoomItemContentText) {
    this.rootView = rootView;
    this.chatRoomItemContentText = chatRoomItemContentText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMsgItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMsgItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_msg_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMsgItemTextBinding bind(@NonNull View rootView) {
    // There is no findViewById here to fail on null, and casting null succeeds, so this explicit
    // check stops a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same object, so text set through either reference shows on the single
    // view; a non-TextView root throws ClassCastException.
    return new ChatRoomMsgItemTextBinding((TextView) rootView, (TextView) rootView);
  }
}
