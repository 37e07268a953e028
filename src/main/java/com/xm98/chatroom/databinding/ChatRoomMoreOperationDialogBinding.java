/*
 * Wraps the chat_room_more_operation_dialog layout, whose root is a BlurLayout that must contain
 * the RecyclerView chat_room_rv_more_list. Each inflate overload inflates detached, attaches to
 * the parent only when asked, and then calls bind. bind resolves the list and creates the
 * instance, or it throws with the missing view's resource name.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.BlurLayout;

public final class ChatRoomMoreOperationDialogBinding implements ViewBinding {
  @NonNull
  private final BlurLayout rootView;

  @NonNull
  public final RecyclerView chatRoomRvMoreList;

  private ChatRoomMoreOperationDialogBinding(@NonNull BlurLayout rootView,
      @NonNull RecyclerView chatRoomRvMoreList) {
    this.rootView = rootView;
    this.chatRoomRvMoreList = chatRoomRvMoreList;
  }

  @Override
  @NonNull
  public BlurLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMoreOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMoreOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation, so bind always receives the BlurLayout root and not the
    // parent.
    View root = inflater.inflate(R.layout.chat_room_more_operation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMoreOperationDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_room_rv_more_list;
      // findViewById is generic; if the view with this ID is not a RecyclerView, the assignment
      // throws ClassCastException instead of breaking out.
      RecyclerView chatRoomRvMoreList = rootView.findViewById(id);
      if (chatRoomRvMoreList == null) {
        break missingId;
      }

      // The root must be a BlurLayout or this cast throws ClassCastException.
      return new ChatRoomMoreOperationDialogBinding((BlurLayout) rootView, chatRoomRvMoreList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
