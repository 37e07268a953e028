/*
 * Wraps the chat_room_more_item layout: a LinearLayout root with a required ImageView and
 * TextView, both exposed as fields. Each inflate overload inflates detached, attaches to the
 * parent only on request, and calls bind. bind looks up the image and then the text, and it throws
 * with the resource name of the first one missing. Instances are created only once both lookups
 * have succeeded.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatRoomMoreItemImg;

  @NonNull
  public final TextView chatRoomMoreItemText;

  private ChatRoomMoreItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatRoomMoreItemImg, @NonNull TextView chatRoomMoreItemText) {
    this.rootView = rootView;
    this.chatRoomMoreItemImg = chatRoomMoreItemImg;
    this.chatRoomMoreItemText = chatRoomMoreItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; attaching is a separate step, so the
    // returned root is always the item itself.
    View root = inflater.inflate(R.layout.chat_room_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomMoreItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The image is checked first, so if both views are missing the exception names
      // chat_room_more_item_img.
      id = R.id.chat_room_more_item_img;
      ImageView chatRoomMoreItemImg = rootView.findViewById(id);
      if (chatRoomMoreItemImg == null) {
        break missingId;
      }

      id = R.id.chat_room_more_item_text;
      TextView chatRoomMoreItemText = rootView.findViewById(id);
      if (chatRoomMoreItemText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ChatRoomMoreItemBinding((LinearLayout) rootView, chatRoomMoreItemImg,
          chatRoomMoreItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
