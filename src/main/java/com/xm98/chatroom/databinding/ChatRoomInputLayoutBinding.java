/*
 * Exposes the views of the chat_room_input_layout layout: an EmojiIconEditText, an expression
 * ImageView and a send TextView, inside a ConstraintLayout root. The root is also kept as
 * inputLayout. The inflate overloads create the layout and feed its top view to bind. bind looks
 * up the three children in a fixed order, stops at the first missing one and throws a
 * NullPointerException with that view's resource name. On success it returns an object whose
 * fields never change.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.im.emoji.EmojiIconEditText;

public final class ChatRoomInputLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmojiIconEditText chatEdtInput;

  @NonNull
  public final ImageView chatRoomHomeIvExpression;

  @NonNull
  public final TextView chatTvSend;

  /**
   * This is the same object as rootView, kept under its layout id so callers can reach it by that
   * name.
   */
  @NonNull
  public final ConstraintLayout inputLayout;

  private ChatRoomInputLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmojiIconEditText chatEdtInput, @NonNull ImageView chatRoomHomeIvExpression,
      @NonNull TextView chatTvSend, @NonNull ConstraintLayout inputLayout) {
    this.rootView = rootView;
    this.chatEdtInput = chatEdtInput;
    this.chatRoomHomeIvExpression = chatRoomHomeIvExpression;
    this.chatTvSend = chatTvSend;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters here; keeping attachToRoot false makes inflate
    // return the layout's top view, which bind expects.
    View root = inflater.inflate(R.layout.chat_room_input_layout, parent, false);
    if (attachToParent) {
      // Attaching happens only on request, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomInputLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so the error can name the missing one.
    int id;
    // Lookups run in the order input, expression, send. If the input and send views are both
    // missing, the message names chat_edt_input, since the first break leaves id on that value.
    missingId: {
      id = R.id.chat_edt_input;
      EmojiIconEditText chatEdtInput = rootView.findViewById(id);
      if (chatEdtInput == null) {
        break missingId;
      }

      id = R.id.chat_room_home_iv_expression;
      ImageView chatRoomHomeIvExpression = rootView.findViewById(id);
      if (chatRoomHomeIvExpression == null) {
        break missingId;
      }

      id = R.id.chat_tv_send;
      TextView chatTvSend = rootView.findViewById(id);
      if (chatTvSend == null) {
        break missingId;
      }

      // The root is bound directly, so no lookup or null check is done; a root that is not a
      // ConstraintLayout throws a ClassCastException here.
      ConstraintLayout inputLayout = (ConstraintLayout) rootView;

      return new ChatRoomInputLayoutBinding((ConstraintLayout) rootView, chatEdtInput,
          chatRoomHomeIvExpression, chatTvSend, inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
