/*
 * Binds the topic card, whose views are inflated straight into a caller-supplied parent instead of
 * under a root of their own. inflate attaches the layout to that parent and then binds the parent,
 * so getRoot returns the caller's container and the lookups search all of its descendants. bind
 * checks ten ids in a fixed order, including the ConstraintLayout helpers Barrier and Group, and
 * throws naming the first one it cannot find.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomTopicCardBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container bind receives; after inflate it is the
   * caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier topicBarrier;

  @NonNull
  public final View topicDivider;

  @NonNull
  public final View topicDividerVertical;

  @NonNull
  public final RadiusImageView topicIvHead;

  /**
   * A ConstraintLayout Group applies visibility and elevation to every view it references, so
   * changing it changes all of those views together.
   */
  @NonNull
  public final Group topicNextGroup;

  @NonNull
  public final RadiusTextView topicTvClose;

  @NonNull
  public final TextView topicTvNext;

  @NonNull
  public final View topicTvNextClickView;

  @NonNull
  public final TextView topicTvSwitchNext;

  @NonNull
  public final TextView topicTvTopic;

  private ChatRoomTopicCardBinding(@NonNull View rootView, @NonNull Barrier topicBarrier,
      @NonNull View topicDivider, @NonNull View topicDividerVertical,
      @NonNull RadiusImageView topicIvHead, @NonNull Group topicNextGroup,
      @NonNull RadiusTextView topicTvClose, @NonNull TextView topicTvNext,
      @NonNull View topicTvNextClickView, @NonNull TextView topicTvSwitchNext,
      @NonNull TextView topicTvTopic) {
    this.rootView = rootView;
    this.topicBarrier = topicBarrier;
    this.topicDivider = topicDivider;
    this.topicDividerVertical = topicDividerVertical;
    this.topicIvHead = topicIvHead;
    this.topicNextGroup = topicNextGroup;
    this.topicTvClose = topicTvClose;
    this.topicTvNext = topicTvNext;
    this.topicTvNextClickView = topicTvNextClickView;
    this.topicTvSwitchNext = topicTvSwitchNext;
    this.topicTvTopic = topicTvTopic;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the layout's views need a container to be
   * inflated into.
   */
  @NonNull
  public static ChatRoomTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with the message "parent"
    // before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is not used
    // because bind is given parent directly.
    inflater.inflate(R.layout.chat_room_topic_card, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatRoomTopicCardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so the exception names the first absent view in the
    // order written; for example, with topic_tv_close and topic_tv_topic both missing, only
    // topic_tv_close is reported.
    missingId: {
      id = R.id.topic_barrier;
      Barrier topicBarrier = rootView.findViewById(id);
      if (topicBarrier == null) {
        break missingId;
      }

      id = R.id.topic_divider;
      View topicDivider = rootView.findViewById(id);
      if (topicDivider == null) {
        break missingId;
      }

      id = R.id.topic_divider_vertical;
      View topicDividerVertical = rootView.findViewById(id);
      if (topicDividerVertical == null) {
        break missingId;
      }

      id = R.id.topic_iv_head;
      RadiusImageView topicIvHead = rootView.findViewById(id);
      if (topicIvHead == null) {
        break missingId;
      }

      id = R.id.topic_next_group;
      Group topicNextGroup = rootView.findViewById(id);
      if (topicNextGroup == null) {
        break missingId;
      }

      id = R.id.topic_tv_close;
      RadiusTextView topicTvClose = rootView.findViewById(id);
      if (topicTvClose == null) {
        break missingId;
      }

      id = R.id.topic_tv_next;
      TextView topicTvNext = rootView.findViewById(id);
      if (topicTvNext == null) {
        break missingId;
      }

      id = R.id.topic_tv_next_clickView;
      View topicTvNextClickView = rootView.findViewById(id);
      if (topicTvNextClickView == null) {
        break missingId;
      }

      id = R.id.topic_tv_switchNext;
      TextView topicTvSwitchNext = rootView.findViewById(id);
      if (topicTvSwitchNext == null) {
        break missingId;
      }

      id = R.id.topic_tv_topic;
      TextView topicTvTopic = rootView.findViewById(id);
      if (topicTvTopic == null) {
        break missingId;
      }

      // rootView is passed without a cast, so unlike the other bindings here any View type is
      // accepted as the root.
      return new ChatRoomTopicCardBinding(rootView, topicBarrier, topicDivider, topicDividerVertical,
          topicIvHead, topicNextGroup, topicTvClose, topicTvNext, topicTvNextClickView,
          topicTvSwitchNext, topicTvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
