/*
 * Binds the chat_room_item_topicl layout, a FrameLayout holding one TextView, to final fields. The
 * inflate overloads create the layout and call bind. bind looks up the single child and fails with
 * a NullPointerException that names it if it is absent.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomItemTopiclBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatRoomTvTopic;

  private ChatRoomItemTopiclBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chatRoomTvTopic) {
    this.rootView = rootView;
    this.chatRoomTvTopic = chatRoomTvTopic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomItemTopiclBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomItemTopiclBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that root is the FrameLayout and not parent.
    View root = inflater.inflate(R.layout.chat_room_item_topicl, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomItemTopiclBinding bind(@NonNull View rootView) {
    // With only one lookup there is nothing to jump over, so the error is raised inline rather
    // than through a labeled block.
    int id = R.id.chat_room_tv_topic;
    TextView chatRoomTvTopic = rootView.findViewById(id);
    if (chatRoomTvTopic == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout's top element must be a FrameLayout, or this cast throws a ClassCastException.
    return new ChatRoomItemTopiclBinding((FrameLayout) rootView, chatRoomTvTopic);
  }
}
