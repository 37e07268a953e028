/*
 * Wraps the chat_room_topic_offical layout so callers get its ConstraintLayout root and two
 * TextViews as typed fields instead of repeated id lookups. Both inflate overloads end in bind.
 * bind looks up each required child by id in a fixed order and either builds the instance or
 * throws on the first one that is absent. The fields are final and set once in the private
 * constructor, so an instance keeps the views found at bind time.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRoomTopicOfficalBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView topicIvHead;

  @NonNull
  public final TextView topicTvTopic;

  private ChatRoomTopicOfficalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView topicIvHead, @NonNull TextView topicTvTopic) {
    this.rootView = rootView;
    this.topicIvHead = topicIvHead;
    this.topicTvTopic = topicTvTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomTopicOfficalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomTopicOfficalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Parent is passed only so the inflater can build the root's
    // layout params from it, and attaching happens separately below. A null parent combined with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.chat_room_topic_offical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomTopicOfficalBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.topic_iv_head;
      TextView topicIvHead = rootView.findViewById(id);
      if (topicIvHead == null) {
        break missingId;
      }

      id = R.id.topic_tv_topic;
      TextView topicTvTopic = rootView.findViewById(id);
      if (topicTvTopic == null) {
        break missingId;
      }

      return new ChatRoomTopicOfficalBinding((ConstraintLayout) rootView, topicIvHead,
          topicTvTopic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
