/*
 * Wraps the chat_room_dialog_treasure_without layout, whose ConstraintLayout root holds one
 * required ImageView. inflate creates the tree and bind checks for that view, then returns both in
 * a holder or throws naming the absent ID.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomDialogTreasureWithoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatRoomIvTreasureClose;

  /**
   * Only bind creates instances, so chatRoomIvTreasureClose is never null here.
   */
  private ChatRoomDialogTreasureWithoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatRoomIvTreasureClose) {
    this.rootView = rootView;
    this.chatRoomIvTreasureClose = chatRoomIvTreasureClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomDialogTreasureWithoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomDialogTreasureWithoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it does not attach. The explicit addView handles attachToParent
    // and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.chat_room_dialog_treasure_without, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomDialogTreasureWithoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // With a single lookup the only possible failure is this ID, so the exception message always
      // names the chat_room_iv_treasure_close resource.
      id = R.id.chat_room_iv_treasure_close;
      ImageView chatRoomIvTreasureClose = rootView.findViewById(id);
      if (chatRoomIvTreasureClose == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type throws ClassCastException.
      return new ChatRoomDialogTreasureWithoutBinding((ConstraintLayout) rootView,
          chatRoomIvTreasureClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
