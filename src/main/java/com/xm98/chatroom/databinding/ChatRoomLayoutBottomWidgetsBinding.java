/*
 * Binds the bottom control bar of the chat room, with no root of its own: inflate adds the
 * chat_room_layout_bottom_widgets views directly into a caller-supplied parent, and that parent
 * becomes the binding's root. bind then looks up 33 views in a fixed order and stores each in a
 * public final field. The fields are image and text buttons, ConstraintLayout Group helpers,
 * Lottie animation views, dot indicators and Space spacers. If any id is not found under the root,
 * no binding is built and a NullPointerException names the first missing id.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomLayoutBottomWidgetsBinding implements ViewBinding {
  /**
   * The caller's parent when built through inflate, or whatever view was handed to bind. It is not
   * a view owned by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView bottomWidgetIvMore;

  @NonNull
  public final ImageView chatRoomBaseIvSpeak;

  /**
   * A ConstraintLayout Group toggles the visibility of every widget it references at once.
   * Changing a group's visibility can therefore show or hide several of the fields below together,
   * and it overrides the visibility set on each of those widgets.
   */
  @NonNull
  public final Group chatRoomGangUpGroup;

  @NonNull
  public final Group chatRoomGroups;

  @NonNull
  public final ImageView chatRoomHomeIvExpression;

  @NonNull
  public final ImageView chatRoomHomeIvGift;

  @NonNull
  public final ImageView chatRoomHomeIvMessage;

  @NonNull
  public final ImageView chatRoomHomeIvPrivateMessage;

  /**
   * A LottieAnimationView despite the Tv in its name; treating it as a TextView would fail the
   * cast.
   */
  @NonNull
  public final LottieAnimationView chatRoomHomeTvTakeOrder;

  @NonNull
  public final TextView chatRoomHomeTvTestTone;

  @NonNull
  public final Group chatRoomHostGroup;

  @NonNull
  public final Group chatRoomHostMikeGroup;

  @NonNull
  public final Group chatRoomHostOrderGroup;

  @NonNull
  public final Group chatRoomHostQueueingGroup;

  @NonNull
  public final Group chatRoomHostUserGroup;

  @NonNull
  public final ImageView chatRoomIvSpeaker;

  /**
   * Typed as a plain View because the layout gives it no more specific class. Only View methods
   * are available on it.
   */
  @NonNull
  public final View chatRoomMoreDot;

  @NonNull
  public final Group chatRoomOrderUserGroup;

  @NonNull
  public final View chatRoomPrivateMsgDot;

  @NonNull
  public final TextView chatRoomTvHostMike;

  /**
   * RadiusTextView comes from the project's core widget package; only its type is fixed here.
   */
  @NonNull
  public final RadiusTextView chatRoomTvInput;

  @NonNull
  public final LottieAnimationView chatRoomTvNormalMike;

  @NonNull
  public final TextView chatRoomTvQueue;

  @NonNull
  public final TextView chatRoomTvUnMike;

  @NonNull
  public final Group chatRoomUserGroup;

  @NonNull
  public final Group chatRoomUserMikeGroup;

  @NonNull
  public final Group chatRoomUserQueueingGroup;

  @NonNull
  public final Group groupTakeOrder;

  /**
   * Space views draw nothing and take up layout room, so they shift the position of neighbouring
   * widgets without showing anything.
   */
  @NonNull
  public final Space spaceNormalMike;

  @NonNull
  public final Space spaceTakeOrder;

  @NonNull
  public final Space spaceToMike;

  @NonNull
  public final Space spaceToQueue;

  @NonNull
  public final Space spaceWeight;

  /**
   * Private, so instances come only from bind, which supplies each argument only after a non-null
   * lookup. Every field is therefore non-null once the binding exists.
   */
  private ChatRoomLayoutBottomWidgetsBinding(@NonNull View rootView,
      @NonNull ImageView bottomWidgetIvMore, @NonNull ImageView chatRoomBaseIvSpeak,
      @NonNull Group chatRoomGangUpGroup, @NonNull Group chatRoomGroups,
      @NonNull ImageView chatRoomHomeIvExpression, @NonNull ImageView chatRoomHomeIvGift,
      @NonNull ImageView chatRoomHomeIvMessage, @NonNull ImageView chatRoomHomeIvPrivateMessage,
      @NonNull LottieAnimationView chatRoomHomeTvTakeOrder,
      @NonNull TextView chatRoomHomeTvTestTone, @NonNull Group chatRoomHostGroup,
      @NonNull Group chatRoomHostMikeGroup, @NonNull Group chatRoomHostOrderGroup,
      @NonNull Group chatRoomHostQueueingGroup, @NonNull Group chatRoomHostUserGroup,
      @NonNull ImageView chatRoomIvSpeaker, @NonNull View chatRoomMoreDot,
      @NonNull Group chatRoomOrderUserGroup, @NonNull View chatRoomPrivateMsgDot,
      @NonNull TextView chatRoomTvHostMike, @NonNull RadiusTextView chatRoomTvInput,
      @NonNull LottieAnimationView chatRoomTvNormalMike, @NonNull TextView chatRoomTvQueue,
      @NonNull TextView chatRoomTvUnMike, @NonNull Group chatRoomUserGroup,
      @NonNull Group chatRoomUserMikeGroup, @NonNull Group chatRoomUserQueueingGroup,
      @NonNull Group groupTakeOrder, @NonNull Space spaceNormalMike, @NonNull Space spaceTakeOrder,
      @NonNull Space spaceToMike, @NonNull Space spaceToQueue, @NonNull Space spaceWeight) {
    this.rootView = rootView;
    this.bottomWidgetIvMore = bottomWidgetIvMore;
    this.chatRoomBaseIvSpeak = chatRoomBaseIvSpeak;
    this.chatRoomGangUpGroup = chatRoomGangUpGroup;
    this.chatRoomGroups = chatRoomGroups;
    this.chatRoomHomeIvExpression = chatRoomHomeIvExpression;
    this.chatRoomHomeIvGift = chatRoomHomeIvGift;
    this.chatRoomHomeIvMessage = chatRoomHomeIvMessage;
    this.chatRoomHomeIvPrivateMessage = chatRoomHomeIvPrivateMessage;
    this.chatRoomHomeTvTakeOrder = chatRoomHomeTvTakeOrder;
    this.chatRoomHomeTvTestTone = chatRoomHomeTvTestTone;
    this.chatRoomHostGroup = chatRoomHostGroup;
    this.chatRoomHostMikeGroup = chatRoomHostMikeGroup;
    this.chatRoomHostOrderGroup = chatRoomHostOrderGroup;
    this.chatRoomHostQueueingGroup = chatRoomHostQueueingGroup;
    this.chatRoomHostUserGroup = chatRoomHostUserGroup;
    this.chatRoomIvSpeaker = chatRoomIvSpeaker;
    this.chatRoomMoreDot = chatRoomMoreDot;
    this.chatRoomOrderUserGroup = chatRoomOrderUserGroup;
    this.chatRoomPrivateMsgDot = chatRoomPrivateMsgDot;
    this.chatRoomTvHostMike = chatRoomTvHostMike;
    this.chatRoomTvInput = chatRoomTvInput;
    this.chatRoomTvNormalMike = chatRoomTvNormalMike;
    this.chatRoomTvQueue = chatRoomTvQueue;
    this.chatRoomTvUnMike = chatRoomTvUnMike;
    this.chatRoomUserGroup = chatRoomUserGroup;
    this.chatRoomUserMikeGroup = chatRoomUserMikeGroup;
    this.chatRoomUserQueueingGroup = chatRoomUserQueueingGroup;
    this.groupTakeOrder = groupTakeOrder;
    this.spaceNormalMike = spaceNormalMike;
    this.spaceTakeOrder = spaceTakeOrder;
    this.spaceToMike = spaceToMike;
    this.spaceToQueue = spaceToQueue;
    this.spaceWeight = spaceWeight;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind, which after inflate is the caller's parent and not an
    // inflated child.
    return rootView;
  }

  @NonNull
  public static ChatRoomLayoutBottomWidgetsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the layout is inflated straight into parent. Without a parent
    // there is nowhere to put the views and nothing to bind from.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent as they are created. The
    // views become siblings of whatever parent already holds.
    inflater.inflate(R.layout.chat_room_layout_bottom_widgets, parent);
    // Binding from parent works because findViewById searches the parent's whole subtree. If
    // parent already holds another view with one of these ids, the lookup may return that view
    // instead.
    return bind(parent);
  }

  /**
   * Can also be called on a view that already contains these children without calling inflate. No
   * cast is applied to rootView, so any View type is accepted as the root.
   */
  @NonNull
  public static ChatRoomLayoutBottomWidgetsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the fields. The id variable always holds the id being
      // tried, so a break leaves the first missing one in id.
      id = R.id.bottom_widget_iv_more;
      ImageView bottomWidgetIvMore = rootView.findViewById(id);
      if (bottomWidgetIvMore == null) {
        break missingId;
      }

      id = R.id.chat_room_base_iv_speak;
      ImageView chatRoomBaseIvSpeak = rootView.findViewById(id);
      if (chatRoomBaseIvSpeak == null) {
        break missingId;
      }

      id = R.id.chat_room_gang_up_group;
      Group chatRoomGangUpGroup = rootView.findViewById(id);
      if (chatRoomGangUpGroup == null) {
        break missingId;
      }

      id = R.id.chat_room_groups;
      Group chatRoomGroups = rootView.findViewById(id);
      if (chatRoomGroups == null) {
        break missingId;
      }

      id = R.id.chat_room_home_iv_expression;
      ImageView chatRoomHomeIvExpression = rootView.findViewById(id);
      if (chatRoomHomeIvExpression == null) {
        break missingId;
      }

      id = R.id.chat_room_home_iv_gift;
      ImageView chatRoomHomeIvGift = rootView.findViewById(id);
      if (chatRoomHomeIvGift == null) {
        break missingId;
      }

      id = R.id.chat_room_home_iv_message;
      ImageView chatRoomHomeIvMessage = rootView.findViewById(id);
      if (chatRoomHomeIvMessage == null) {
        break missingId;
      }

      id = R.id.chat_room_home_iv_private_message;
      ImageView chatRoomHomeIvPrivateMessage = rootView.findViewById(id);
      if (chatRoomHomeIvPrivateMessage == null) {
        break missingId;
      }

      id = R.id.chat_room_home_tv_take_order;
      LottieAnimationView chatRoomHomeTvTakeOrder = rootView.findViewById(id);
      if (chatRoomHomeTvTakeOrder == null) {
        break missingId;
      }

      id = R.id.chat_room_home_tv_test_tone;
      TextView chatRoomHomeTvTestTone = rootView.findViewById(id);
      if (chatRoomHomeTvTestTone == null) {
        break missingId;
      }

      id = R.id.chat_room_host_group;
      Group chatRoomHostGroup = rootView.findViewById(id);
      if (chatRoomHostGroup == null) {
        break missingId;
      }

      id = R.id.chat_room_host_mike_group;
      Group chatRoomHostMikeGroup = rootView.findViewById(id);
      if (chatRoomHostMikeGroup == null) {
        break missingId;
      }

      id = R.id.chat_room_host_order_group;
      Group chatRoomHostOrderGroup = rootView.findViewById(id);
      if (chatRoomHostOrderGroup == null) {
        break missingId;
      }

      id = R.id.chat_room_host_queueing_group;
      Group chatRoomHostQueueingGroup = rootView.findViewById(id);
      if (chatRoomHostQueueingGroup == null) {
        break missingId;
      }

      id = R.id.chat_room_host_user_group;
      Group chatRoomHostUserGroup = rootView.findViewById(id);
      if (chatRoomHostUserGroup == null) {
        break missingId;
      }

      id = R.id.chat_room_iv_speaker;
      ImageView chatRoomIvSpeaker = rootView.findViewById(id);
      if (chatRoomIvSpeaker == null) {
        break missingId;
      }

      // Worked case: if the first 16 lookups succeed and this one returns null, the break leaves
      // id as R.id.chat_room_more_dot. The message then ends in the resource name for that id, in
      // the package:id/chat_room_more_dot form that getResourceName produces.
      id = R.id.chat_room_more_dot;
      View chatRoomMoreDot = rootView.findViewById(id);
      if (chatRoomMoreDot == null) {
        break missingId;
      }

      id = R.id.chat_room_order_user_group;
      Group chatRoomOrderUserGroup = rootView.findViewById(id);
      if (chatRoomOrderUserGroup == null) {
        break missingId;
      }

      id = R.id.chat_room_private_msg_dot;
      View chatRoomPrivateMsgDot = rootView.findViewById(id);
      if (chatRoomPrivateMsgDot == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_host_mike;
      TextView chatRoomTvHostMike = rootView.findViewById(id);
      if (chatRoomTvHostMike == null) {
        break missingId;
      }

      // A generic findViewById infers the target type from the variable. If the view has this id
      // but is a different class, a ClassCastException is thrown here rather than the missing-view
      // exception.
      id = R.id.chat_room_tv_input;
      RadiusTextView chatRoomTvInput = rootView.findViewById(id);
      if (chatRoomTvInput == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_normal_mike;
      LottieAnimationView chatRoomTvNormalMike = rootView.findViewById(id);
      if (chatRoomTvNormalMike == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_queue;
      TextView chatRoomTvQueue = rootView.findViewById(id);
      if (chatRoomTvQueue == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_un_mike;
      TextView chatRoomTvUnMike = rootView.findViewById(id);
      if (chatRoomTvUnMike == null) {
        break missingId;
      }

      id = R.id.chat_room_user_group;
      Group chatRoomUserGroup = rootView.findViewById(id);
      if (chatRoomUserGroup == null) {
        break missingId;
      }

      id = R.id.chat_room_user_mike_group;
      Group chatRoomUserMikeGroup = rootView.findViewById(id);
      if (chatRoomUserMikeGroup == null) {
        break missingId;
      }

      id = R.id.chat_room_user_queueing_group;
      Group chatRoomUserQueueingGroup = rootView.findViewById(id);
      if (chatRoomUserQueueingGroup == null) {
        break missingId;
      }

      id = R.id.group_take_order;
      Group groupTakeOrder = rootView.findViewById(id);
      if (groupTakeOrder == null) {
        break missingId;
      }

      id = R.id.space_normal_mike;
      Space spaceNormalMike = rootView.findViewById(id);
      if (spaceNormalMike == null) {
        break missingId;
      }

      id = R.id.space_take_order;
      Space spaceTakeOrder = rootView.findViewById(id);
      if (spaceTakeOrder == null) {
        break missingId;
      }

      id = R.id.space_to_mike;
      Space spaceToMike = rootView.findViewById(id);
      if (spaceToMike == null) {
        break missingId;
      }

      id = R.id.space_to_queue;
      Space spaceToQueue = rootView.findViewById(id);
      if (spaceToQueue == null) {
        break missingId;
      }

      // The last of the 33 lookups. Reaching the return below means every required view was found.
      id = R.id.space_weight;
      Space spaceWeight = rootView.findViewById(id);
      if (spaceWeight == null) {
        break missingId;
      }

      // The cast is to View, the declared parameter type, so no layout-class check happens on the
      // root.
      return new ChatRoomLayoutBottomWidgetsBinding((View) rootView, bottomWidgetIvMore,
          chatRoomBaseIvSpeak, chatRoomGangUpGroup, chatRoomGroups, chatRoomHomeIvExpression,
          chatRoomHomeIvGift, chatRoomHomeIvMessage, chatRoomHomeIvPrivateMessage,
          chatRoomHomeTvTakeOrder, chatRoomHomeTvTestTone, chatRoomHostGroup,
          chatRoomHostMikeGroup, chatRoomHostOrderGroup, chatRoomHostQueueingGroup,
          chatRoomHostUserGroup, chatRoomIvSpeaker, chatRoomMoreDot, chatRoomOrderUserGroup,
          chatRoomPrivateMsgDot, chatRoomTvHostMike, chatRoomTvInput, chatRoomTvNormalMike,
          chatRoomTvQueue, chatRoomTvUnMike, chatRoomUserGroup, chatRoomUserMikeGroup,
          chatRoomUserQueueingGroup, groupTakeOrder, spaceNormalMike, spaceTakeOrder, spaceToMike,
          spaceToQueue, spaceWeight);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry. Ids taken
    // from R normally resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
