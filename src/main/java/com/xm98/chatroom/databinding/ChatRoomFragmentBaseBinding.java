/*
 * Binds the chat_room_fragment_base layout, rooted in a LinearLayout, to eight final fields.
 * Callers either inflate through one of the inflate overloads or bind a root that is already
 * inflated; both paths end in bind. bind looks up all eight ids in order and only then calls the
 * private constructor. A returned instance therefore has every field non-null, while the first
 * missing id stops the lookups and is reported by resource name in a NullPointerException.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.chatroom.ui.view.ChatRoomBottomWidget;
import com.xm98.chatroom.ui.view.MsgChatRoom;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomFragmentBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ChatRoomBottomWidget, so the view under this id must be of that class or bind fails
   * with ClassCastException on assignment.
   */
  @NonNull
  public final ChatRoomBottomWidget chatRoomBottomWidget;

  @NonNull
  public final ImageView chatRoomGuardMedal;

  @NonNull
  public final ConstraintLayout chatRoomHomeClHead;

  @NonNull
  public final RecyclerView chatRoomHomeRvUser;

  @NonNull
  public final RadiusTextView chatRoomHomeTvHumanNum;

  @NonNull
  public final RadiusTextView chatRoomHomeTvNotice;

  @NonNull
  public final MsgChatRoom chatRoomMsgChatRoom;

  @NonNull
  public final LinearLayout chatRoomRankLayout;

  private ChatRoomFragmentBaseBinding(@NonNull LinearLayout rootView,
      @NonNull ChatRoomBottomWidget chatRoomBottomWidget, @NonNull ImageView chatRoomGuardMedal,
      @NonNull ConstraintLayout chatRoomHomeClHead, @NonNull RecyclerView chatRoomHomeRvUser,
      @NonNull RadiusTextView chatRoomHomeTvHumanNum, @NonNull RadiusTextView chatRoomHomeTvNotice,
      @NonNull MsgChatRoom chatRoomMsgChatRoom, @NonNull LinearLayout chatRoomRankLayout) {
    this.rootView = rootView;
    this.chatRoomBottomWidget = chatRoomBottomWidget;
    this.chatRoomGuardMedal = chatRoomGuardMedal;
    this.chatRoomHomeClHead = chatRoomHomeClHead;
    this.chatRoomHomeRvUser = chatRoomHomeRvUser;
    this.chatRoomHomeTvHumanNum = chatRoomHomeTvHumanNum;
    this.chatRoomHomeTvNotice = chatRoomHomeTvNotice;
    this.chatRoomMsgChatRoom = chatRoomMsgChatRoom;
    this.chatRoomRankLayout = chatRoomRankLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomFragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomFragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root is added at most once, by the addView below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.chat_room_fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomFragmentBaseBinding bind(@NonNull View rootView) {
    // On a missing view, id is left holding that view's id for the error message.
    int id;
    // Any lookup returning null breaks out to the throw after the block, leaving the later ids
    // unchecked.
    missingId: {
      id = R.id.chat_room_bottom_widget;
      ChatRoomBottomWidget chatRoomBottomWidget = rootView.findViewById(id);
      if (chatRoomBottomWidget == null) {
        break missingId;
      }

      id = R.id.chat_room_guard_medal;
      ImageView chatRoomGuardMedal = rootView.findViewById(id);
      if (chatRoomGuardMedal == null) {
        break missingId;
      }

      id = R.id.chat_room_home_cl_head;
      ConstraintLayout chatRoomHomeClHead = rootView.findViewById(id);
      if (chatRoomHomeClHead == null) {
        break missingId;
      }

      id = R.id.chat_room_home_rv_user;
      RecyclerView chatRoomHomeRvUser = rootView.findViewById(id);
      if (chatRoomHomeRvUser == null) {
        break missingId;
      }

      id = R.id.chat_room_home_tv_human_num;
      RadiusTextView chatRoomHomeTvHumanNum = rootView.findViewById(id);
      if (chatRoomHomeTvHumanNum == null) {
        break missingId;
      }

      id = R.id.chat_room_home_tv_notice;
      RadiusTextView chatRoomHomeTvNotice = rootView.findViewById(id);
      if (chatRoomHomeTvNotice == null) {
        break missingId;
      }

      id = R.id.chat_room_msgChatRoom;
      MsgChatRoom chatRoomMsgChatRoom = rootView.findViewById(id);
      if (chatRoomMsgChatRoom == null) {
        break missingId;
      }

      id = R.id.chat_room_rank_layout;
      LinearLayout chatRoomRankLayout = rootView.findViewById(id);
      if (chatRoomRankLayout == null) {
        break missingId;
      }

      // The LinearLayout cast needs the bound root to be that class, or it throws
      // ClassCastException.
      return new ChatRoomFragmentBaseBinding((LinearLayout) rootView, chatRoomBottomWidget,
          chatRoomGuardMedal, chatRoomHomeClHead, chatRoomHomeRvUser, chatRoomHomeTvHumanNum,
          chatRoomHomeTvNotice, chatRoomMsgChatRoom, chatRoomRankLayout);
    }
    // Example: a root lacking chat_room_home_rv_user passes the first three lookups. id then holds
    // R.id.chat_room_home_rv_user, and the message names that resource in its package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
