/*
 * Wraps the chat_room_crit_gift_item layout, whose root is itself a TextView, so the binding
 * exposes only getRoot and looks up no children.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomCritGiftItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ChatRoomCritGiftItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomCritGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomCritGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_room_crit_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomCritGiftItemBinding bind(@NonNull View rootView) {
    // No findViewById call runs here, and casting null succeeds in Java. Without this check a null
    // root would give a binding whose getRoot returns null. The cast below throws
    // ClassCastException if the root is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatRoomCritGiftItemBinding((TextView) rootView);
  }
}
