/*
 * Binds the chat_room_adapter_message layout to a ConstraintLayout root and four children: a
 * ChatRoomMessageItemView, a RadiusFrameLayout, a HeadLayout and a TextView. inflate builds the
 * tree and bind resolves the children by id in a fixed order before the private constructor stores
 * them, so no field of a returned binding is null.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.chatroom.ui.view.ChatRoomMessageItemView;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.core.widget.radius.RadiusFrameLayout;

public final class ChatRoomAdapterMessageBinding implements ViewBinding {
  /**
   * Cast from bind's argument after the four lookups, so the layout root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by chat_room_home_item_tv_msg, the first id bind tries, so it is the one named when it
   * is absent, even if other children are missing too.
   */
  @NonNull
  public final ChatRoomMessageItemView chatRoomHomeItemTvMsg;

  @NonNull
  public final RadiusFrameLayout chatRoomItemContent;

  @NonNull
  public final HeadLayout chatRoomItemHead;

  @NonNull
  public final TextView chatRoomTvName;

  private ChatRoomAdapterMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatRoomMessageItemView chatRoomHomeItemTvMsg,
      @NonNull RadiusFrameLayout chatRoomItemContent, @NonNull HeadLayout chatRoomItemHead,
      @NonNull TextView chatRoomTvName) {
    this.rootView = rootView;
    this.chatRoomHomeItemTvMsg = chatRoomHomeItemTvMsg;
    this.chatRoomItemContent = chatRoomItemContent;
    this.chatRoomItemHead = chatRoomItemHead;
    this.chatRoomTvName = chatRoomTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomAdapterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomAdapterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.chat_room_adapter_message, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomAdapterMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chat_room_home_item_tv_msg;
      ChatRoomMessageItemView chatRoomHomeItemTvMsg = rootView.findViewById(id);
      if (chatRoomHomeItemTvMsg == null) {
        break missingId;
      }

      id = R.id.chat_room_item_content;
      RadiusFrameLayout chatRoomItemContent = rootView.findViewById(id);
      if (chatRoomItemContent == null) {
        break missingId;
      }

      id = R.id.chat_room_item_head;
      HeadLayout chatRoomItemHead = rootView.findViewById(id);
      if (chatRoomItemHead == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_name;
      TextView chatRoomTvName = rootView.findViewById(id);
      if (chatRoomTvName == null) {
        break missingId;
      }

      return new ChatRoomAdapterMessageBinding((ConstraintLayout) rootView, chatRoomHomeItemTvMsg,
          chatRoomItemContent, chatRoomItemHead, chatRoomTvName);
    }
    // Worked case: if chat_room_item_head is absent but tv_name exists, id stops at
    // chat_room_item_head and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
