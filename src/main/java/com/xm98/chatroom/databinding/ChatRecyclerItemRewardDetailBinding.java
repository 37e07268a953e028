/*
 * Gives typed, non-null references to the four text views of the chat_recycler_item_reward_detail
 * layout. Both inflate overloads build the tree and pass its root to bind. bind checks the views
 * in declaration order and builds the instance only when all four are found; otherwise it throws
 * with the first missing ID.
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

public final class ChatRecyclerItemRewardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatTvRewardDetailContent;

  @NonNull
  public final TextView chatTvRewardDetailTime;

  @NonNull
  public final TextView chatTvRewardDiamond;

  @NonNull
  public final TextView chatTvRewardReceiver;

  /**
   * Private, so bind is the only way in, and every field here has passed its null check.
   */
  private ChatRecyclerItemRewardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatTvRewardDetailContent, @NonNull TextView chatTvRewardDetailTime,
      @NonNull TextView chatTvRewardDiamond, @NonNull TextView chatTvRewardReceiver) {
    this.rootView = rootView;
    this.chatTvRewardDetailContent = chatTvRewardDetailContent;
    this.chatTvRewardDetailTime = chatTvRewardDetailTime;
    this.chatTvRewardDiamond = chatTvRewardDiamond;
    this.chatTvRewardReceiver = chatTvRewardReceiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRecyclerItemRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no LayoutParams until the root is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRecyclerItemRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand rather than through inflate so that bind gets the layout root; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.chat_recycler_item_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRecyclerItemRewardDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the throw below; getting through all four
    // checks returns from inside it instead.
    missingId: {
      id = R.id.chat_tv_reward_detail_content;
      // A view with this ID but another type causes a ClassCastException here, not the missing-ID
      // exception.
      TextView chatTvRewardDetailContent = (TextView) rootView.findViewById(id);
      if (chatTvRewardDetailContent == null) {
        break missingId;
      }

      id = R.id.chat_tv_reward_detail_time;
      TextView chatTvRewardDetailTime = (TextView) rootView.findViewById(id);
      if (chatTvRewardDetailTime == null) {
        break missingId;
      }

      id = R.id.chat_tv_reward_diamond;
      TextView chatTvRewardDiamond = (TextView) rootView.findViewById(id);
      if (chatTvRewardDiamond == null) {
        break missingId;
      }

      id = R.id.chat_tv_reward_receiver;
      TextView chatTvRewardReceiver = (TextView) rootView.findViewById(id);
      if (chatTvRewardReceiver == null) {
        break missingId;
      }

      return new ChatRecyclerItemRewardDetailBinding((ConstraintLayout) rootView,
          chatTvRewardDetailContent, chatTvRewardDetailTime, chatTvRewardDiamond,
          chatTvRewardReceiver);
    }
    // id still holds the failed ID; for example, a missing chat_tv_reward_diamond stops at the
    // third check, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
