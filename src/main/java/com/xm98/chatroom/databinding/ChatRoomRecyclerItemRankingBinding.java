/*
 * Binds the ranking row layout: a ConstraintLayout root with a live indicator, an included level
 * badge, a custom bottom value view, an avatar, a follow button, a nickname and a rank number.
 * bind checks seven ids in a fixed order, wraps the included badge in its own binding, and builds
 * the instance only after every lookup succeeds. Both inflate overloads end in bind, so views
 * inflated here and views bound from elsewhere pass the same checks, and any absent id ends in a
 * NullPointerException naming it.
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
import com.xm98.chatroom.ui.view.RankItemBottomView;
import com.xm98.common.databinding.BaseIncludeUserTaskLevelBinding;
import com.xm98.common.ui.view.LiveView;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomRecyclerItemRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveView chatRankingIvLive;

  /**
   * Refers to the same object as rootView; bind assigns it from the root itself rather than from
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout chatRoomClRankingLayout;

  /**
   * Held as a nested binding rather than a plain view, so the badge's inner views are reached
   * through this object; its root is the view found under chat_room_iv_ranking_level.
   */
  @NonNull
  public final BaseIncludeUserTaskLevelBinding chatRoomIvRankingLevel;

  @NonNull
  public final RankItemBottomView chatRoomLlRankingRickValue;

  @NonNull
  public final ImageView chatRoomRivRankingAvatar;

  @NonNull
  public final RadiusTextView chatRoomTvRankingFollow;

  @NonNull
  public final TextView chatRoomTvRankingNickname;

  @NonNull
  public final TextView chatRoomTvRankingNum;

  private ChatRoomRecyclerItemRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveView chatRankingIvLive,
      @NonNull ConstraintLayout chatRoomClRankingLayout,
      @NonNull BaseIncludeUserTaskLevelBinding chatRoomIvRankingLevel,
      @NonNull RankItemBottomView chatRoomLlRankingRickValue,
      @NonNull ImageView chatRoomRivRankingAvatar, @NonNull RadiusTextView chatRoomTvRankingFollow,
      @NonNull TextView chatRoomTvRankingNickname, @NonNull TextView chatRoomTvRankingNum) {
    this.rootView = rootView;
    this.chatRankingIvLive = chatRankingIvLive;
    this.chatRoomClRankingLayout = chatRoomClRankingLayout;
    this.chatRoomIvRankingLevel = chatRoomIvRankingLevel;
    this.chatRoomLlRankingRickValue = chatRoomLlRankingRickValue;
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
  public static ChatRoomRecyclerItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomRecyclerItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching is done below only when asked, so
    // attachToParent true requires a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.chat_room_recycler_item_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomRecyclerItemRankingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and id is reassigned before each one. For example, if both
    // the avatar and the nickname are absent, the break happens while id equals
    // chat_room_riv_ranking_avatar, so the exception names the avatar and the nickname is never
    // checked.
    missingId: {
      id = R.id.chat_ranking_iv_live;
      LiveView chatRankingIvLive = rootView.findViewById(id);
      if (chatRankingIvLive == null) {
        break missingId;
      }

      // No lookup is needed because the root serves as this layout; the cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout chatRoomClRankingLayout = (ConstraintLayout) rootView;

      id = R.id.chat_room_iv_ranking_level;
      // The included layout is first found as a plain View so a null can be caught here before it
      // is handed to the nested binding's bind, which then does the lookups inside it.
      View chatRoomIvRankingLevel = rootView.findViewById(id);
      if (chatRoomIvRankingLevel == null) {
        break missingId;
      }
      BaseIncludeUserTaskLevelBinding binding_chatRoomIvRankingLevel = BaseIncludeUserTaskLevelBinding.bind(chatRoomIvRankingLevel);

      id = R.id.chat_room_ll_ranking_rick_value;
      RankItemBottomView chatRoomLlRankingRickValue = rootView.findViewById(id);
      if (chatRoomLlRankingRickValue == null) {
        break missingId;
      }

      id = R.id.chat_room_riv_ranking_avatar;
      ImageView chatRoomRivRankingAvatar = rootView.findViewById(id);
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

      return new ChatRoomRecyclerItemRankingBinding((ConstraintLayout) rootView,
          chatRankingIvLive, chatRoomClRankingLayout, binding_chatRoomIvRankingLevel,
          chatRoomLlRankingRickValue, chatRoomRivRankingAvatar, chatRoomTvRankingFollow,
          chatRoomTvRankingNickname, chatRoomTvRankingNum);
    }
    // Reached only through a break, so id always names the last lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
