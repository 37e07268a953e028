/*
 * Wraps the msg_include_text_msg_receive layout, whose root is itself an EmoticonTextView, so the
 * binding has no child lookups: the root and mainTvConversationContent are the same view. inflate
 * creates the layout unattached, optionally adds it to a parent, and hands it to bind.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;
import com.xm98.msg.emoji.EmoticonTextView;

public final class MsgIncludeTextMsgReceiveBinding implements ViewBinding {
  @NonNull
  private final EmoticonTextView rootView;

  @NonNull
  public final EmoticonTextView mainTvConversationContent;

  private MsgIncludeTextMsgReceiveBinding(@NonNull EmoticonTextView rootView,
      @NonNull EmoticonTextView mainTvConversationContent) {
    this.rootView = rootView;
    this.mainTvConversationContent = mainTvConversationContent;
  }

  @Override
  @NonNull
  public EmoticonTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeTextMsgReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIncludeTextMsgReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_include_text_msg_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIncludeTextMsgReceiveBinding bind(@NonNull View rootView) {
    // With no id to look up, bind checks only for null and for the root's type. A root that is not
    // an EmoticonTextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EmoticonTextView mainTvConversationContent = (EmoticonTextView) rootView;

    return new MsgIncludeTextMsgReceiveBinding((EmoticonTextView) rootView,
        mainTvConversationContent);
  }
}
