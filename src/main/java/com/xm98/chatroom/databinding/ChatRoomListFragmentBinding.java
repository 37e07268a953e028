/*
 * Wraps the chat_room_list_fragment layout: a RelativeLayout root that must contain the
 * RecyclerView with ID main_chat_room_rv_list. Each inflate overload inflates detached, attaches
 * to the parent only when asked, and passes the root to bind. bind looks up the list and fails
 * with the view's resource name if it is absent.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomListFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mainChatRoomRvList;

  private ChatRoomListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mainChatRoomRvList) {
    this.rootView = rootView;
    this.mainChatRoomRvList = mainChatRoomRvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root's layout params be resolved against it; the
    // root, not the parent, is returned.
    View root = inflater.inflate(R.layout.chat_room_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.main_chat_room_rv_list;
      RecyclerView mainChatRoomRvList = rootView.findViewById(id);
      if (mainChatRoomRvList == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ChatRoomListFragmentBinding((RelativeLayout) rootView, mainChatRoomRvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
