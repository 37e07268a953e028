/*
 * Binds the chat_room_dialog_notice layout to a typed holder. inflate builds the view tree and
 * passes it to bind, which finds the one notice TextView under the FrameLayout root and wraps both
 * views, or throws naming the missing ID.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomDialogNoticeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatRoomHomeTvNoticeMsg;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ChatRoomDialogNoticeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chatRoomHomeTvNoticeMsg) {
    this.rootView = rootView;
    this.chatRoomHomeTvNoticeMsg = chatRoomHomeTvNoticeMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomDialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomDialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach (false), so parent only supplies layout
    // parameters. When attaching is requested, addView does it below, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_room_dialog_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomDialogNoticeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.chat_room_home_tv_notice_msg;
      TextView chatRoomHomeTvNoticeMsg = rootView.findViewById(id);
      if (chatRoomHomeTvNoticeMsg == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new ChatRoomDialogNoticeBinding((FrameLayout) rootView, chatRoomHomeTvNoticeMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
