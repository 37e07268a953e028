/*
 * Holds typed references to the views of the chat_guard_rank_item layout, a ConstraintLayout row
 * with a head, nickname, icons, point text and a lin view. The inflate overloads create the view
 * and pass it to bind. bind takes the root as chatClGuardRank, then finds eight children by id in
 * order. It constructs the binding only when all are present and otherwise throws naming the first
 * missing id. getRoot() and chatClGuardRank return the same object.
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

public final class ChatGuardRankItemBinding implements ViewBinding {
  /**
   * This is the same view as chatClGuardRank; getRoot() returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout chatClGuardRank;

  @NonNull
  public final HeadLayout chatIvGuardRankHead;

  @NonNull
  public final ImageView chatIvGuardRankIc;

  @NonNull
  public final NickNameTextView chatIvGuardRankNick;

  @NonNull
  public final ImageView chatIvGuardRankPointIc;

  /**
   * This is a TextView, while chatIvGuardRankIc is an ImageView; bind looks up both, each by its
   * own id.
   */
  @NonNull
  public final TextView chatTvGuardRankIc;

  @NonNull
  public final TextView chatTvGuardRankPoint;

  @NonNull
  public final TextView chatTvGuardRankPointTitle;

  /**
   * Found through R.id.lin, which ChatGuardMemberRankItemBinding also uses; each lookup is scoped
   * to its own rootView, so the two rows do not interfere.
   */
  @NonNull
  public final View lin;

  private ChatGuardRankItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatClGuardRank, @NonNull HeadLayout chatIvGuardRankHead,
      @NonNull ImageView chatIvGuardRankIc, @NonNull NickNameTextView chatIvGuardRankNick,
      @NonNull ImageView chatIvGuardRankPointIc, @NonNull TextView chatTvGuardRankIc,
      @NonNull TextView chatTvGuardRankPoint, @NonNull TextView chatTvGuardRankPointTitle,
      @NonNull View lin) {
    // Only stores references; bind, the one caller, has already checked every one for null.
    this.rootView = rootView;
    this.chatClGuardRank = chatClGuardRank;
    this.chatIvGuardRankHead = chatIvGuardRankHead;
    this.chatIvGuardRankIc = chatIvGuardRankIc;
    this.chatIvGuardRankNick = chatIvGuardRankNick;
    this.chatIvGuardRankPointIc = chatIvGuardRankPointIc;
    this.chatTvGuardRankIc = chatTvGuardRankIc;
    this.chatTvGuardRankPoint = chatTvGuardRankPoint;
    this.chatTvGuardRankPointTitle = chatTvGuardRankPointTitle;
    this.lin = lin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGuardRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGuardRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.chat_guard_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGuardRankItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was not found,
    // and the later lookups never run.
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // checked.
      ConstraintLayout chatClGuardRank = (ConstraintLayout) rootView;

      id = R.id.chat_iv_guard_rank_head;
      HeadLayout chatIvGuardRankHead = rootView.findViewById(id);
      if (chatIvGuardRankHead == null) {
        break missingId;
      }

      id = R.id.chat_iv_guard_rank_ic;
      ImageView chatIvGuardRankIc = rootView.findViewById(id);
      if (chatIvGuardRankIc == null) {
        break missingId;
      }

      id = R.id.chat_iv_guard_rank_nick;
      NickNameTextView chatIvGuardRankNick = rootView.findViewById(id);
      if (chatIvGuardRankNick == null) {
        break missingId;
      }

      id = R.id.chat_iv_guard_rank_point_ic;
      ImageView chatIvGuardRankPointIc = rootView.findViewById(id);
      if (chatIvGuardRankPointIc == null) {
        break missingId;
      }

      id = R.id.chat_tv_guard_rank_ic;
      TextView chatTvGuardRankIc = rootView.findViewById(id);
      if (chatTvGuardRankIc == null) {
        break missingId;
      }

      id = R.id.chat_tv_guard_rank_point;
      TextView chatTvGuardRankPoint = rootView.findViewById(id);
      if (chatTvGuardRankPoint == null) {
        break missingId;
      }

      id = R.id.chat_tv_guard_rank_point_title;
      TextView chatTvGuardRankPointTitle = rootView.findViewById(id);
      if (chatTvGuardRankPointTitle == null) {
        break missingId;
      }

      id = R.id.lin;
      View lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null views.
      return new ChatGuardRankItemBinding((ConstraintLayout) rootView, chatClGuardRank,
          chatIvGuardRankHead, chatIvGuardRankIc, chatIvGuardRankNick, chatIvGuardRankPointIc,
          chatTvGuardRankIc, chatTvGuardRankPoint, chatTvGuardRankPointTitle, lin);
    }
    // For example, if only lin is missing, the seven earlier lookups pass, id equals R.id.lin, and
    // the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
