/*
 * Binds the two text views of the chat_include_rank_header_bottom layout, which is inflated
 * straight into a caller-supplied parent rather than into a root of its own. inflate attaches the
 * layout's views to parent and then binds parent itself, so getRoot returns that parent. bind can
 * also be called directly on any view whose subtree holds both ids.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatIncludeRankHeaderBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chatRoomTvRankLabel;

  @NonNull
  public final TextView chatRoomTvRankValue;

  private ChatIncludeRankHeaderBottomBinding(@NonNull View rootView,
      @NonNull TextView chatRoomTvRankLabel, @NonNull TextView chatRoomTvRankValue) {
    this.rootView = rootView;
    this.chatRoomTvRankLabel = chatRoomTvRankLabel;
    this.chatRoomTvRankValue = chatRoomTvRankValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatIncludeRankHeaderBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is turned into a NullPointerException carrying the message "parent" before
    // inflation starts, since this overload cannot work without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the lookups in bind(parent) search the
    // parent's whole subtree.
    inflater.inflate(R.layout.chat_include_rank_header_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatIncludeRankHeaderBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_room_tv_rank_label;
      TextView chatRoomTvRankLabel = rootView.findViewById(id);
      if (chatRoomTvRankLabel == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_rank_value;
      TextView chatRoomTvRankValue = rootView.findViewById(id);
      if (chatRoomTvRankValue == null) {
        break missingId;
      }

      return new ChatIncludeRankHeaderBottomBinding(rootView, chatRoomTvRankLabel,
          chatRoomTvRankValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
