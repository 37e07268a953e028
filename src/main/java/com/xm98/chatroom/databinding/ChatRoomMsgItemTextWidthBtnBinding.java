/*
 * Wraps the chat_room_msg_item_text_width_btn layout: a ConstraintLayout root that must contain
 * the RadiusTextView chat_room_msg_item_btn. Each inflate overload inflates detached, attaches to
 * the parent only when asked, and passes the root to bind. bind resolves the button and creates
 * the instance, or it throws with the button's resource name if it is missing.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomMsgItemTextWidthBtnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView chatRoomMsgItemBtn;

  private ChatRoomMsgItemTextWidthBtnBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView chatRoomMsgItemBtn) {
    this.rootView = rootView;
    this.chatRoomMsgItemBtn = chatRoomMsgItemBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMsgItemTextWidthBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMsgItemTextWidthBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is added afterwards, so bind receives the
    // ConstraintLayout itself.
    View root = inflater.inflate(R.layout.chat_room_msg_item_text_width_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMsgItemTextWidthBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_room_msg_item_btn;
      // findViewById is generic; if the view with this ID is not a RadiusTextView, the assignment
      // throws ClassCastException rather than breaking out.
      RadiusTextView chatRoomMsgItemBtn = rootView.findViewById(id);
      if (chatRoomMsgItemBtn == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ChatRoomMsgItemTextWidthBtnBinding((ConstraintLayout) rootView, chatRoomMsgItemBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
