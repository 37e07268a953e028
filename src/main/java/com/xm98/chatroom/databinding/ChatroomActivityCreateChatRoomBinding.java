/*
 * Binds the chatroom_activity_create_chat_room layout, exposing its EditText, two ImageViews, an
 * AutoScrollRecyclerView, three RadiusTextViews and an included toolbar. The toolbar is handled
 * differently from the rest. It is looked up as a plain View and passed to
 * BaseIncludeToolbarBinding.bind, so this object holds that nested binding rather than the view
 * itself. Any exception from that call propagates out of bind here. Every entry path goes through
 * bind, which checks the eight ids in order and builds the instance only when each one is found.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.chatroom.ui.view.AutoScrollRecyclerView;
import com.xm98.core.databinding.BaseIncludeToolbarBinding;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatroomActivityCreateChatRoomBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText chatroomEtSetTopic;

  @NonNull
  public final ImageView chatroomIvBg;

  @NonNull
  public final ImageView chatroomIvLabelSwitch;

  @NonNull
  public final AutoScrollRecyclerView chatroomRvTopic;

  @NonNull
  public final RadiusTextView chatroomTvCreateRoom;

  @NonNull
  public final RadiusTextView chatroomTvInviteFriends;

  @NonNull
  public final RadiusTextView chatroomTvSelectLabel;

  /**
   * Holds the binding returned for the view with id toolbar, not the view itself.
   */
  @NonNull
  public final BaseIncludeToolbarBinding toolbar;

  private ChatroomActivityCreateChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText chatroomEtSetTopic, @NonNull ImageView chatroomIvBg,
      @NonNull ImageView chatroomIvLabelSwitch, @NonNull AutoScrollRecyclerView chatroomRvTopic,
      @NonNull RadiusTextView chatroomTvCreateRoom,
      @NonNull RadiusTextView chatroomTvInviteFriends,
      @NonNull RadiusTextView chatroomTvSelectLabel, @NonNull BaseIncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.chatroomEtSetTopic = chatroomEtSetTopic;
    this.chatroomIvBg = chatroomIvBg;
    this.chatroomIvLabelSwitch = chatroomIvLabelSwitch;
    this.chatroomRvTopic = chatroomRvTopic;
    this.chatroomTvCreateRoom = chatroomTvCreateRoom;
    this.chatroomTvInviteFriends = chatroomTvInviteFriends;
    this.chatroomTvSelectLabel = chatroomTvSelectLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomActivityCreateChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomActivityCreateChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, and parent only supplies its layout params.
    // Attaching happens afterwards only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.chatroom_activity_create_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomActivityCreateChatRoomBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id naming the missing view, and any lookups after it are
    // skipped. The return statement at the end of the block is the only exit for success.
    missingId: {
      id = R.id.chatroom_et_set_topic;
      EditText chatroomEtSetTopic = rootView.findViewById(id);
      if (chatroomEtSetTopic == null) {
        break missingId;
      }

      id = R.id.chatroom_iv_bg;
      ImageView chatroomIvBg = rootView.findViewById(id);
      if (chatroomIvBg == null) {
        break missingId;
      }

      id = R.id.chatroom_iv_label_switch;
      ImageView chatroomIvLabelSwitch = rootView.findViewById(id);
      if (chatroomIvLabelSwitch == null) {
        break missingId;
      }

      id = R.id.chatroom_rv_topic;
      AutoScrollRecyclerView chatroomRvTopic = rootView.findViewById(id);
      if (chatroomRvTopic == null) {
        break missingId;
      }

      id = R.id.chatroom_tv_create_room;
      RadiusTextView chatroomTvCreateRoom = rootView.findViewById(id);
      if (chatroomTvCreateRoom == null) {
        break missingId;
      }

      id = R.id.chatroom_tv_invite_friends;
      RadiusTextView chatroomTvInviteFriends = rootView.findViewById(id);
      if (chatroomTvInviteFriends == null) {
        break missingId;
      }

      id = R.id.chatroom_tv_select_label;
      RadiusTextView chatroomTvSelectLabel = rootView.findViewById(id);
      if (chatroomTvSelectLabel == null) {
        break missingId;
      }

      // The included view's id is checked before delegating, so a missing include is reported
      // under toolbar by this method. Once found, the view is handed to the toolbar binding, and
      // the result is passed on as the last constructor argument.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      BaseIncludeToolbarBinding binding_toolbar = BaseIncludeToolbarBinding.bind(toolbar);

      // The cast assumes the root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all eight lookups and the nested bind have succeeded.
      return new ChatroomActivityCreateChatRoomBinding((ConstraintLayout) rootView,
          chatroomEtSetTopic, chatroomIvBg, chatroomIvLabelSwitch, chatroomRvTopic,
          chatroomTvCreateRoom, chatroomTvInviteFriends, chatroomTvSelectLabel, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if chatroom_rv_topic is missing, three lookups pass and id holds
    // chatroom_rv_topic. The toolbar is never reached, and the message names
    // package:id/chatroom_rv_topic.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
