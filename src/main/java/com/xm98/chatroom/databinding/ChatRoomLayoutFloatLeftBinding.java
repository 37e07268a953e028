/*
 * Binds the chat_room_layout_float_left view tree, exposing its head image, speaker icon and root
 * as typed final fields. Instances come from inflate, which inflates the layout resource and
 * passes the tree to bind, or from bind directly. bind looks up each required child by ID and
 * throws a NullPointerException naming the first one it cannot find. The binding keeps no other
 * state, and its references stay tied to the one tree it was built from.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusImageView;

public final class ChatRoomLayoutFloatLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView chatRoomFloatHlHead;

  @NonNull
  public final ImageView chatRoomFloatIvSpeaker;

  /**
   * Refers to the root view itself: bind casts rootView once for this field and again for
   * rootView, so both name the same layout.
   */
  @NonNull
  public final ConstraintLayout chatRoomFloatRoot;

  private ChatRoomLayoutFloatLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView chatRoomFloatHlHead, @NonNull ImageView chatRoomFloatIvSpeaker,
      @NonNull ConstraintLayout chatRoomFloatRoot) {
    this.rootView = rootView;
    this.chatRoomFloatHlHead = chatRoomFloatHlHead;
    this.chatRoomFloatIvSpeaker = chatRoomFloatIvSpeaker;
    this.chatRoomFloatRoot = chatRoomFloatRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomLayoutFloatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view unattached with no parent, so the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomLayoutFloatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attachment is left to the explicit addView.
    // A true attachToParent with a null parent would fail at that call.
    View root = inflater.inflate(R.layout.chat_room_layout_float_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomLayoutFloatLeftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. The break skips the return, so the
    // exception reports whichever ID id last held, for instance chat_room_float_hl_head if the
    // head image is the one absent.
    missingId: {
      id = R.id.chat_room_float_hl_head;
      RadiusImageView chatRoomFloatHlHead = rootView.findViewById(id);
      if (chatRoomFloatHlHead == null) {
        break missingId;
      }

      id = R.id.chat_room_float_iv_speaker;
      ImageView chatRoomFloatIvSpeaker = rootView.findViewById(id);
      if (chatRoomFloatIvSpeaker == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      ConstraintLayout chatRoomFloatRoot = (ConstraintLayout) rootView;

      return new ChatRoomLayoutFloatLeftBinding((ConstraintLayout) rootView, chatRoomFloatHlHead,
          chatRoomFloatIvSpeaker, chatRoomFloatRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
