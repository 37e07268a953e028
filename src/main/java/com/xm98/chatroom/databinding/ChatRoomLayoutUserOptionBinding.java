/*
 * Wraps the chat_room_layout_user_option layout, whose root is a LinearLayout holding one required
 * TextView, and gives typed access to both. Each inflate overload inflates the layout detached,
 * adds it to the parent only on request, and hands the inflated root to bind. bind finds the
 * TextView and builds the instance, and it can also be called on a view that was inflated
 * elsewhere.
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

public final class ChatRoomLayoutUserOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatRoomTvUserOption;

  private ChatRoomLayoutUserOptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatRoomTvUserOption) {
    this.rootView = rootView;
    this.chatRoomTvUserOption = chatRoomTvUserOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomLayoutUserOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomLayoutUserOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the root is attached
    // separately below, so bind gets the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.chat_room_layout_user_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomLayoutUserOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_room_tv_user_option;
      TextView chatRoomTvUserOption = rootView.findViewById(id);
      if (chatRoomTvUserOption == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChatRoomLayoutUserOptionBinding((LinearLayout) rootView, chatRoomTvUserOption);
    }
    // Turns the numeric ID into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
