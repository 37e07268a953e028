/*
 * Binds the chat_room_item_dialog_select_label layout, whose only view is a RadioButton. No child
 * lookups are needed. inflate creates the button and passes it to bind, which stores the same
 * object as both the root and chatRoomRbDialogSelectLabel.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomItemDialogSelectLabelBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton chatRoomRbDialogSelectLabel;

  private ChatRoomItemDialogSelectLabelBinding(@NonNull RadioButton rootView,
      @NonNull RadioButton chatRoomRbDialogSelectLabel) {
    this.rootView = rootView;
    this.chatRoomRbDialogSelectLabel = chatRoomRbDialogSelectLabel;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomItemDialogSelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomItemDialogSelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RadioButton itself rather than parent, and
    // bind depends on that.
    View root = inflater.inflate(R.layout.chat_room_item_dialog_select_label, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomItemDialogSelectLabelBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a direct caller passing null is stopped here with a
    // message naming the argument; inflate never passes null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The button is the root itself, so this field and rootView are one object, and a
    // non-RadioButton root throws a ClassCastException.
    RadioButton chatRoomRbDialogSelectLabel = (RadioButton) rootView;

    return new ChatRoomItemDialogSelectLabelBinding((RadioButton) rootView,
        chatRoomRbDialogSelectLabel);
  }
}
