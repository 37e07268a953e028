/*
 * Binds the room-cover editing layout, whose ConstraintLayout root holds a RadiusImageView for the
 * cover image and a TextView beside it. Both inflate overloads end in bind. bind looks up the two
 * children by id and stops at the first one that is missing, so a layout lacking both reports only
 * chat_room_iv_profile_cover.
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
import com.xm98.core.widget.radius.RadiusImageView;

/**
 * 编辑房间封面布局
 */
public final class ChatRoomLayoutEditCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView chatRoomIvProfileCover;

  @NonNull
  public final TextView chatRoomTvProfileCover;

  private ChatRoomLayoutEditCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView chatRoomIvProfileCover,
      @NonNull TextView chatRoomTvProfileCover) {
    this.rootView = rootView;
    this.chatRoomIvProfileCover = chatRoomIvProfileCover;
    this.chatRoomTvProfileCover = chatRoomTvProfileCover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomLayoutEditCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is left detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomLayoutEditCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, and the root is added manually afterwards only if
    // attachToParent is true. That path therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_layout_edit_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomLayoutEditCoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chat_room_iv_profile_cover;
      RadiusImageView chatRoomIvProfileCover = rootView.findViewById(id);
      if (chatRoomIvProfileCover == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_profile_cover;
      TextView chatRoomTvProfileCover = rootView.findViewById(id);
      if (chatRoomTvProfileCover == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed. A root of another
      // class with both children present fails here with ClassCastException, not with the
      // missing-view exception.
      return new ChatRoomLayoutEditCoverBinding((ConstraintLayout) rootView,
          chatRoomIvProfileCover, chatRoomTvProfileCover);
    }
    // Resolves the int id back to its resource name so the exception message is readable rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
