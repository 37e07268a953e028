/*
 * Binds the chat_room_dialog_down layout, a LinearLayout with one required RadiusTextView child.
 * inflate builds the tree and bind looks up that child before building the binding. An instance
 * therefore only exists when chatRoomTvDownBack is present.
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
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomDialogDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView chatRoomTvDownBack;

  private ChatRoomDialogDownBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView chatRoomTvDownBack) {
    this.rootView = rootView;
    this.chatRoomTvDownBack = chatRoomTvDownBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomDialogDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomDialogDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView when requested,
    // which throws on a null parent.
    View root = inflater.inflate(R.layout.chat_room_dialog_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomDialogDownBinding bind(@NonNull View rootView) {
    int id;
    // Even with one required child, the labeled block sends a failed lookup to the shared error
    // path, where id names the view that was missing.
    missingId: {
      id = R.id.chat_room_tv_down_back;
      RadiusTextView chatRoomTvDownBack = rootView.findViewById(id);
      if (chatRoomTvDownBack == null) {
        break missingId;
      }

      return new ChatRoomDialogDownBinding((LinearLayout) rootView, chatRoomTvDownBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
