/*
 * Wraps one inflated follows list row and keeps typed references to its six child views under a
 * ConstraintLayout root, so callers do not repeat lookups. Both inflate overloads end in bind,
 * which searches the row for each required child in a fixed order. bind either builds the holder
 * or throws on the first id it cannot find. Every field is final and set once in the private
 * constructor, so a holder always points at the view tree it was bound to.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.ui.view.LiveView;
import com.xm98.common.ui.view.NickNameTextView;
import com.xm98.mine.R;
import com.xm98.mine.widget.AttentionView;

public final class UserRecycleItemFollowsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveView chatRankingIvLive;

  @NonNull
  public final HeadLayout userHlFansAvatar;

  @NonNull
  public final AttentionView userTvFansFollows;

  @NonNull
  public final NickNameTextView userTvFansName;

  @NonNull
  public final TextView userTvUserTime;

  @NonNull
  public final TextView userTvUserUid;

  private UserRecycleItemFollowsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveView chatRankingIvLive, @NonNull HeadLayout userHlFansAvatar,
      @NonNull AttentionView userTvFansFollows, @NonNull NickNameTextView userTvFansName,
      @NonNull TextView userTvUserTime, @NonNull TextView userTvUserUid) {
    this.rootView = rootView;
    this.chatRankingIvLive = chatRankingIvLive;
    this.userHlFansAvatar = userHlFansAvatar;
    this.userTvFansFollows = userTvFansFollows;
    this.userTvFansName = userTvFansName;
    this.userTvUserTime = userTvUserTime;
    this.userTvUserUid = userTvUserUid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecycleItemFollowsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build LayoutParams, so the row's
    // layout_ attributes go unused until a caller adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleItemFollowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the parent without
    // attaching the row. Attaching happens separately, and only on request. If attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.user_recycle_item_follows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleItemFollowsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A return inside this block means every child was found. Any break skips the remaining
    // lookups and the constructor, and lands on the exception below with id naming the view that
    // failed.
    missingId: {
      id = R.id.chat_ranking_iv_live;
      LiveView chatRankingIvLive = (LiveView) rootView.findViewById(id);
      if (chatRankingIvLive == null) {
        break missingId;
      }

      id = R.id.user_hl_fans_avatar;
      HeadLayout userHlFansAvatar = (HeadLayout) rootView.findViewById(id);
      if (userHlFansAvatar == null) {
        break missingId;
      }

      id = R.id.user_tv_fans_follows;
      AttentionView userTvFansFollows = (AttentionView) rootView.findViewById(id);
      if (userTvFansFollows == null) {
        break missingId;
      }

      id = R.id.user_tv_fans_name;
      NickNameTextView userTvFansName = (NickNameTextView) rootView.findViewById(id);
      if (userTvFansName == null) {
        break missingId;
      }

      id = R.id.user_tv_user_time;
      TextView userTvUserTime = (TextView) rootView.findViewById(id);
      if (userTvUserTime == null) {
        break missingId;
      }

      id = R.id.user_tv_user_uid;
      TextView userTvUserUid = (TextView) rootView.findViewById(id);
      if (userTvUserUid == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // even when every child lookup succeeded.
      return new UserRecycleItemFollowsBinding((ConstraintLayout) rootView, chatRankingIvLive,
          userHlFansAvatar, userTvFansFollows, userTvFansName, userTvUserTime, userTvUserUid);
    }
    // getResourceName turns the numeric id into its package:id/entry name. For example, if only
    // user_tv_fans_name is absent, the first three lookups succeed and id is set to
    // R.id.user_tv_fans_name. The message then ends in id/user_tv_fans_name, and the
    // user_tv_user_time and user_tv_user_uid lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
