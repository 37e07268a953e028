/*
 * Binds the chat_room_adapter_onlilne layout to a ConstraintLayout root and seven children: a
 * plain View divider, a CommonLevelView, a HeadLayout, two ImageView fields and two TextView
 * fields. Both inflate overloads produce the root view and delegate to bind. bind checks each
 * child id in declaration order and builds the binding only when all seven are present. Otherwise
 * it throws a NullPointerException naming the first absent id.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.ui.widget.CommonLevelView;

public final class ChatRoomAdapterOnlilneBinding implements ViewBinding {
  /**
   * Set from bind's argument by a ConstraintLayout cast that runs after every child lookup, so the
   * layout's root element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by base_recycler_item_divider, the same id the two queue item bindings use.
   */
  @NonNull
  public final View baseRecyclerItemDivider;

  @NonNull
  public final CommonLevelView baseUserTaskLevel;

  @NonNull
  public final HeadLayout chatRoomOnlineItemHlHead;

  @NonNull
  public final ImageView chatRoomOnlineItemIvRoyal;

  @NonNull
  public final TextView chatRoomOnlineItemTvAge;

  @NonNull
  public final TextView chatRoomOnlineItemTvName;

  /**
   * Despite the Tv in its name, this is typed and looked up as an ImageView, so treat it as an
   * image, not as text.
   */
  @NonNull
  public final ImageView chatRoomOnlineItemTvTag;

  /**
   * Private: only bind constructs it, once all seven lookups have returned non-null views.
   */
  private ChatRoomAdapterOnlilneBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseRecyclerItemDivider, @NonNull CommonLevelView baseUserTaskLevel,
      @NonNull HeadLayout chatRoomOnlineItemHlHead, @NonNull ImageView chatRoomOnlineItemIvRoyal,
      @NonNull TextView chatRoomOnlineItemTvAge, @NonNull TextView chatRoomOnlineItemTvName,
      @NonNull ImageView chatRoomOnlineItemTvTag) {
    this.rootView = rootView;
    this.baseRecyclerItemDivider = baseRecyclerItemDivider;
    this.baseUserTaskLevel = baseUserTaskLevel;
    this.chatRoomOnlineItemHlHead = chatRoomOnlineItemHlHead;
    this.chatRoomOnlineItemIvRoyal = chatRoomOnlineItemIvRoyal;
    this.chatRoomOnlineItemTvAge = chatRoomOnlineItemTvAge;
    this.chatRoomOnlineItemTvName = chatRoomOnlineItemTvName;
    this.chatRoomOnlineItemTvTag = chatRoomOnlineItemTvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomAdapterOnlilneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomAdapterOnlilneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned view is the item root; with
    // attachToRoot true it would return parent instead.
    View root = inflater.inflate(R.layout.chat_room_adapter_onlilne, parent, false);
    // Calling with attachToParent true and a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomAdapterOnlilneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.base_recycler_item_divider;
      View baseRecyclerItemDivider = rootView.findViewById(id);
      if (baseRecyclerItemDivider == null) {
        break missingId;
      }

      id = R.id.base_user_task_level;
      CommonLevelView baseUserTaskLevel = rootView.findViewById(id);
      if (baseUserTaskLevel == null) {
        break missingId;
      }

      id = R.id.chat_room_online_item_hl_head;
      HeadLayout chatRoomOnlineItemHlHead = rootView.findViewById(id);
      if (chatRoomOnlineItemHlHead == null) {
        break missingId;
      }

      id = R.id.chat_room_online_item_iv_royal;
      ImageView chatRoomOnlineItemIvRoyal = rootView.findViewById(id);
      if (chatRoomOnlineItemIvRoyal == null) {
        break missingId;
      }

      id = R.id.chat_room_online_item_tv_age;
      TextView chatRoomOnlineItemTvAge = rootView.findViewById(id);
      if (chatRoomOnlineItemTvAge == null) {
        break missingId;
      }

      id = R.id.chat_room_online_item_tv_name;
      TextView chatRoomOnlineItemTvName = rootView.findViewById(id);
      if (chatRoomOnlineItemTvName == null) {
        break missingId;
      }

      id = R.id.chat_room_online_item_tv_tag;
      ImageView chatRoomOnlineItemTvTag = rootView.findViewById(id);
      if (chatRoomOnlineItemTvTag == null) {
        break missingId;
      }

      return new ChatRoomAdapterOnlilneBinding((ConstraintLayout) rootView, baseRecyclerItemDivider,
          baseUserTaskLevel, chatRoomOnlineItemHlHead, chatRoomOnlineItemIvRoyal,
          chatRoomOnlineItemTvAge, chatRoomOnlineItemTvName, chatRoomOnlineItemTvTag);
    }
    // Example: if chat_room_online_item_iv_royal is absent, the divider, level and head lookups
    // passed, the age, name and tag lookups never run, and the message names iv_royal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
