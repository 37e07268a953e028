/*
 * Wraps an inflated layout rooted in a ConstraintLayout and exposes one TextView, looked up once
 * in bind, next to the root. Either inflate overload ends in bind, which throws if that view is
 * absent, so the field is never null.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;

public final class MsgRecycleItemLeftConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainTvConversationTime;

  private MsgRecycleItemLeftConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainTvConversationTime) {
    this.rootView = rootView;
    this.mainTvConversationTime = mainTvConversationTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgRecycleItemLeftConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgRecycleItemLeftConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attach is false; a non-null parent still
    // provides its layout params, and attaching below needs that parent.
    View root = inflater.inflate(R.layout.msg_recycle_item_left_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgRecycleItemLeftConversationBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its ID.
    int id;
    // If the lookup fails, the break skips the constructor call and id still holds
    // R.id.main_tv_conversation_time for the message below.
    missingId: {
      id = R.id.main_tv_conversation_time;
      TextView mainTvConversationTime = rootView.findViewById(id);
      if (mainTvConversationTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even though
      // the TextView was found.
      return new MsgRecycleItemLeftConversationBinding((ConstraintLayout) rootView,
          mainTvConversationTime);
    }
    // Builds a readable package:type/entry name from the integer ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
