/*
 * Binds the chat_room_adapter_for_host_queue layout to a ConstraintLayout root and eight children:
 * a plain View divider, a HeadLayout, a LinearLayout, three TextView fields and two RadiusTextView
 * fields. inflate creates the tree without letting the inflater attach it, then hands the root to
 * bind. bind looks up the eight children in a fixed order and reaches the private constructor only
 * if none is null. The constructor stores each reference once in a final field, and afterwards the
 * binding just hands these out.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomAdapterForHostQueueBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout only after all eight lookups
   * succeed, so a wrong root type shows as ClassCastException rather than as the missing-view
   * error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by base_recycler_item_divider, an id that ChatRoomAdapterQueueBinding and
   * ChatRoomAdapterOnlilneBinding also look up.
   */
  @NonNull
  public final View baseRecyclerItemDivider;

  @NonNull
  public final HeadLayout chatRoomQueueItemHlHead;

  @NonNull
  public final LinearLayout chatRoomQueueItemLlSkill;

  @NonNull
  public final TextView chatRoomQueueItemTvAge;

  /**
   * Like every field here, set once in the constructor and never null, because bind throws before
   * construction when its id is absent.
   */
  @NonNull
  public final RadiusTextView chatRoomQueueItemTvMike;

  @NonNull
  public final TextView chatRoomQueueItemTvName;

  @NonNull
  public final TextView chatRoomQueueItemTvNum;

  @NonNull
  public final RadiusTextView chatRoomQueueItemTvRefuse;

  private ChatRoomAdapterForHostQueueBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseRecyclerItemDivider, @NonNull HeadLayout chatRoomQueueItemHlHead,
      @NonNull LinearLayout chatRoomQueueItemLlSkill, @NonNull TextView chatRoomQueueItemTvAge,
      @NonNull RadiusTextView chatRoomQueueItemTvMike, @NonNull TextView chatRoomQueueItemTvName,
      @NonNull TextView chatRoomQueueItemTvNum, @NonNull RadiusTextView chatRoomQueueItemTvRefuse) {
    this.rootView = rootView;
    this.baseRecyclerItemDivider = baseRecyclerItemDivider;
    this.chatRoomQueueItemHlHead = chatRoomQueueItemHlHead;
    this.chatRoomQueueItemLlSkill = chatRoomQueueItemLlSkill;
    this.chatRoomQueueItemTvAge = chatRoomQueueItemTvAge;
    this.chatRoomQueueItemTvMike = chatRoomQueueItemTvMike;
    this.chatRoomQueueItemTvName = chatRoomQueueItemTvName;
    this.chatRoomQueueItemTvNum = chatRoomQueueItemTvNum;
    this.chatRoomQueueItemTvRefuse = chatRoomQueueItemTvRefuse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomAdapterForHostQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomAdapterForHostQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item root, which bind needs; parent, when
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.chat_room_adapter_for_host_queue, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomAdapterForHostQueueBinding bind(@NonNull View rootView) {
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

      id = R.id.chat_room_queue_item_ll_skill;
      LinearLayout chatRoomQueueItemLlSkill = rootView.findViewById(id);
      if (chatRoomQueueItemLlSkill == null) {
        break missingId;
      }

      id = R.id.chat_room_queue_item_tv_age;
      TextView chatRoomQueueItemTvAge = rootView.findViewById(id);
      if (chatRoomQueueItemTvAge == null) {
        break missingId;
      }

      id = R.id.chat_room_queue_item_tv_mike;
      RadiusTextView chatRoomQueueItemTvMike = rootView.findViewById(id);
      if (chatRoomQueueItemTvMike == null) {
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

      id = R.id.chat_room_queue_item_tv_refuse;
      RadiusTextView chatRoomQueueItemTvRefuse = rootView.findViewById(id);
      if (chatRoomQueueItemTvRefuse == null) {
        break missingId;
      }

      return new ChatRoomAdapterForHostQueueBinding((ConstraintLayout) rootView,
          baseRecyclerItemDivider, chatRoomQueueItemHlHead, chatRoomQueueItemLlSkill,
          chatRoomQueueItemTvAge, chatRoomQueueItemTvMike, chatRoomQueueItemTvName,
          chatRoomQueueItemTvNum, chatRoomQueueItemTvRefuse);
    }
    // id still holds the failing lookup's id; if tv_num is missing, the six earlier lookups
    // succeeded, tv_refuse is never tried, and the message carries tv_num's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
