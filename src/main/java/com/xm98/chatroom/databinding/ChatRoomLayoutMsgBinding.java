/*
 * Binds the chat_room_layout_msg view tree, whose FrameLayout root holds a single required image
 * view. inflate builds the tree from the layout resource and passes it to bind. bind returns a
 * binding with both references, or throws if the image is missing.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomLayoutMsgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The one required child; bind fails if chat_room_iv_msg_svip cannot be found anywhere under the
   * root.
   */
  @NonNull
  public final ImageView chatRoomIvMsgSvip;

  private ChatRoomLayoutMsgBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView chatRoomIvMsgSvip) {
    this.rootView = rootView;
    this.chatRoomIvMsgSvip = chatRoomIvMsgSvip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomLayoutMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomLayoutMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that attaching stays under the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_layout_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomLayoutMsgBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only path to the throw is the absent svip image. id is then
    // chat_room_iv_msg_svip.
    missingId: {
      id = R.id.chat_room_iv_msg_svip;
      ImageView chatRoomIvMsgSvip = rootView.findViewById(id);
      if (chatRoomIvMsgSvip == null) {
        break missingId;
      }

      // Requires the layout's root element to be a FrameLayout, or the cast throws
      // ClassCastException.
      return new ChatRoomLayoutMsgBinding((FrameLayout) rootView, chatRoomIvMsgSvip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
