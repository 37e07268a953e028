/*
 * Binds the chat_room_dialog_mike_operation layout, a ConstraintLayout whose four required
 * children are plain TextViews. inflate builds the tree and passes it to bind. bind checks each
 * child by ID in a fixed order and builds the binding only when all four exist. A missing child
 * makes bind throw with the first absent ID's resource name, so no instance ever holds a null
 * field.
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

public final class ChatRoomDialogMikeOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four children are typed as plain TextView, so callers get TextView methods only, without a
   * cast.
   */
  @NonNull
  public final TextView chatRoomTvMikeOperationLock;

  @NonNull
  public final TextView chatRoomTvMikeOperationMute;

  @NonNull
  public final TextView chatRoomTvMikeOperationPosition;

  @NonNull
  public final TextView chatRoomTvTakeMike;

  private ChatRoomDialogMikeOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatRoomTvMikeOperationLock,
      @NonNull TextView chatRoomTvMikeOperationMute,
      @NonNull TextView chatRoomTvMikeOperationPosition, @NonNull TextView chatRoomTvTakeMike) {
    this.rootView = rootView;
    this.chatRoomTvMikeOperationLock = chatRoomTvMikeOperationLock;
    this.chatRoomTvMikeOperationMute = chatRoomTvMikeOperationMute;
    this.chatRoomTvMikeOperationPosition = chatRoomTvMikeOperationPosition;
    this.chatRoomTvTakeMike = chatRoomTvTakeMike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomDialogMikeOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomDialogMikeOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; the optional addView below throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.chat_room_dialog_mike_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomDialogMikeOperationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it still names the view whose
    // lookup failed.
    missingId: {
      id = R.id.chat_room_tv_mike_operation_lock;
      TextView chatRoomTvMikeOperationLock = rootView.findViewById(id);
      if (chatRoomTvMikeOperationLock == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_mike_operation_mute;
      TextView chatRoomTvMikeOperationMute = rootView.findViewById(id);
      if (chatRoomTvMikeOperationMute == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_mike_operation_position;
      TextView chatRoomTvMikeOperationPosition = rootView.findViewById(id);
      if (chatRoomTvMikeOperationPosition == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_take_mike;
      TextView chatRoomTvTakeMike = rootView.findViewById(id);
      if (chatRoomTvTakeMike == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ChatRoomDialogMikeOperationBinding((ConstraintLayout) rootView,
          chatRoomTvMikeOperationLock, chatRoomTvMikeOperationMute,
          chatRoomTvMikeOperationPosition, chatRoomTvTakeMike);
    }
    // getResourceName turns the numeric ID into a readable name, so the NullPointerException
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
