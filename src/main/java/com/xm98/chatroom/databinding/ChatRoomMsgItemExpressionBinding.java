/*
 * Binds the chat_room_msg_item_expression layout, whose root is itself an ItemExpressionView, so
 * the root and the one exposed field are the same object. Each inflate overload inflates detached,
 * attaches only on request, and calls bind, which needs no child lookup.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.chatroom.ui.view.ItemExpressionView;

public final class ChatRoomMsgItemExpressionBinding implements ViewBinding {
  @NonNull
  private final ItemExpressionView rootView;

  @NonNull
  public final ItemExpressionView chatRoomItemExpression;

  private ChatRoomMsgItemExpressionBinding(@NonNull ItemExpressionView rootView,
      @NonNull ItemExpressionView chatRoomItemExpression) {
    this.rootView = rootView;
    this.chatRoomItemExpression = chatRoomItemExpression;
  }

  @Override
  @NonNull
  public ItemExpressionView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMsgItemExpressionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMsgItemExpressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_msg_item_expression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMsgItemExpressionBinding bind(@NonNull View rootView) {
    // With no lookup, a null root would pass the casts unnoticed and be stored; this check throws
    // with the parameter name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both arguments are the same cast root, so getRoot() and chatRoomItemExpression return one
    // view; a root of another type throws ClassCastException.
    return new ChatRoomMsgItemExpressionBinding((ItemExpressionView) rootView,
             (ItemExpressionView) rootView);
  }
}
