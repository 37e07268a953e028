/*
 * Binds the reward-rank row layout, a ConstraintLayout holding an included level badge, a rounded
 * avatar, a follow button, a nickname and a rank number. As in the ranking row, inflate delegates
 * to bind, which checks five ids in a fixed order and throws naming the first one missing. The
 * badge is exposed as a nested binding, so its inner views are reached through that object rather
 * than through fields here.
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
import com.xm98.common.databinding.BaseIncludeUserTaskLevelBinding;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomRecyclerItemRewardRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The badge is built by BaseIncludeUserTaskLevelBinding.bind on the view found under
   * chat_room_iv_ranking_level, so its children come from that binding.
   */
  @NonNull
  public final BaseIncludeUserTaskLevelBinding chatRoomIvRankingLevel;

  @NonNull
  public final RadiusImageView chatRoomRivRankingAvatar;

  @NonNull
  public final RadiusTextView chatRoomTvRankingFollow;

  @NonNull
  public final TextView chatRoomTvRankingNickname;

  @NonNull
  public final TextView chatRoomTvRankingNum;

  private ChatRoomRecyclerItemRewardRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseIncludeUserTaskLevelBinding chatRoomIvRankingLevel,
      @NonNull RadiusImageView chatRoomRivRankingAvatar,
      @NonNull RadiusTextView chatRoomTvRankingFollow,
      @NonNull TextView chatRoomTvRankingNickname, @NonNull TextView chatRoomTvRankingNum) {
    this.rootView = rootView;
    this.chatRoomIvRankingLevel = chatRoomIvRankingLevel;
    this.chatRoomRivRankingAvatar = chatRoomRivRankingAvatar;
    this.chatRoomTvRankingFollow = chatRoomTvRankingFollow;
    this.chatRoomTvRankingNickname = chatRoomTvRankingNickname;
    this.chatRoomTvRankingNum = chatRoomTvRankingNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomRecyclerItemRewardRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomRecyclerItemRewardRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout parameters on the new root
    // without adding it; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.chat_room_recycler_item_reward_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomRecyclerItemRewardRankBinding bind(@NonNull View rootView) {
    int id;
    // The badge is checked first, then avatar, follow button, nickname and rank number; if the
    // follow button and nickname are both missing, id still holds chat_room_tv_ranking_follow at
    // the break, so the exception names that one.
    missingId: {
      id = R.id.chat_room_iv_ranking_level;
      View chatRoomIvRankingLevel = rootView.findViewById(id);
      if (chatRoomIvRankingLevel == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever the nested bind does with the badge happens
      // even if a later id then turns out to be missing.
      BaseIncludeUserTaskLevelBinding binding_chatRoomIvRankingLevel = BaseIncludeUserTaskLevelBinding.bind(chatRoomIvRankingLevel);

      id = R.id.chat_room_riv_ranking_avatar;
      RadiusImageView chatRoomRivRankingAvatar = rootView.findViewById(id);
      if (chatRoomRivRankingAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_ranking_follow;
      RadiusTextView chatRoomTvRankingFollow = rootView.findViewById(id);
      if (chatRoomTvRankingFollow == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_ranking_nickname;
      TextView chatRoomTvRankingNickname = rootView.findViewById(id);
      if (chatRoomTvRankingNickname == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_ranking_num;
      TextView chatRoomTvRankingNum = rootView.findViewById(id);
      if (chatRoomTvRankingNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed, so a root
      // of another type throws ClassCastException instead of the missing-id exception.
      return new ChatRoomRecyclerItemRewardRankBinding((ConstraintLayout) rootView,
          binding_chatRoomIvRankingLevel, chatRoomRivRankingAvatar, chatRoomTvRankingFollow,
          chatRoomTvRankingNickname, chatRoomTvRankingNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
