/*
 * Gives typed access to the views of the chat_room_item_ranking_top layout: a ConstraintLayout
 * root with a LiveView, a crown ImageView, a RankItemBottomView, a HeadLayout avatar, a nickname
 * TextView, and an included level layout. Both inflate overloads create the layout and pass its
 * top view to bind. bind looks up the six children in a fixed order. It wraps the included level
 * layout in its own BaseIncludeUserTaskLevelBinding instead of keeping it as a plain View. The
 * first missing child stops binding with a NullPointerException that names its resource id.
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
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.ui.view.LiveView;

public final class ChatRoomItemRankingTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveView chatRankingIvLive;

  /**
   * This field holds a binding object and not a View; the views of the included layout are reached
   * through it, and its root lives inside this layout's tree.
   */
  @NonNull
  public final BaseIncludeUserTaskLevelBinding chatRoomIvRankingLevel;

  @NonNull
  public final ImageView chatRoomIvRankingTopCrown;

  @NonNull
  public final RankItemBottomView chatRoomLlRankingTopBottom;

  @NonNull
  public final HeadLayout chatRoomRivRankingSecondAvatar;

  @NonNull
  public final TextView chatRoomTvRankingTopNickname;

  private ChatRoomItemRankingTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveView chatRankingIvLive, @NonNull BaseIncludeUserTaskLevelBinding chatRoomIvRankingLevel,
      @NonNull ImageView chatRoomIvRankingTopCrown,
      @NonNull RankItemBottomView chatRoomLlRankingTopBottom,
      @NonNull HeadLayout chatRoomRivRankingSecondAvatar,
      @NonNull TextView chatRoomTvRankingTopNickname) {
    this.rootView = rootView;
    this.chatRankingIvLive = chatRankingIvLive;
    this.chatRoomIvRankingLevel = chatRoomIvRankingLevel;
    this.chatRoomIvRankingTopCrown = chatRoomIvRankingTopCrown;
    this.chatRoomLlRankingTopBottom = chatRoomLlRankingTopBottom;
    this.chatRoomRivRankingSecondAvatar = chatRoomRivRankingSecondAvatar;
    this.chatRoomTvRankingTopNickname = chatRoomTvRankingTopNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomItemRankingTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomItemRankingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the result the layout's top view, which bind casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.chat_room_item_ranking_top, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomItemRankingTopBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so the error can name the missing one.
    int id;
    // Lookups follow the order shown. Example: if the crown and nickname views are both missing,
    // the message names chat_room_iv_ranking_top_crown, because id stops on the first failure.
    missingId: {
      id = R.id.chat_ranking_iv_live;
      LiveView chatRankingIvLive = rootView.findViewById(id);
      if (chatRankingIvLive == null) {
        break missingId;
      }

      id = R.id.chat_room_iv_ranking_level;
      // The lookup is typed as View because the id marks an included layout; only its presence is
      // checked here.
      View chatRoomIvRankingLevel = rootView.findViewById(id);
      if (chatRoomIvRankingLevel == null) {
        break missingId;
      }
      // Any exception thrown while binding the included layout leaves this method directly and
      // does not pass through the missingId path, so its message does not come from this class.
      BaseIncludeUserTaskLevelBinding binding_chatRoomIvRankingLevel = BaseIncludeUserTaskLevelBinding.bind(chatRoomIvRankingLevel);

      id = R.id.chat_room_iv_ranking_top_crown;
      ImageView chatRoomIvRankingTopCrown = rootView.findViewById(id);
      if (chatRoomIvRankingTopCrown == null) {
        break missingId;
      }

      id = R.id.chat_room_ll_ranking_top_bottom;
      RankItemBottomView chatRoomLlRankingTopBottom = rootView.findViewById(id);
      if (chatRoomLlRankingTopBottom == null) {
        break missingId;
      }

      id = R.id.chat_room_riv_ranking_second_avatar;
      HeadLayout chatRoomRivRankingSecondAvatar = rootView.findViewById(id);
      if (chatRoomRivRankingSecondAvatar == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_ranking_top_nickname;
      TextView chatRoomTvRankingTopNickname = rootView.findViewById(id);
      if (chatRoomTvRankingTopNickname == null) {
        break missingId;
      }

      // The nested binding is stored in place of the raw included view, and the root cast throws a
      // ClassCastException if the top element is not a ConstraintLayout.
      return new ChatRoomItemRankingTopBinding((ConstraintLayout) rootView, chatRankingIvLive,
          binding_chatRoomIvRankingLevel, chatRoomIvRankingTopCrown, chatRoomLlRankingTopBottom,
          chatRoomRivRankingSecondAvatar, chatRoomTvRankingTopNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
