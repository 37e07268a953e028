/*
 * Binds the chat_fragment_reward_rand layout: a ConstraintLayout root with a RecyclerView, a
 * SmartRefreshLayout, a nested ConstraintLayout and six TextViews under it. Callers reach bind
 * through either inflate overload or call it on a view they inflated themselves. bind resolves the
 * nine ids in a fixed order and builds the holder only when every one is found, so no field of an
 * instance is null. The first absent id instead ends the call with a NullPointerException naming
 * it. Nothing here fills the text views or attaches data to the list or the refresh layout.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xm98.chatroom.R;

public final class ChatFragmentRewardRandBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout; chatRewardRankHeadLayout is a different ConstraintLayout found by
   * id inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView baseRecyclerView;

  @NonNull
  public final ConstraintLayout chatRewardRankHeadLayout;

  @NonNull
  public final TextView chatTvRewardRankViewAllTime;

  @NonNull
  public final TextView chatTvRewardRankViewAmount;

  @NonNull
  public final TextView chatTvRewardRankViewAmountContent;

  @NonNull
  public final TextView chatTvRewardRankViewDate;

  @NonNull
  public final TextView chatTvRewardRankViewNum;

  @NonNull
  public final TextView chatTvRewardRankViewNumContent;

  /**
   * Kept as its own reference alongside baseRecyclerView; how the two nest is set by the layout
   * resource, not by anything in this class.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ChatFragmentRewardRandBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView baseRecyclerView,
      @NonNull ConstraintLayout chatRewardRankHeadLayout,
      @NonNull TextView chatTvRewardRankViewAllTime,
      @NonNull TextView chatTvRewardRankViewAmount,
      @NonNull TextView chatTvRewardRankViewAmountContent,
      @NonNull TextView chatTvRewardRankViewDate, @NonNull TextView chatTvRewardRankViewNum,
      @NonNull TextView chatTvRewardRankViewNumContent,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.baseRecyclerView = baseRecyclerView;
    this.chatRewardRankHeadLayout = chatRewardRankHeadLayout;
    this.chatTvRewardRankViewAllTime = chatTvRewardRankViewAllTime;
    this.chatTvRewardRankViewAmount = chatTvRewardRankViewAmount;
    this.chatTvRewardRankViewAmountContent = chatTvRewardRankViewAmountContent;
    this.chatTvRewardRankViewDate = chatTvRewardRankViewDate;
    this.chatTvRewardRankViewNum = chatTvRewardRankViewNum;
    this.chatTvRewardRankViewNumContent = chatTvRewardRankViewNumContent;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentRewardRandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentRewardRandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams matching the parent's type
    // while still returning the layout's own root. addView then attaches it, and throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.chat_fragment_reward_rand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups matters only for the error: the nine ids are checked top to bottom, and
   * the message names the first absent one even when later ones are missing too.
   */
  @NonNull
  public static ChatFragmentRewardRandBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.base_recycler_view;
      RecyclerView baseRecyclerView = rootView.findViewById(id);
      if (baseRecyclerView == null) {
        break missingId;
      }

      id = R.id.chat_reward_rank_head_layout;
      ConstraintLayout chatRewardRankHeadLayout = rootView.findViewById(id);
      if (chatRewardRankHeadLayout == null) {
        break missingId;
      }

      id = R.id.chat_tv_reward_rank_view_all_time;
      TextView chatTvRewardRankViewAllTime = rootView.findViewById(id);
      if (chatTvRewardRankViewAllTime == null) {
        break missingId;
      }

      id = R.id.chat_tv_reward_rank_view_amount;
      TextView chatTvRewardRankViewAmount = rootView.findViewById(id);
      if (chatTvRewardRankViewAmount == null) {
        break missingId;
      }

      id = R.id.chat_tv_reward_rank_view_amount_content;
      TextView chatTvRewardRankViewAmountContent = rootView.findViewById(id);
      if (chatTvRewardRankViewAmountContent == null) {
        break missingId;
      }

      id = R.id.chat_tv_reward_rank_view_date;
      TextView chatTvRewardRankViewDate = rootView.findViewById(id);
      if (chatTvRewardRankViewDate == null) {
        break missingId;
      }

      id = R.id.chat_tv_reward_rank_view_num;
      TextView chatTvRewardRankViewNum = rootView.findViewById(id);
      if (chatTvRewardRankViewNum == null) {
        break missingId;
      }

      id = R.id.chat_tv_reward_rank_view_num_content;
      TextView chatTvRewardRankViewNumContent = rootView.findViewById(id);
      if (chatTvRewardRankViewNumContent == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The passed view must be a ConstraintLayout; otherwise this cast throws ClassCastException,
      // even though every child was found.
      return new ChatFragmentRewardRandBinding((ConstraintLayout) rootView, baseRecyclerView,
          chatRewardRankHeadLayout, chatTvRewardRankViewAllTime, chatTvRewardRankViewAmount,
          chatTvRewardRankViewAmountContent, chatTvRewardRankViewDate, chatTvRewardRankViewNum,
          chatTvRewardRankViewNumContent, refreshLayout);
    }
    // For example, if base_recycler_view and the head layout are found but
    // chat_tv_reward_rank_view_all_time is not, the break leaves id at that third value, and
    // getResourceName turns it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
