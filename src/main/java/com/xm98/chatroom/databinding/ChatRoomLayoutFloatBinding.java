/*
 * Binds the chat_room_layout_float view tree to typed references for its head image and speaker
 * icon, so callers skip repeated lookups. The inflate overloads inflate the layout and hand the
 * tree to bind; bind can also be called directly on a tree that already exists. bind checks each
 * required child and throws if one is absent. Every field is final and set once in the
 * constructor, so one binding serves exactly one view tree.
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

public final class ChatRoomLayoutFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView chatRoomFloatHlHead;

  @NonNull
  public final ImageView chatRoomFloatIvSpeaker;

  /**
   * Holds the same object as rootView, because bind assigns the root cast to both, so this field
   * and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout chatRoomFloatRoot;

  private ChatRoomLayoutFloatBinding(@NonNull ConstraintLayout rootView,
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
  public static ChatRoomLayoutFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomLayoutFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. The addView below attaches it instead, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_layout_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomLayoutFloatBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block to the throw, with id still set to the ID
    // that failed. For example, if the head is found but the speaker icon is not, id is left at
    // chat_room_float_iv_speaker.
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

      ConstraintLayout chatRoomFloatRoot = (ConstraintLayout) rootView;

      return new ChatRoomLayoutFloatBinding((ConstraintLayout) rootView, chatRoomFloatHlHead,
          chatRoomFloatIvSpeaker, chatRoomFloatRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
