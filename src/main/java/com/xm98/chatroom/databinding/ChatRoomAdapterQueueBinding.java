/*
 * Binds the chat_room_adapter_queue layout to a ConstraintLayout root and five children: a plain
 * View divider, a HeadLayout and three TextView fields. These use the same ids as five of
 * ChatRoomAdapterForHostQueueBinding's fields, without its skill LinearLayout and its two
 * RadiusTextView fields. inflate creates the tree and calls bind, which checks the five ids in
 * order and constructs the binding only if every one is found.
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
import com.xm98.common.ui.view.HeadLayout;

public final class ChatRoomAdapterQueueBinding implements ViewBinding {
  /**
   * Holds bind's argument cast to ConstraintLayout; the cast runs after the five lookups, so a
   * root of another type throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View baseRecyclerItemDivider;

  @NonNull
  public final HeadLayout chatRoomQueueItemHlHead;

  @NonNull
  public final TextView chatRoomQueueItemTvAge;

  @NonNull
  public final TextView chatRoomQueueItemTvName;

  @NonNull
  public final TextView chatRoomQueueItemTvNum;

  /**
   * Private, so each instance comes from bind with all five views already checked for null.
   */
  private ChatRoomAdapterQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseRecyclerItemDivider, @NonNull HeadLayout chatRoomQueueItemHlHead,
      @NonNull TextView chatRoomQueueItemTvAge, @NonNull TextView chatRoomQueueItemTvName,
      @NonNull TextView chatRoomQueueItemTvNum) {
    this.rootView = rootView;
    this.baseRecyclerItemDivider = baseRecyclerItemDivider;
    this.chatRoomQueueItemHlHead = chatRoomQueueItemHlHead;
    this.chatRoomQueueItemTvAge = chatRoomQueueItemTvAge;
    this.chatRoomQueueItemTvName = chatRoomQueueItemTvName;
    this.chatRoomQueueItemTvNum = chatRoomQueueItemTvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomAdapterQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomAdapterQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the queue item root, not parent, which is what bind
    // must search.
    View root = inflater.inflate(R.layout.chat_room_adapter_queue, parent, false);
    // Needs a non-null parent when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomAdapterQueueBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.base_recycler_item_divider;
      View baseRecyclerItemDivider = rootView.findViewById(id);
      if (baseRecyclerItemDivider == null) {
        break missingId;
      }

      id = R.id.chat_room_queue_item_hl_head;
      HeadLayout chatRoomQueueItemHlHead = rootView.findViewById(id);
      if (chatRoomQueueItemHlHead == null) {
        break missingId;
      }

      id = R.id.chat_room_queue_item_tv_age;
      TextView chatRoomQueueItemTvAge = rootView.findViewById(id);
      if (chatRoomQueueItemTvAge == null) {
        break missingId;
      }

      id = R.id.chat_room_queue_item_tv_name;
      TextView chatRoomQueueItemTvName = rootView.findViewById(id);
      if (chatRoomQueueItemTvName == null) {
        break missingId;
      }

      id = R.id.chat_room_queue_item_tv_num;
      TextView chatRoomQueueItemTvNum = rootView.findViewById(id);
      if (chatRoomQueueItemTvNum == null) {
        break missingId;
      }

      return new ChatRoomAdapterQueueBinding((ConstraintLayout) rootView, baseRecyclerItemDivider,
          chatRoomQueueItemHlHead, chatRoomQueueItemTvAge, chatRoomQueueItemTvName,
          chatRoomQueueItemTvNum);
    }
    // With tv_age missing, id stays at chat_room_queue_item_tv_age, the name and num lookups are
    // skipped, and the exception message ends in that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
