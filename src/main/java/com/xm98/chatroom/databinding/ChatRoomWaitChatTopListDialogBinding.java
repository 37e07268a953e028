/*
 * Gives typed access to the views of the chat_room_wait_chat_top_list_dialog layout: a
 * ConstraintLayout root holding a ViewStub, a FrameLayout and two TextViews. Callers either
 * inflate through one of the overloads or bind an existing view. Every path ends in bind, which
 * checks the four children in declaration order and stops at the first missing one. The ViewStub
 * field holds the stub object itself, so a caller that inflates the stub must use the view that
 * inflation returns rather than this field.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomWaitChatTopListDialogBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewStub topicEmpty;

  @NonNull
  public final FrameLayout topicFragmentLayout;

  @NonNull
  public final TextView topicTvClose;

  @NonNull
  public final TextView topicTvTitle;

  private ChatRoomWaitChatTopListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewStub topicEmpty, @NonNull FrameLayout topicFragmentLayout,
      @NonNull TextView topicTvClose, @NonNull TextView topicTvTitle) {
    this.rootView = rootView;
    this.topicEmpty = topicEmpty;
    this.topicFragmentLayout = topicFragmentLayout;
    this.topicTvClose = topicTvClose;
    this.topicTvTitle = topicTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomWaitChatTopListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomWaitChatTopListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params. addView then runs
    // only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_wait_chat_top_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomWaitChatTopListDialogBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still set to the view that was not found, so the code
    // after the block runs only on failure. A full match returns from inside the block.
    missingId: {
      id = R.id.topic_empty;
      ViewStub topicEmpty = rootView.findViewById(id);
      if (topicEmpty == null) {
        break missingId;
      }

      id = R.id.topic_fragmentLayout;
      FrameLayout topicFragmentLayout = rootView.findViewById(id);
      if (topicFragmentLayout == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ChatRoomWaitChatTopListDialogBinding((ConstraintLayout) rootView, topicEmpty,
          topicFragmentLayout, topicTvClose, topicTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if topic_tv_close is absent, the lookups of topic_empty and
    // topic_fragmentLayout succeed and id is left at topic_tv_close. The message then ends with
    // its full resource name in the form package:id/topic_tv_close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
