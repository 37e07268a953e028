/*
 * Binds a label text view and a value text view inside the chat_include_rank_header_bottom_custom
 * layout. It uses the same ids as ChatIncludeRankHeaderBottomBinding but its own layout resource.
 * Because inflate adds the layout into the given parent and binds that parent, the root held here
 * is the caller's view, not one created by this class, and no cast is applied to it.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatIncludeRankHeaderBottomCustomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView chatRoomTvRankLabel;

  @NonNull
  public final TextView chatRoomTvRankValue;

  private ChatIncludeRankHeaderBottomCustomBinding(@NonNull View rootView,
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
  public static ChatIncludeRankHeaderBottomCustomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent with attaching. The lookups in bind then run over the whole parent, so
    // each returns the first view with its id found anywhere under it.
    inflater.inflate(R.layout.chat_include_rank_header_bottom_custom, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatIncludeRankHeaderBottomCustomBinding bind(@NonNull View rootView) {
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

      return new ChatIncludeRankHeaderBottomCustomBinding(rootView, chatRoomTvRankLabel,
          chatRoomTvRankValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
