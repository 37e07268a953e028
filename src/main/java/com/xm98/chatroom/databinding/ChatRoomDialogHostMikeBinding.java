/*
 * Binds the chat_room_dialog_host_mike layout, a ConstraintLayout with a title, a content line, a
 * tips line and cancel and confirm controls. inflate builds the tree and hands it to bind. bind
 * finds all five children by ID before calling the private constructor, so no field of an instance
 * is null. When a child is missing, bind throws with the resource name of the first one it failed
 * to find.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.common.ui.view.DividerTextView;

public final class ChatRoomDialogHostMikeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatRoomTvHostMikeCancel;

  @NonNull
  public final DividerTextView chatRoomTvHostMikeConfirm;

  @NonNull
  public final DividerTextView chatRoomTvHostMikeTips;

  @NonNull
  public final DividerTextView dialogItemTvContent;

  /**
   * tv_title and dialog_item_tv_content are generic IDs. Lookups search only this root's subtree,
   * so the same IDs in other layouts do not interfere.
   */
  @NonNull
  public final TextView tvTitle;

  private ChatRoomDialogHostMikeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatRoomTvHostMikeCancel,
      @NonNull DividerTextView chatRoomTvHostMikeConfirm,
      @NonNull DividerTextView chatRoomTvHostMikeTips,
      @NonNull DividerTextView dialogItemTvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chatRoomTvHostMikeCancel = chatRoomTvHostMikeCancel;
    this.chatRoomTvHostMikeConfirm = chatRoomTvHostMikeConfirm;
    this.chatRoomTvHostMikeTips = chatRoomTvHostMikeTips;
    this.dialogItemTvContent = dialogItemTvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomDialogHostMikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomDialogHostMikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; when attachToParent is true, addView attaches the root
    // and throws on a null parent.
    View root = inflater.inflate(R.layout.chat_room_dialog_host_mike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomDialogHostMikeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, with id set before each, so a break leaves id on the first
    // missing view.
    missingId: {
      id = R.id.chat_room_tv_host_mike_cancel;
      TextView chatRoomTvHostMikeCancel = rootView.findViewById(id);
      if (chatRoomTvHostMikeCancel == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_host_mike_confirm;
      DividerTextView chatRoomTvHostMikeConfirm = rootView.findViewById(id);
      if (chatRoomTvHostMikeConfirm == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_host_mike_tips;
      DividerTextView chatRoomTvHostMikeTips = rootView.findViewById(id);
      if (chatRoomTvHostMikeTips == null) {
        break missingId;
      }

      id = R.id.dialog_item_tv_content;
      DividerTextView dialogItemTvContent = rootView.findViewById(id);
      if (dialogItemTvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ChatRoomDialogHostMikeBinding((ConstraintLayout) rootView,
          chatRoomTvHostMikeCancel, chatRoomTvHostMikeConfirm, chatRoomTvHostMikeTips,
          dialogItemTvContent, tvTitle);
    }
    // Converts the ID into its resource name so the thrown message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
