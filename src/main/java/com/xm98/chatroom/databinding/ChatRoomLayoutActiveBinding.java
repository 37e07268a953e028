/*
 * Binds the chat_room_layout_active layout, whose only view is an ImageView, so no children are
 * looked up. inflate creates the image and passes it to bind, which stores it both as the root and
 * as chatRoomIvActiveImage.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomLayoutActiveBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView chatRoomIvActiveImage;

  private ChatRoomLayoutActiveBinding(@NonNull ImageView rootView,
      @NonNull ImageView chatRoomIvActiveImage) {
    this.rootView = rootView;
    this.chatRoomIvActiveImage = chatRoomIvActiveImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomLayoutActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomLayoutActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the ImageView itself rather than parent.
    View root = inflater.inflate(R.layout.chat_room_layout_active, parent, false);
    if (attachToParent) {
      // A true flag needs a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomLayoutActiveBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so a direct caller passing null gets this
    // explicit exception; inflate never reaches it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and this field are one object, and a root that is not an ImageView throws a
    // ClassCastException.
    ImageView chatRoomIvActiveImage = (ImageView) rootView;

    return new ChatRoomLayoutActiveBinding((ImageView) rootView, chatRoomIvActiveImage);
  }
}
