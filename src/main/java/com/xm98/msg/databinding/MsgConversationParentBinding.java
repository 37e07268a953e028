/*
 * Wraps the view tree of the msg_conversation_parent layout in an object holding its LinearLayout
 * root, a TextView and a ConversationContentView. Callers either use an inflate overload, and both
 * overloads end in bind, or pass an existing tree to bind directly. bind looks up each child by id
 * and throws on the first one it cannot find, naming that id in the exception.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;
import com.xm98.msg.ui.view.ConversationContentView;

public final class MsgConversationParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mainTvConversationTime;

  @NonNull
  public final ConversationContentView msgConversationContentView;

  private MsgConversationParentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mainTvConversationTime,
      @NonNull ConversationContentView msgConversationContentView) {
    this.rootView = rootView;
    this.mainTvConversationTime = mainTvConversationTime;
    this.msgConversationContentView = msgConversationContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgConversationParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgConversationParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot false, so a non-null parent only supplies
    // layout params; attaching happens through addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.msg_conversation_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgConversationParentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.main_tv_conversation_time;
      TextView mainTvConversationTime = rootView.findViewById(id);
      if (mainTvConversationTime == null) {
        break missingId;
      }

      id = R.id.msg_conversation_content_view;
      ConversationContentView msgConversationContentView = rootView.findViewById(id);
      if (msgConversationContentView == null) {
        break missingId;
      }

      // The cast needs the root of the given tree to be a LinearLayout; otherwise a
      // ClassCastException is thrown, and only after both lookups have succeeded.
      return new MsgConversationParentBinding((LinearLayout) rootView, mainTvConversationTime,
          msgConversationContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
