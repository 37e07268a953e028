/*
 * Binds the chat_chatroom_gift_head layout by inflating it straight into a caller's container and
 * then treating that container as the root. Two child views are looked up under it. If either is
 * absent, bind throws a NullPointerException naming the id; otherwise the holder carries the
 * container and both views.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatChatroomGiftHeadBinding implements ViewBinding {
  /**
   * Whatever view was passed to bind; through inflate it is the parent container itself, which may
   * hold other children besides this layout's content.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadiusTextView chatIvGiftUserAvatar;

  @NonNull
  public final LinearLayout chatLayoutUserName;

  private ChatChatroomGiftHeadBinding(@NonNull View rootView,
      @NonNull RadiusTextView chatIvGiftUserAvatar, @NonNull LinearLayout chatLayoutUserName) {
    this.rootView = rootView;
    this.chatIvGiftUserAvatar = chatIvGiftUserAvatar;
    this.chatLayoutUserName = chatLayoutUserName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatChatroomGiftHeadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not checked at runtime, so this turns a null parent into a
    // NullPointerException labelled "parent" before the inflater runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument call attaches the inflated content to parent, so
    // bind has to search parent rather than a returned view.
    inflater.inflate(R.layout.chat_chatroom_gift_head, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatChatroomGiftHeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.chat_iv_gift_userAvatar;
      RadiusTextView chatIvGiftUserAvatar = rootView.findViewById(id);
      if (chatIvGiftUserAvatar == null) {
        break missingId;
      }

      id = R.id.chat_layout_userName;
      LinearLayout chatLayoutUserName = rootView.findViewById(id);
      if (chatLayoutUserName == null) {
        break missingId;
      }

      return new ChatChatroomGiftHeadBinding(rootView, chatIvGiftUserAvatar, chatLayoutUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
