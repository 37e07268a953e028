/*
 * Wraps the msg_include_chat_room_invited layout, whose root is a RadiusConstraintLayout, and
 * exposes its divider, avatar image and two text views. The inflate overloads inflate the layout
 * without attaching it, add it to the parent only on request, then call bind. bind casts the root
 * and looks up the four children by id in a fixed order. The first child not found stops the
 * lookups, and its resource name is put in the thrown NullPointerException.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusConstraintLayout;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.msg.R;

public final class MsgIncludeChatRoomInvitedBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Refers to the same object as the root, since bind stores the cast root here rather than
   * looking up a child.
   */
  @NonNull
  public final RadiusConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RadiusImageView msgInviteAvatar;

  @NonNull
  public final TextView msgInviteIntroduce;

  @NonNull
  public final TextView msgInviteRoomName;

  private MsgIncludeChatRoomInvitedBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout contentLayout, @NonNull View divider,
      @NonNull RadiusImageView msgInviteAvatar, @NonNull TextView msgInviteIntroduce,
      @NonNull TextView msgInviteRoomName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.msgInviteAvatar = msgInviteAvatar;
    this.msgInviteIntroduce = msgInviteIntroduce;
    this.msgInviteRoomName = msgInviteRoomName;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeChatRoomInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIncludeChatRoomInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_include_chat_room_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIncludeChatRoomInvitedBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RadiusConstraintLayout fails
      // with ClassCastException even if all children exist.
      RadiusConstraintLayout contentLayout = (RadiusConstraintLayout) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.msg_invite_avatar;
      RadiusImageView msgInviteAvatar = rootView.findViewById(id);
      if (msgInviteAvatar == null) {
        break missingId;
      }

      id = R.id.msg_invite_introduce;
      TextView msgInviteIntroduce = rootView.findViewById(id);
      if (msgInviteIntroduce == null) {
        break missingId;
      }

      id = R.id.msg_invite_roomName;
      TextView msgInviteRoomName = rootView.findViewById(id);
      if (msgInviteRoomName == null) {
        break missingId;
      }

      return new MsgIncludeChatRoomInvitedBinding((RadiusConstraintLayout) rootView, contentLayout,
          divider, msgInviteAvatar, msgInviteIntroduce, msgInviteRoomName);
    }
    // Example: if msg_invite_avatar is absent, id still holds R.id.msg_invite_avatar when the
    // block is left, so the message ends with that id's full resource name; the later ids are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
