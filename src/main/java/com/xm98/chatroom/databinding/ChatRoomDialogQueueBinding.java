/*
 * Wraps the chat_room_dialog_queue layout, whose root is a RadiusConstraintLayout. inflate creates
 * the tree, and bind collects a LinearLayout, a RadiusTextView, a RecyclerView and a TextView from
 * it in that order. The resulting object only holds references; nothing here fills the
 * RecyclerView or sets click handling.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusConstraintLayout;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomDialogQueueBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final LinearLayout chatRoomLlQueueHead;

  /**
   * Holds a RadiusTextView, the same type bind looks it up as.
   */
  @NonNull
  public final RadiusTextView chatRoomRvQueueCancel;

  @NonNull
  public final RecyclerView chatRoomRvQueueUser;

  @NonNull
  public final TextView chatRoomTvQueueNum;

  /**
   * Private: every instance comes from bind with all four views already checked for null.
   */
  private ChatRoomDialogQueueBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull LinearLayout chatRoomLlQueueHead, @NonNull RadiusTextView chatRoomRvQueueCancel,
      @NonNull RecyclerView chatRoomRvQueueUser, @NonNull TextView chatRoomTvQueueNum) {
    this.rootView = rootView;
    this.chatRoomLlQueueHead = chatRoomLlQueueHead;
    this.chatRoomRvQueueCancel = chatRoomRvQueueCancel;
    this.chatRoomRvQueueUser = chatRoomRvQueueUser;
    this.chatRoomTvQueueNum = chatRoomTvQueueNum;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomDialogQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes in the XML have no parent to build
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomDialogQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the addView below does it instead and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_dialog_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomDialogQueueBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Checks run in field order, and the first null breaks out with id set to that view. For
    // example, a missing RecyclerView reports the resource name of chat_room_rv_queue_user even
    // though the head and cancel views were found.
    missingId: {
      id = R.id.chat_room_ll_queue_head;
      LinearLayout chatRoomLlQueueHead = rootView.findViewById(id);
      if (chatRoomLlQueueHead == null) {
        break missingId;
      }

      id = R.id.chat_room_rv_queue_cancel;
      RadiusTextView chatRoomRvQueueCancel = rootView.findViewById(id);
      if (chatRoomRvQueueCancel == null) {
        break missingId;
      }

      id = R.id.chat_room_rv_queue_user;
      RecyclerView chatRoomRvQueueUser = rootView.findViewById(id);
      if (chatRoomRvQueueUser == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_queue_num;
      TextView chatRoomTvQueueNum = rootView.findViewById(id);
      if (chatRoomTvQueueNum == null) {
        break missingId;
      }

      // The cast needs the root to be a RadiusConstraintLayout; any other root class throws
      // ClassCastException.
      return new ChatRoomDialogQueueBinding((RadiusConstraintLayout) rootView, chatRoomLlQueueHead,
          chatRoomRvQueueCancel, chatRoomRvQueueUser, chatRoomTvQueueNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
