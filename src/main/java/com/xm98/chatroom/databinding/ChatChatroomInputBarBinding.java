/*
 * Wraps the chat_chatroom_input_bar layout's LinearLayout root without looking up any child views,
 * so the holder offers only getRoot. Both inflate overloads hand their result to bind, which
 * checks for null and casts.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatChatroomInputBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChatChatroomInputBarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatChatroomInputBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatChatroomInputBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's LayoutParams here; attachToParent true with a null parent
    // throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.chat_chatroom_input_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatChatroomInputBarBinding bind(@NonNull View rootView) {
    // Without this check, a null rootView would pass the cast and produce a holder whose getRoot
    // returns null despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChatChatroomInputBarBinding((LinearLayout) rootView);
  }
}
