/*
 * Holds typed references to the six child views of the chat_topic_recycler_item layout: one
 * ImageView, two TextViews and three RadiusTextViews under a ConstraintLayout root. Because the
 * object is built once from a root view, its owner can keep it and reuse the fields instead of
 * searching by id again each time the row is shown. bind checks the children in declaration order
 * and fails on the first one that is absent.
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
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatTopicRecyclerItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView topicItemIvSelected;

  @NonNull
  public final RadiusTextView topicItemTopLabel;

  @NonNull
  public final TextView topicItemTvContent;

  @NonNull
  public final RadiusTextView topicItemTvTop;

  @NonNull
  public final RadiusTextView topicItemTvWantChat;

  @NonNull
  public final TextView topicItemTvWantNum;

  /**
   * Reached only from bind, after every child lookup has returned a non-null view of the declared
   * type.
   */
  private ChatTopicRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView topicItemIvSelected, @NonNull RadiusTextView topicItemTopLabel,
      @NonNull TextView topicItemTvContent, @NonNull RadiusTextView topicItemTvTop,
      @NonNull RadiusTextView topicItemTvWantChat, @NonNull TextView topicItemTvWantNum) {
    this.rootView = rootView;
    this.topicItemIvSelected = topicItemIvSelected;
    this.topicItemTopLabel = topicItemTopLabel;
    this.topicItemTvContent = topicItemTvContent;
    this.topicItemTvTop = topicItemTvTop;
    this.topicItemTvWantChat = topicItemTvWantChat;
    this.topicItemTvWantNum = topicItemTvWantNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTopicRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTopicRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater, parent, false) gives the row layout params from parent without adding it,
    // leaving the adding to whoever owns the row. With attachToParent true, a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.chat_topic_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTopicRecyclerItemBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // findViewById matches the root itself and searches all its descendants. If an id appears more
    // than once in the tree, the field receives whichever match that search reaches first.
    missingId: {
      id = R.id.topic_item_ivSelected;
      ImageView topicItemIvSelected = rootView.findViewById(id);
      if (topicItemIvSelected == null) {
        break missingId;
      }

      id = R.id.topic_item_topLabel;
      RadiusTextView topicItemTopLabel = rootView.findViewById(id);
      if (topicItemTopLabel == null) {
        break missingId;
      }

      id = R.id.topic_item_tv_content;
      TextView topicItemTvContent = rootView.findViewById(id);
      if (topicItemTvContent == null) {
        break missingId;
      }

      id = R.id.topic_item_tv_top;
      RadiusTextView topicItemTvTop = rootView.findViewById(id);
      if (topicItemTvTop == null) {
        break missingId;
      }

      id = R.id.topic_item_tv_want_chat;
      RadiusTextView topicItemTvWantChat = rootView.findViewById(id);
      if (topicItemTvWantChat == null) {
        break missingId;
      }

      id = R.id.topic_item_tv_want_num;
      TextView topicItemTvWantNum = rootView.findViewById(id);
      if (topicItemTvWantNum == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. A different root type throws
      // ClassCastException here.
      return new ChatTopicRecyclerItemBinding((ConstraintLayout) rootView, topicItemIvSelected,
          topicItemTopLabel, topicItemTvContent, topicItemTvTop, topicItemTvWantChat,
          topicItemTvWantNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if topic_item_tv_top is missing, three lookups succeed and id is left at
    // topic_item_tv_top. The message then names package:id/topic_item_tv_top, and the want-chat
    // lookups are never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
