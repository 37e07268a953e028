/*
 * Holds direct references to the views of the chat_room_layout_base_msg layout, whose root is a
 * LinearLayout containing one message TextView. Both inflate overloads end in bind, and bind can
 * also be called on a root that already exists. bind looks up the TextView by id and throws,
 * naming the id, if it is absent.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

/**
 * 基本消息布局
 */
public final class ChatRoomLayoutBaseMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatRoomLlMsgContent;

  @NonNull
  public final TextView chatRoomTvMsg;

  private ChatRoomLayoutBaseMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatRoomLlMsgContent, @NonNull TextView chatRoomTvMsg) {
    this.rootView = rootView;
    this.chatRoomLlMsgContent = chatRoomLlMsgContent;
    this.chatRoomTvMsg = chatRoomTvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomLayoutBaseMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomLayoutBaseMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent build layout params for the root.
    // The root is added by hand only when attachToParent is true, so that case requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_room_layout_base_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomLayoutBaseMsgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The content LinearLayout is the root itself, not a child, so rootView must be a
      // LinearLayout or this cast throws ClassCastException.
      LinearLayout chatRoomLlMsgContent = (LinearLayout) rootView;

      id = R.id.chat_room_tv_msg;
      TextView chatRoomTvMsg = rootView.findViewById(id);
      if (chatRoomTvMsg == null) {
        break missingId;
      }

      return new ChatRoomLayoutBaseMsgBinding((LinearLayout) rootView, chatRoomLlMsgContent,
          chatRoomTvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
