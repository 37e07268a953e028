/*
 * Gives typed access to the views of the chat_guard_fragment layout, whose root is a
 * ConstraintLayout holding 34 id-bearing children. Either inflate overload inflates the layout,
 * optionally adds the root to a parent, and passes the root to bind; bind can also be called
 * directly on a root inflated elsewhere. bind looks up every child by id in a fixed order and
 * stops at the first one missing, throwing with its resource name. Otherwise it builds a binding
 * whose fields all refer to views inside that one root.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.ui.view.NickNameTextView;
import com.xm98.core.widget.radius.RadiusTextView;

/**
 * Instances are created only through bind, so every public field is non-null and fixed for the
 * binding's life; the views themselves stay in the view hierarchy under rootView.
 */
public final class ChatGuardFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * bare View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view under this id must be a HeadLayout, or the generic findViewById assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final HeadLayout chatGuardHead;

  @NonNull
  public final RadiusTextView chatGuardJoin;

  @NonNull
  public final TextView chatGuardPoint;

  /**
   * RecyclerView fields show no items until the caller sets an adapter and a layout manager; the
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView chatGuardTask;

  @NonNull
  public final ImageView chatIvGuardLabel;

  @NonNull
  public final ImageView chatIvGuardRankIco;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility or elevation applies to
   * every view it references, so those views change together.
   */
  @NonNull
  public final Group chatLlGuardMemberGroup;

  @NonNull
  public final LinearLayout chatLlGuardMemberMore;

  @NonNull
  public final RecyclerView chatLlGuardMemberRank;

  /**
   * Same Group behavior as chatLlGuardMemberGroup, applied to the views this one references.
   */
  @NonNull
  public final Group chatLlGuardPrivilegeGroup;

  @NonNull
  public final LinearLayout chatLlGuardPrivilegeMore;

  @NonNull
  public final TextView chatLlGuardPrivilegeTitle;

  @NonNull
  public final Group chatLlGuardTaskGroup;

  @NonNull
  public final ImageView chatLlGuardTaskLevelIc;

  /**
   * ProgressBar clamps progress to its min and max, so a value set outside that range is shown at
   * the nearest end.
   */
  @NonNull
  public final ProgressBar chatLlGuardTaskLevelProgress;

  @NonNull
  public final TextView chatLlGuardTaskLevelText;

  @NonNull
  public final LinearLayout chatLlGuardTaskMore;

  @NonNull
  public final TextView chatLlGuardTaskNextLevel;

  @NonNull
  public final TextView chatLlGuardTaskPointCount;

  @NonNull
  public final TextView chatLlGuardTaskTitle;

  @NonNull
  public final TextView chatTvGuardMemberTitle;

  @NonNull
  public final NickNameTextView chatTvGuardNickName;

  @NonNull
  public final TextView chatTvGuardRankText;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * Declared as plain View, so any view type carrying this id passes the lookup, and narrower
   * methods need a cast.
   */
  @NonNull
  public final View lin;

  @NonNull
  public final View span;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  private ChatGuardFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadLayout chatGuardHead, @NonNull RadiusTextView chatGuardJoin,
      @NonNull TextView chatGuardPoint, @NonNull RecyclerView chatGuardTask,
      @NonNull ImageView chatIvGuardLabel, @NonNull ImageView chatIvGuardRankIco,
      @NonNull Group chatLlGuardMemberGroup, @NonNull LinearLayout chatLlGuardMemberMore,
      @NonNull RecyclerView chatLlGuardMemberRank, @NonNull Group chatLlGuardPrivilegeGroup,
      @NonNull LinearLayout chatLlGuardPrivilegeMore, @NonNull TextView chatLlGuardPrivilegeTitle,
      @NonNull Group chatLlGuardTaskGroup, @NonNull ImageView chatLlGuardTaskLevelIc,
      @NonNull ProgressBar chatLlGuardTaskLevelProgress, @NonNull TextView chatLlGuardTaskLevelText,
      @NonNull LinearLayout chatLlGuardTaskMore, @NonNull TextView chatLlGuardTaskNextLevel,
      @NonNull TextView chatLlGuardTaskPointCount, @NonNull TextView chatLlGuardTaskTitle,
      @NonNull TextView chatTvGuardMemberTitle, @NonNull NickNameTextView chatTvGuardNickName,
      @NonNull TextView chatTvGuardRankText, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull View lin,
      @NonNull View span, @NonNull TextView textView10, @NonNull TextView textView12,
      @NonNull TextView textView2, @NonNull TextView textView5, @NonNull TextView textView7,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.chatGuardHead = chatGuardHead;
    this.chatGuardJoin = chatGuardJoin;
    this.chatGuardPoint = chatGuardPoint;
    this.chatGuardTask = chatGuardTask;
    this.chatIvGuardLabel = chatIvGuardLabel;
    this.chatIvGuardRankIco = chatIvGuardRankIco;
    this.chatLlGuardMemberGroup = chatLlGuardMemberGroup;
    this.chatLlGuardMemberMore = chatLlGuardMemberMore;
    this.chatLlGuardMemberRank = chatLlGuardMemberRank;
    this.chatLlGuardPrivilegeGroup = chatLlGuardPrivilegeGroup;
    this.chatLlGuardPrivilegeMore = chatLlGuardPrivilegeMore;
    this.chatLlGuardPrivilegeTitle = chatLlGuardPrivilegeTitle;
    this.chatLlGuardTaskGroup = chatLlGuardTaskGroup;
    this.chatLlGuardTaskLevelIc = chatLlGuardTaskLevelIc;
    this.chatLlGuardTaskLevelProgress = chatLlGuardTaskLevelProgress;
    this.chatLlGuardTaskLevelText = chatLlGuardTaskLevelText;
    this.chatLlGuardTaskMore = chatLlGuardTaskMore;
    this.chatLlGuardTaskNextLevel = chatLlGuardTaskNextLevel;
    this.chatLlGuardTaskPointCount = chatLlGuardTaskPointCount;
    this.chatLlGuardTaskTitle = chatLlGuardTaskTitle;
    this.chatTvGuardMemberTitle = chatTvGuardMemberTitle;
    this.chatTvGuardNickName = chatTvGuardNickName;
    this.chatTvGuardRankText = chatTvGuardRankText;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.lin = lin;
    this.span = span;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.textView7 = textView7;
    this.textView9 = textView9;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, which for the inflate overloads is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater builds no LayoutParams for the root and
   * the root's layout_ attributes from XML are not kept.
   */
  @NonNull
  public static ChatGuardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGuardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent;
    // the parent, when given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.chat_guard_fragment, parent, false);
    // The root is added by hand after inflation. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException; a freshly inflated root has no parent yet,
    // which addView requires.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, so its lookups never reach views elsewhere in the parent.
    return bind(root);
  }

  @NonNull
  public static ChatGuardFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id of the view
    // that was not found.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path below.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if several views are absent
      // only the earliest one in this sequence is reported.
      id = R.id.chat_guard_head;
      HeadLayout chatGuardHead = rootView.findViewById(id);
      if (chatGuardHead == null) {
        break missingId;
      }

      id = R.id.chat_guard_join;
      RadiusTextView chatGuardJoin = rootView.findViewById(id);
      if (chatGuardJoin == null) {
        break missingId;
      }

      id = R.id.chat_guard_point;
      TextView chatGuardPoint = rootView.findViewById(id);
      if (chatGuardPoint == null) {
        break missingId;
      }

      id = R.id.chat_guard_task;
      RecyclerView chatGuardTask = rootView.findViewById(id);
      if (chatGuardTask == null) {
        break missingId;
      }

      id = R.id.chat_iv_guard_label;
      ImageView chatIvGuardLabel = rootView.findViewById(id);
      if (chatIvGuardLabel == null) {
        break missingId;
      }

      id = R.id.chat_iv_guard_rank_ico;
      ImageView chatIvGuardRankIco = rootView.findViewById(id);
      if (chatIvGuardRankIco == null) {
        break missingId;
      }

      // A Group is itself a View placed in the ConstraintLayout, so findViewById finds it like any
      // other child.
      id = R.id.chat_ll_guard_member_group;
      Group chatLlGuardMemberGroup = rootView.findViewById(id);
      if (chatLlGuardMemberGroup == null) {
        break missingId;
      }

      id = R.id.chat_ll_guard_member_more;
      LinearLayout chatLlGuardMemberMore = rootView.findViewById(id);
      if (chatLlGuardMemberMore == null) {
        break missingId;
      }

      id = R.id.chat_ll_guard_member_rank;
      RecyclerView chatLlGuardMemberRank = rootView.findViewById(id);
      if (chatLlGuardMemberRank == null) {
        break missingId;
      }

      id = R.id.chat_ll_guard_privilege_group;
      Group chatLlGuardPrivilegeGroup = rootView.findViewById(id);
      if (chatLlGuardPrivilegeGroup == null) {
        break missingId;
      }

      id = R.id.chat_ll_guard_privilege_more;
      LinearLayout chatLlGuardPrivilegeMore = rootView.findViewById(id);
      if (chatLlGuardPrivilegeMore == null) {
        break missingId;
      }

      id = R.id.chat_ll_guard_privilege_title;
      TextView chatLlGuardPrivilegeTitle = rootView.findViewById(id);
      if (chatLlGuardPrivilegeTitle == null) {
        break missingId;
      }

      id = R.id.chat_ll_guard_task_group;
      Group chatLlGuardTaskGroup = rootView.findViewById(id);
      if (chatLlGuardTaskGroup == null) {
        break missingId;
      }

      id = R.id.chat_ll_guard_task_level_ic;
      ImageView chatLlGuardTaskLevelIc = rootView.findViewById(id);
      if (chatLlGuardTaskLevelIc == null) {
        break missingId;
      }

      id = R.id.chat_ll_guard_task_level_progress;
      ProgressBar chatLlGuardTaskLevelProgress = rootView.findViewById(id);
      if (chatLlGuardTaskLevelProgress == null) {
        break missingId;
      }

      id = R.id.chat_ll_guard_task_level_text;
      TextView chatLlGuardTaskLevelText = rootView.findViewById(id);
      if (chatLlGuardTaskLevelText == null) {
        break missingId;
      }

      id = R.id.chat_ll_guard_task_more;
      LinearLayout chatLlGuardTaskMore = rootView.findViewById(id);
      if (chatLlGuardTaskMore == null) {
        break missingId;
      }

      id = R.id.chat_ll_guard_task_next_level;
      TextView chatLlGuardTaskNextLevel = rootView.findViewById(id);
      if (chatLlGuardTaskNextLevel == null) {
        break missingId;
      }

      id = R.id.chat_ll_guard_task_point_count;
      TextView chatLlGuardTaskPointCount = rootView.findViewById(id);
      if (chatLlGuardTaskPointCount == null) {
        break missingId;
      }

      id = R.id.chat_ll_guard_task_title;
      TextView chatLlGuardTaskTitle = rootView.findViewById(id);
      if (chatLlGuardTaskTitle == null) {
        break missingId;
      }

      id = R.id.chat_tv_guard_member_title;
      TextView chatTvGuardMemberTitle = rootView.findViewById(id);
      if (chatTvGuardMemberTitle == null) {
        break missingId;
      }

      id = R.id.chat_tv_guard_nick_name;
      // The view must be a NickNameTextView; a plain TextView under this id throws
      // ClassCastException at this assignment rather than taking the missing-id path.
      NickNameTextView chatTvGuardNickName = rootView.findViewById(id);
      if (chatTvGuardNickName == null) {
        break missingId;
      }

      id = R.id.chat_tv_guard_rank_text;
      TextView chatTvGuardRankText = rootView.findViewById(id);
      if (chatTvGuardRankText == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      // lin and span are taken as plain View, so any widget type with these ids is accepted here.
      id = R.id.lin;
      View lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.span;
      View span = rootView.findViewById(id);
      if (span == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 34 views were found.
      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // The root is cast only after every child was found; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-id error.
      return new ChatGuardFragmentBinding((ConstraintLayout) rootView, chatGuardHead, chatGuardJoin,
          chatGuardPoint, chatGuardTask, chatIvGuardLabel, chatIvGuardRankIco,
          chatLlGuardMemberGroup, chatLlGuardMemberMore, chatLlGuardMemberRank,
          chatLlGuardPrivilegeGroup, chatLlGuardPrivilegeMore, chatLlGuardPrivilegeTitle,
          chatLlGuardTaskGroup, chatLlGuardTaskLevelIc, chatLlGuardTaskLevelProgress,
          chatLlGuardTaskLevelText, chatLlGuardTaskMore, chatLlGuardTaskNextLevel,
          chatLlGuardTaskPointCount, chatLlGuardTaskTitle, chatTvGuardMemberTitle,
          chatTvGuardNickName, chatTvGuardRankText, imageView7, imageView8, imageView9, lin, span,
          textView10, textView12, textView2, textView5, textView7, textView9);
    }
    // Turns the failing id into its resource name in package:type/entry form for the message; an
    // id unknown to these Resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller handling the missing-view case must catch
    // that type; the message ends with the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
