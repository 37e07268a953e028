/*
 * Binds the chat_room_layout_open_royal view tree, whose root RadiusLinearLayout contains one
 * required RadiusTextView. inflate builds the tree from the layout resource and delegates to bind,
 * which casts the root, finds the text view and builds the binding. If the text view is missing,
 * bind throws. The root is reachable both through getRoot() and through chatRoomLlOpenRoyal, which
 * hold the same object.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusLinearLayout;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomLayoutOpenRoyalBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  /**
   * Same instance as rootView: bind casts the passed view once for this field and again for the
   * root.
   */
  @NonNull
  public final RadiusLinearLayout chatRoomLlOpenRoyal;

  @NonNull
  public final RadiusTextView chatRoomTvOpenRoyal;

  private ChatRoomLayoutOpenRoyalBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RadiusLinearLayout chatRoomLlOpenRoyal,
      @NonNull RadiusTextView chatRoomTvOpenRoyal) {
    this.rootView = rootView;
    this.chatRoomLlOpenRoyal = chatRoomLlOpenRoyal;
    this.chatRoomTvOpenRoyal = chatRoomTvOpenRoyal;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomLayoutOpenRoyalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomLayoutOpenRoyalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_layout_open_royal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomLayoutOpenRoyalBinding bind(@NonNull View rootView) {
    int id;
    // The root cast happens before any lookup, so a root that is not a RadiusLinearLayout throws
    // ClassCastException before the text view is searched for.
    missingId: {
      RadiusLinearLayout chatRoomLlOpenRoyal = (RadiusLinearLayout) rootView;

      id = R.id.chat_room_tv_open_royal;
      RadiusTextView chatRoomTvOpenRoyal = rootView.findViewById(id);
      // This is the only break path, so whenever the exception is thrown, id holds
      // chat_room_tv_open_royal.
      if (chatRoomTvOpenRoyal == null) {
        break missingId;
      }

      return new ChatRoomLayoutOpenRoyalBinding((RadiusLinearLayout) rootView, chatRoomLlOpenRoyal,
          chatRoomTvOpenRoyal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
