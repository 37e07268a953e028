/*
 * Gives typed, non-null references to the three text views of the chat_reward_week_header_view
 * layout. Both inflate overloads end in bind, which finds the views one by one. bind builds the
 * instance only when all three exist; otherwise it throws with the missing ID's resource name.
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

public final class ChatRewardWeekHeaderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatTvRewardRankViewAmountContent;

  @NonNull
  public final TextView chatTvRewardRankViewDate;

  @NonNull
  public final TextView chatTvRewardRankViewNum;

  /**
   * Private: bind checks every argument first, so the fields are never null.
   */
  private ChatRewardWeekHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatTvRewardRankViewAmountContent,
      @NonNull TextView chatTvRewardRankViewDate, @NonNull TextView chatTvRewardRankViewNum) {
    this.rootView = rootView;
    this.chatTvRewardRankViewAmountContent = chatTvRewardRankViewAmountContent;
    this.chatTvRewardRankViewDate = chatTvRewardRankViewDate;
    this.chatTvRewardRankViewNum = chatTvRewardRankViewNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRewardWeekHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRewardWeekHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets inflate attach, so the return value stays the layout root for bind; parent is
    // only used for layout params and, when attaching, must be non-null.
    View root = inflater.inflate(R.layout.chat_reward_week_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRewardWeekHeaderViewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path can report it.
    int id;
    missingId: {
      id = R.id.chat_tv_reward_rank_view_amount_content;
      // A found view of the wrong class raises a ClassCastException here instead of the missing-ID
      // error.
      TextView chatTvRewardRankViewAmountContent = (TextView) rootView.findViewById(id);
      if (chatTvRewardRankViewAmountContent == null) {
        break missingId;
      }

      id = R.id.chat_tv_reward_rank_view_date;
      TextView chatTvRewardRankViewDate = (TextView) rootView.findViewById(id);
      if (chatTvRewardRankViewDate == null) {
        break missingId;
      }

      id = R.id.chat_tv_reward_rank_view_num;
      TextView chatTvRewardRankViewNum = (TextView) rootView.findViewById(id);
      if (chatTvRewardRankViewNum == null) {
        break missingId;
      }

      return new ChatRewardWeekHeaderViewBinding((ConstraintLayout) rootView,
          chatTvRewardRankViewAmountContent, chatTvRewardRankViewDate, chatTvRewardRankViewNum);
    }
    // Example: with chat_tv_reward_rank_view_num missing, the first two checks pass, the third
    // breaks, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
