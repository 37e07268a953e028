/*
 * Binds the chat_room_want_chat_top_list_dialog layout, whose ConstraintLayout root holds six
 * required children: a ViewStub, a SlidingTabLayout, a ViewPager, two TextViews and a
 * RadiusTextView. Inflation and binding follow one path. inflate builds the view tree, adds it to
 * the parent only when asked, then hands it to bind. bind resolves each child by id and constructs
 * the instance only when all six exist. The code here does not connect the tab layout to the
 * pager; whoever holds this object does that through its public fields.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomWantChatTopListDialogBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub topicEmpty;

  @NonNull
  public final SlidingTabLayout topicTabLayout;

  @NonNull
  public final TextView topicTvClose;

  @NonNull
  public final TextView topicTvTitle;

  @NonNull
  public final RadiusTextView topicTvWaitNum;

  @NonNull
  public final ViewPager topicViewPager;

  /**
   * Private, so instances come only from bind, where every argument has been checked as a non-null
   * view found under rootView.
   */
  private ChatRoomWantChatTopListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub topicEmpty, @NonNull SlidingTabLayout topicTabLayout,
      @NonNull TextView topicTvClose, @NonNull TextView topicTvTitle,
      @NonNull RadiusTextView topicTvWaitNum, @NonNull ViewPager topicViewPager) {
    this.rootView = rootView;
    this.topicEmpty = topicEmpty;
    this.topicTabLayout = topicTabLayout;
    this.topicTvClose = topicTvClose;
    this.topicTvTitle = topicTvTitle;
    this.topicTvWaitNum = topicTvWaitNum;
    this.topicViewPager = topicViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomWantChatTopListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomWantChatTopListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params without adding it. The explicit addView below then does the attaching only
    // when requested.
    View root = inflater.inflate(R.layout.chat_room_want_chat_top_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomWantChatTopListDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // The six lookups run in declaration order. The first null jumps past the return with id
    // naming that view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.topic_empty;
      ViewStub topicEmpty = rootView.findViewById(id);
      if (topicEmpty == null) {
        break missingId;
      }

      id = R.id.topic_tabLayout;
      SlidingTabLayout topicTabLayout = rootView.findViewById(id);
      if (topicTabLayout == null) {
        break missingId;
      }

      id = R.id.topic_tv_close;
      TextView topicTvClose = rootView.findViewById(id);
      if (topicTvClose == null) {
        break missingId;
      }

      id = R.id.topic_tv_title;
      TextView topicTvTitle = rootView.findViewById(id);
      if (topicTvTitle == null) {
        break missingId;
      }

      id = R.id.topic_tv_wait_num;
      RadiusTextView topicTvWaitNum = rootView.findViewById(id);
      if (topicTvWaitNum == null) {
        break missingId;
      }

      id = R.id.topic_viewPager;
      ViewPager topicViewPager = rootView.findViewById(id);
      if (topicViewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown even though every child was found.
      return new ChatRoomWantChatTopListDialogBinding((ConstraintLayout) rootView, topicEmpty,
          topicTabLayout, topicTvClose, topicTvTitle, topicTvWaitNum, topicViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked NullPointerException at bind time. For example, a layout
    // lacking topic_viewPager passes the first five lookups and reports
    // package:id/topic_viewPager.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
