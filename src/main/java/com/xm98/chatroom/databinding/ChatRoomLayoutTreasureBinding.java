/*
 * Binds the chat_room_layout_treasure view tree to typed references for its image and two text
 * views. inflate builds the tree from the layout resource and hands it to bind. bind looks up the
 * three required children in order: image, count, then downtime. It returns the binding once all
 * are found and throws on the first absent one. All references are final and belong to the single
 * tree passed to bind.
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

/**
 * getRoot exposes the ConstraintLayout root, while the three public fields point to children found
 * inside it.
 */
public final class ChatRoomLayoutTreasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatRoomIvTreasureImage;

  @NonNull
  public final TextView chatRoomTvTreasureCount;

  @NonNull
  public final TextView chatRoomTvTreasureDowntime;

  private ChatRoomLayoutTreasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatRoomIvTreasureImage, @NonNull TextView chatRoomTvTreasureCount,
      @NonNull TextView chatRoomTvTreasureDowntime) {
    this.rootView = rootView;
    this.chatRoomIvTreasureImage = chatRoomIvTreasureImage;
    this.chatRoomTvTreasureCount = chatRoomTvTreasureCount;
    this.chatRoomTvTreasureDowntime = chatRoomTvTreasureDowntime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomLayoutTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller is responsible for placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomLayoutTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView alone controls attachment; that call requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_layout_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomLayoutTreasureBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If the image and count are found but the downtime view is
    // missing, id ends as chat_room_tv_treasure_downtime and the message names it. If the image is
    // missing, neither text view is searched for.
    missingId: {
      id = R.id.chat_room_iv_treasure_image;
      ImageView chatRoomIvTreasureImage = rootView.findViewById(id);
      if (chatRoomIvTreasureImage == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_treasure_count;
      TextView chatRoomTvTreasureCount = rootView.findViewById(id);
      if (chatRoomTvTreasureCount == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_treasure_downtime;
      TextView chatRoomTvTreasureDowntime = rootView.findViewById(id);
      if (chatRoomTvTreasureDowntime == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A different root type passes every lookup and
      // then throws ClassCastException here.
      return new ChatRoomLayoutTreasureBinding((ConstraintLayout) rootView, chatRoomIvTreasureImage,
          chatRoomTvTreasureCount, chatRoomTvTreasureDowntime);
    }
    // Reached only by a break. The numeric id is turned into its resource name so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
