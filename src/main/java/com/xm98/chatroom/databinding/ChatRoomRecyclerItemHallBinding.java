/*
 * Binds the hall list item layout: a ConstraintLayout root holding a title TextView and a
 * RecyclerView of rooms. The three-argument inflate creates the root and hands it to bind, which
 * looks up both children in a fixed order and builds the binding only when each is found.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomRecyclerItemHallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatRoomRvHallRooms;

  @NonNull
  public final TextView chatRoomTvHallTitle;

  private ChatRoomRecyclerItemHallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chatRoomRvHallRooms, @NonNull TextView chatRoomTvHallTitle) {
    this.rootView = rootView;
    this.chatRoomRvHallRooms = chatRoomRvHallRooms;
    this.chatRoomTvHallTitle = chatRoomTvHallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomRecyclerItemHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomRecyclerItemHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation instead of by the inflater, so a null
    // parent is fine only when attachToParent is false.
    View root = inflater.inflate(R.layout.chat_room_recycler_item_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomRecyclerItemHallBinding bind(@NonNull View rootView) {
    int id;
    // The rooms list is checked before the title, and id is overwritten before each lookup; if
    // both are missing, the first failure breaks out, so the message names
    // chat_room_rv_hall_rooms.
    missingId: {
      id = R.id.chat_room_rv_hall_rooms;
      RecyclerView chatRoomRvHallRooms = rootView.findViewById(id);
      if (chatRoomRvHallRooms == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_hall_title;
      TextView chatRoomTvHallTitle = rootView.findViewById(id);
      if (chatRoomTvHallTitle == null) {
        break missingId;
      }

      return new ChatRoomRecyclerItemHallBinding((ConstraintLayout) rootView, chatRoomRvHallRooms,
          chatRoomTvHallTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
