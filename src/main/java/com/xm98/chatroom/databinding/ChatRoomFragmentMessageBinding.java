/*
 * Binds the chat_room_fragment_message layout, a LinearLayout root holding one MsgChatRoom, to a
 * single final field. inflate hands the new root to bind, which looks up that one id and either
 * builds the binding or throws a NullPointerException carrying the id's resource name.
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
import com.xm98.chatroom.ui.view.MsgChatRoom;

public final class ChatRoomFragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MsgChatRoom chatRoomHomeRvMessage;

  private ChatRoomFragmentMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MsgChatRoom chatRoomHomeRvMessage) {
    this.rootView = rootView;
    this.chatRoomHomeRvMessage = chatRoomHomeRvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomFragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomFragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params; attaching happens below and needs parent non-null.
    View root = inflater.inflate(R.layout.chat_room_fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomFragmentMessageBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding that view's id for the error message.
    int id;
    missingId: {
      id = R.id.chat_room_home_rv_message;
      MsgChatRoom chatRoomHomeRvMessage = rootView.findViewById(id);
      if (chatRoomHomeRvMessage == null) {
        break missingId;
      }

      // With a single lookup, any missing-view error names chat_room_home_rv_message; the cast
      // also requires the root to be a LinearLayout.
      return new ChatRoomFragmentMessageBinding((LinearLayout) rootView, chatRoomHomeRvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
