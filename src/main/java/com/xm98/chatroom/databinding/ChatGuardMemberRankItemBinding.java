/*
 * Holds typed references to the views of the chat_guard_member_rank_item layout, so callers reach
 * them without repeated lookups. Either inflate overload creates the view tree and hands it to
 * bind. Callers that already have an inflated view can call bind directly. bind finds each
 * required child by id and calls the private constructor only when every child is found. The row's
 * root ConstraintLayout is exposed twice, through getRoot() and as chatClGuardMemberRank, and both
 * refer to the same object.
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
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.ui.view.NickNameTextView;

public final class ChatGuardMemberRankItemBinding implements ViewBinding {
  /**
   * This is the same object as chatClGuardMemberRank, and getRoot() returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is not looked up by id: bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout chatClGuardMemberRank;

  @NonNull
  public final HeadLayout chatIvGuardMemberRankHead;

  @NonNull
  public final ImageView chatIvGuardMemberRankIc;

  @NonNull
  public final NickNameTextView chatIvGuardMemberRankNick;

  @NonNull
  public final TextView chatIvGuardMemberRankPoint;

  @NonNull
  public final ImageView chatIvGuardMemberRankPointIc;

  @NonNull
  public final TextView chatTvGuardMemberRank;

  /**
   * This view is found by the id lin, and findViewById also considers the root itself, not only
   * its descendants.
   */
  @NonNull
  public final View lin;

  private ChatGuardMemberRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatClGuardMemberRank, @NonNull HeadLayout chatIvGuardMemberRankHead,
      @NonNull ImageView chatIvGuardMemberRankIc, @NonNull NickNameTextView chatIvGuardMemberRankNick,
      @NonNull TextView chatIvGuardMemberRankPoint, @NonNull ImageView chatIvGuardMemberRankPointIc,
      @NonNull TextView chatTvGuardMemberRank, @NonNull View lin) {
    // The constructor only stores references; all lookups and null checks happen in bind, its one
    // caller.
    this.rootView = rootView;
    this.chatClGuardMemberRank = chatClGuardMemberRank;
    this.chatIvGuardMemberRankHead = chatIvGuardMemberRankHead;
    this.chatIvGuardMemberRankIc = chatIvGuardMemberRankIc;
    this.chatIvGuardMemberRankNick = chatIvGuardMemberRankNick;
    this.chatIvGuardMemberRankPoint = chatIvGuardMemberRankPoint;
    this.chatIvGuardMemberRankPointIc = chatIvGuardMemberRankPointIc;
    this.chatTvGuardMemberRank = chatTvGuardMemberRank;
    this.lin = lin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGuardMemberRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGuardMemberRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without
    // attaching; the addView below does the attaching, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_guard_member_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGuardMemberRankItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before the null check, so the first null breaks out with id still
    // naming the missing view, and the later lookups are skipped.
    missingId: {
      // The root is cast rather than found, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before any id is checked.
      ConstraintLayout chatClGuardMemberRank = (ConstraintLayout) rootView;

      id = R.id.chat_iv_guard_member_rank_head;
      HeadLayout chatIvGuardMemberRankHead = rootView.findViewById(id);
      if (chatIvGuardMemberRankHead == null) {
        break missingId;
      }

      id = R.id.chat_iv_guard_member_rank_ic;
      ImageView chatIvGuardMemberRankIc = rootView.findViewById(id);
      if (chatIvGuardMemberRankIc == null) {
        break missingId;
      }

      id = R.id.chat_iv_guard_member_rank_nick;
      NickNameTextView chatIvGuardMemberRankNick = rootView.findViewById(id);
      if (chatIvGuardMemberRankNick == null) {
        break missingId;
      }

      id = R.id.chat_iv_guard_member_rank_point;
      TextView chatIvGuardMemberRankPoint = rootView.findViewById(id);
      if (chatIvGuardMemberRankPoint == null) {
        break missingId;
      }

      id = R.id.chat_iv_guard_member_rank_point_ic;
      ImageView chatIvGuardMemberRankPointIc = rootView.findViewById(id);
      if (chatIvGuardMemberRankPointIc == null) {
        break missingId;
      }

      id = R.id.chat_tv_guard_member_rank;
      TextView chatTvGuardMemberRank = rootView.findViewById(id);
      if (chatTvGuardMemberRank == null) {
        break missingId;
      }

      id = R.id.lin;
      View lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; rootView is cast again for the private root
      // field.
      return new ChatGuardMemberRankItemBinding((ConstraintLayout) rootView, chatClGuardMemberRank,
          chatIvGuardMemberRankHead, chatIvGuardMemberRankIc, chatIvGuardMemberRankNick,
          chatIvGuardMemberRankPoint, chatIvGuardMemberRankPointIc, chatTvGuardMemberRank, lin);
    }
    // For example, if the head and icon views are found but the nick view is missing, id is
    // R.id.chat_iv_guard_member_rank_nick and the message ends with its resource name in
    // package:type/entry form, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
