/*
 * Wraps the ranking header layout, holding its FrameLayout root and the single LinearLayout child
 * so callers reach them without repeated lookups. Both inflate overloads end in bind, which finds
 * the child by id and either builds the binding or throws naming the missing id.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomRankingHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout chatRoomLlRankingTop;

  private ChatRoomRankingHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout chatRoomLlRankingTop) {
    this.rootView = rootView;
    this.chatRoomLlRankingTop = chatRoomLlRankingTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomRankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomRankingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent only supplies layout
    // parameters and attaching happens separately below; passing attachToParent true with a null
    // parent therefore throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.chat_room_ranking_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomRankingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the identifier that was not found; the FrameLayout cast throws ClassCastException if
    // rootView is any other view type.
    missingId: {
      id = R.id.chat_room_ll_ranking_top;
      LinearLayout chatRoomLlRankingTop = rootView.findViewById(id);
      if (chatRoomLlRankingTop == null) {
        break missingId;
      }

      return new ChatRoomRankingHeaderBinding((FrameLayout) rootView, chatRoomLlRankingTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
