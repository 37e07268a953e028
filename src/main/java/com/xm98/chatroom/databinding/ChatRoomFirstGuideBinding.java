/*
 * Binds the two ImageViews of the chat_room_first_guide layout, whose root must be a FrameLayout,
 * to final fields. inflate always inflates with attachToParent false and adds the root to parent
 * by hand if asked. bind then looks up both ids in order and throws a NullPointerException naming
 * the first one that is missing.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomFirstGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView chatRoomGuideAwardGift;

  @NonNull
  public final ImageView chatRoomGuideQuickOrder;

  private ChatRoomFirstGuideBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView chatRoomGuideAwardGift, @NonNull ImageView chatRoomGuideQuickOrder) {
    this.rootView = rootView;
    this.chatRoomGuideAwardGift = chatRoomGuideAwardGift;
    this.chatRoomGuideQuickOrder = chatRoomGuideQuickOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomFirstGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomFirstGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView below does any attaching and needs parent
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_first_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomFirstGuideBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding that view's id for the error message.
    int id;
    missingId: {
      id = R.id.chat_room_guide_award_gift;
      ImageView chatRoomGuideAwardGift = rootView.findViewById(id);
      if (chatRoomGuideAwardGift == null) {
        break missingId;
      }

      id = R.id.chat_room_guide_quick_order;
      ImageView chatRoomGuideQuickOrder = rootView.findViewById(id);
      if (chatRoomGuideQuickOrder == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind gets a root of another class.
      return new ChatRoomFirstGuideBinding((FrameLayout) rootView, chatRoomGuideAwardGift,
          chatRoomGuideQuickOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
