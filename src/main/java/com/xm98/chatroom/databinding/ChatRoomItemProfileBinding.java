/*
 * Holds the views of the chat_room_item_profile layout: a LinearLayout root with a RadiusEditText
 * for content and a TextView for the limit. The inflate overloads create the layout and delegate
 * to bind. bind finds both children by id, content first, and a missing one aborts binding with a
 * NullPointerException that names its resource.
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
import com.xm98.core.widget.radius.RadiusEditText;

public final class ChatRoomItemProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusEditText chatRoomRetProfileContent;

  @NonNull
  public final TextView chatRoomTvProfileLimit;

  private ChatRoomItemProfileBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusEditText chatRoomRetProfileContent, @NonNull TextView chatRoomTvProfileLimit) {
    this.rootView = rootView;
    this.chatRoomRetProfileContent = chatRoomRetProfileContent;
    this.chatRoomTvProfileLimit = chatRoomTvProfileLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the LinearLayout and not parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.chat_room_item_profile, parent, false);
    if (attachToParent) {
      // This line is reached only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomItemProfileBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so the error can name the missing one.
    int id;
    // If the content view is missing, the limit view is never looked up, and the message names
    // chat_room_ret_profile_content.
    missingId: {
      id = R.id.chat_room_ret_profile_content;
      RadiusEditText chatRoomRetProfileContent = rootView.findViewById(id);
      if (chatRoomRetProfileContent == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_profile_limit;
      TextView chatRoomTvProfileLimit = rootView.findViewById(id);
      if (chatRoomTvProfileLimit == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout, or this cast throws a ClassCastException.
      return new ChatRoomItemProfileBinding((LinearLayout) rootView, chatRoomRetProfileContent,
          chatRoomTvProfileLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
