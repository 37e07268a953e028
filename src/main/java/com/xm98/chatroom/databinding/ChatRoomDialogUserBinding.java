/*
 * Binds the views of the chat_room_dialog_user layout to typed final fields so callers reach them
 * without their own lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required id in a fixed order, wraps the included base_user_task_level
 * view in that layout's own binding, and passes every result to the private constructor. Since
 * bind is the only way an instance is made, a returned object has every field set and none null. A
 * missing view stops the lookups at once and ends in a NullPointerException naming that view's
 * resource.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.common.databinding.BaseIncludeUserTaskLevelBinding;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.ui.view.NickNameTextView;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomDialogUserBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of the included layout rather than its root view; bind builds it from the
   * view found under base_user_task_level, so that layout's own children are reached through this
   * field.
   */
  @NonNull
  public final BaseIncludeUserTaskLevelBinding baseUserTaskLevel;

  @NonNull
  public final ConstraintLayout chatRoomBottomBtn;

  @NonNull
  public final ConstraintLayout chatRoomClUserHead;

  @NonNull
  public final ConstraintLayout chatRoomClUserSkill;

  /**
   * A ConstraintLayout Group is a helper whose visibility is applied to the views it references,
   * not a container that holds them.
   */
  @NonNull
  public final Group chatRoomEggGroup;

  @NonNull
  public final ImageView chatRoomIvEgg;

  @NonNull
  public final ImageView chatRoomIvUserAuthentication;

  @NonNull
  public final HeadLayout chatRoomIvUserHead;

  @NonNull
  public final View chatRoomLineBottom;

  @NonNull
  public final View chatRoomLineSkill;

  @NonNull
  public final LinearLayout chatRoomLlUserOption;

  @NonNull
  public final RecyclerView chatRoomRvUserOption;

  @NonNull
  public final TextView chatRoomTvGiftMyself;

  @NonNull
  public final TextView chatRoomTvUserAge;

  @NonNull
  public final TextView chatRoomTvUserDesc;

  @NonNull
  public final TextView chatRoomTvUserFans;

  @NonNull
  public final TextView chatRoomTvUserFollow;

  @NonNull
  public final TextView chatRoomTvUserHome;

  @NonNull
  public final TextView chatRoomTvUserId;

  @NonNull
  public final NickNameTextView chatRoomTvUserName;

  @NonNull
  public final TextView chatRoomTvUserOnlineTip;

  @NonNull
  public final RadiusTextView chatRoomTvUserOrder;

  @NonNull
  public final TextView chatRoomTvUserReport;

  @NonNull
  public final TextView chatRoomTvUserReward;

  @NonNull
  public final TextView chatRoomTvUserSkill;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is assigned
   * exactly once with a found view.
   */
  private ChatRoomDialogUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseIncludeUserTaskLevelBinding baseUserTaskLevel,
      @NonNull ConstraintLayout chatRoomBottomBtn, @NonNull ConstraintLayout chatRoomClUserHead,
      @NonNull ConstraintLayout chatRoomClUserSkill, @NonNull Group chatRoomEggGroup,
      @NonNull ImageView chatRoomIvEgg, @NonNull ImageView chatRoomIvUserAuthentication,
      @NonNull HeadLayout chatRoomIvUserHead, @NonNull View chatRoomLineBottom,
      @NonNull View chatRoomLineSkill, @NonNull LinearLayout chatRoomLlUserOption,
      @NonNull RecyclerView chatRoomRvUserOption, @NonNull TextView chatRoomTvGiftMyself,
      @NonNull TextView chatRoomTvUserAge, @NonNull TextView chatRoomTvUserDesc,
      @NonNull TextView chatRoomTvUserFans, @NonNull TextView chatRoomTvUserFollow,
      @NonNull TextView chatRoomTvUserHome, @NonNull TextView chatRoomTvUserId,
      @NonNull NickNameTextView chatRoomTvUserName, @NonNull TextView chatRoomTvUserOnlineTip,
      @NonNull RadiusTextView chatRoomTvUserOrder, @NonNull TextView chatRoomTvUserReport,
      @NonNull TextView chatRoomTvUserReward, @NonNull TextView chatRoomTvUserSkill) {
    this.rootView = rootView;
    this.baseUserTaskLevel = baseUserTaskLevel;
    this.chatRoomBottomBtn = chatRoomBottomBtn;
    this.chatRoomClUserHead = chatRoomClUserHead;
    this.chatRoomClUserSkill = chatRoomClUserSkill;
    this.chatRoomEggGroup = chatRoomEggGroup;
    this.chatRoomIvEgg = chatRoomIvEgg;
    this.chatRoomIvUserAuthentication = chatRoomIvUserAuthentication;
    this.chatRoomIvUserHead = chatRoomIvUserHead;
    this.chatRoomLineBottom = chatRoomLineBottom;
    this.chatRoomLineSkill = chatRoomLineSkill;
    this.chatRoomLlUserOption = chatRoomLlUserOption;
    this.chatRoomRvUserOption = chatRoomRvUserOption;
    this.chatRoomTvGiftMyself = chatRoomTvGiftMyself;
    this.chatRoomTvUserAge = chatRoomTvUserAge;
    this.chatRoomTvUserDesc = chatRoomTvUserDesc;
    this.chatRoomTvUserFans = chatRoomTvUserFans;
    this.chatRoomTvUserFollow = chatRoomTvUserFollow;
    this.chatRoomTvUserHome = chatRoomTvUserHome;
    this.chatRoomTvUserId = chatRoomTvUserId;
    this.chatRoomTvUserName = chatRoomTvUserName;
    this.chatRoomTvUserOnlineTip = chatRoomTvUserOnlineTip;
    this.chatRoomTvUserOrder = chatRoomTvUserOrder;
    this.chatRoomTvUserReport = chatRoomTvUserReport;
    this.chatRoomTvUserReward = chatRoomTvUserReward;
    this.chatRoomTvUserSkill = chatRoomTvUserSkill;
  }

  /**
   * Returns the same root that bind received, so the caller adds this view, not the binding
   * object, to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and is not attached anywhere.
   */
  @NonNull
  public static ChatRoomDialogUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomDialogUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching so the inflater can build layout params for the
    // root from parent's type; attaching is always false here and is done by hand below.
    View root = inflater.inflate(R.layout.chat_room_dialog_user, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, since findViewById searches rootView
   * and its descendants. The first lookup that returns null decides which id the error names.
   */
  @NonNull
  public static ChatRoomDialogUserBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding that view's id for the error message.
    int id;
    // Each break missingId jumps past the return to the throw below; the block ends only by return
    // or break.
    missingId: {
      View baseUserTaskLevel;
      id = R.id.base_user_task_level;
      // Found as a plain View because its children are typed through the included layout's own
      // bind.
      baseUserTaskLevel = rootView.findViewById(id);
      if (baseUserTaskLevel == null) {
        break missingId;
      }
      // Any exception from that bind surfaces here, before the later ids are checked.
      BaseIncludeUserTaskLevelBinding binding_baseUserTaskLevel = BaseIncludeUserTaskLevelBinding.bind(baseUserTaskLevel);

      id = R.id.chat_room_bottom_btn;
      // findViewById is generic, so the found view is cast to the declared type on assignment; a
      // view with this id of another class raises ClassCastException rather than the missing-view
      // error.
      ConstraintLayout chatRoomBottomBtn = rootView.findViewById(id);
      if (chatRoomBottomBtn == null) {
        break missingId;
      }

      id = R.id.chat_room_cl_user_head;
      ConstraintLayout chatRoomClUserHead = rootView.findViewById(id);
      if (chatRoomClUserHead == null) {
        break missingId;
      }

      id = R.id.chat_room_cl_user_skill;
      ConstraintLayout chatRoomClUserSkill = rootView.findViewById(id);
      if (chatRoomClUserSkill == null) {
        break missingId;
      }

      id = R.id.chat_room_egg_group;
      Group chatRoomEggGroup = rootView.findViewById(id);
      if (chatRoomEggGroup == null) {
        break missingId;
      }

      id = R.id.chat_room_iv_egg;
      ImageView chatRoomIvEgg = rootView.findViewById(id);
      if (chatRoomIvEgg == null) {
        break missingId;
      }

      id = R.id.chat_room_iv_user_authentication;
      ImageView chatRoomIvUserAuthentication = rootView.findViewById(id);
      if (chatRoomIvUserAuthentication == null) {
        break missingId;
      }

      id = R.id.chat_room_iv_user_head;
      HeadLayout chatRoomIvUserHead = rootView.findViewById(id);
      if (chatRoomIvUserHead == null) {
        break missingId;
      }

      id = R.id.chat_room_line_bottom;
      View chatRoomLineBottom = rootView.findViewById(id);
      if (chatRoomLineBottom == null) {
        break missingId;
      }

      id = R.id.chat_room_line_skill;
      View chatRoomLineSkill = rootView.findViewById(id);
      if (chatRoomLineSkill == null) {
        break missingId;
      }

      id = R.id.chat_room_ll_user_option;
      LinearLayout chatRoomLlUserOption = rootView.findViewById(id);
      if (chatRoomLlUserOption == null) {
        break missingId;
      }

      id = R.id.chat_room_rv_user_option;
      RecyclerView chatRoomRvUserOption = rootView.findViewById(id);
      if (chatRoomRvUserOption == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_gift_myself;
      TextView chatRoomTvGiftMyself = rootView.findViewById(id);
      if (chatRoomTvGiftMyself == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_user_age;
      TextView chatRoomTvUserAge = rootView.findViewById(id);
      if (chatRoomTvUserAge == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_user_desc;
      TextView chatRoomTvUserDesc = rootView.findViewById(id);
      if (chatRoomTvUserDesc == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_user_fans;
      TextView chatRoomTvUserFans = rootView.findViewById(id);
      if (chatRoomTvUserFans == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_user_follow;
      TextView chatRoomTvUserFollow = rootView.findViewById(id);
      if (chatRoomTvUserFollow == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_user_home;
      TextView chatRoomTvUserHome = rootView.findViewById(id);
      if (chatRoomTvUserHome == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_user_id;
      TextView chatRoomTvUserId = rootView.findViewById(id);
      if (chatRoomTvUserId == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_user_name;
      NickNameTextView chatRoomTvUserName = rootView.findViewById(id);
      if (chatRoomTvUserName == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_user_online_tip;
      TextView chatRoomTvUserOnlineTip = rootView.findViewById(id);
      if (chatRoomTvUserOnlineTip == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_user_order;
      RadiusTextView chatRoomTvUserOrder = rootView.findViewById(id);
      if (chatRoomTvUserOrder == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_user_report;
      TextView chatRoomTvUserReport = rootView.findViewById(id);
      if (chatRoomTvUserReport == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_user_reward;
      TextView chatRoomTvUserReward = rootView.findViewById(id);
      if (chatRoomTvUserReward == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_user_skill;
      TextView chatRoomTvUserSkill = rootView.findViewById(id);
      if (chatRoomTvUserSkill == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so a root of another class throws ClassCastException
      // even when every id is present.
      return new ChatRoomDialogUserBinding((ConstraintLayout) rootView, binding_baseUserTaskLevel,
          chatRoomBottomBtn, chatRoomClUserHead, chatRoomClUserSkill, chatRoomEggGroup,
          chatRoomIvEgg, chatRoomIvUserAuthentication, chatRoomIvUserHead, chatRoomLineBottom,
          chatRoomLineSkill, chatRoomLlUserOption, chatRoomRvUserOption, chatRoomTvGiftMyself,
          chatRoomTvUserAge, chatRoomTvUserDesc, chatRoomTvUserFans, chatRoomTvUserFollow,
          chatRoomTvUserHome, chatRoomTvUserId, chatRoomTvUserName, chatRoomTvUserOnlineTip,
          chatRoomTvUserOrder, chatRoomTvUserReport, chatRoomTvUserReward, chatRoomTvUserSkill);
    }
    // Reached only through a break. Example: if chat_room_iv_egg is absent, the five lookups
    // before it succeed, id is set to R.id.chat_room_iv_egg, findViewById returns null, and the
    // break lands here. getResourceName then turns that int into its full
    // package:id/chat_room_iv_egg form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, keeping bind's non-null result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
