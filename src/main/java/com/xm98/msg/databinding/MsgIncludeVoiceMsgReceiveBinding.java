/*
 * Same shape as the text receive binding, but for msg_include_voice_msg_receive, whose root is a
 * plain TextView. The root doubles as mainTvConversationContent, so bind does no id lookups and
 * never throws the missing-view exception.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;

public final class MsgIncludeVoiceMsgReceiveBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView mainTvConversationContent;

  private MsgIncludeVoiceMsgReceiveBinding(@NonNull TextView rootView,
      @NonNull TextView mainTvConversationContent) {
    this.rootView = rootView;
    this.mainTvConversationContent = mainTvConversationContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeVoiceMsgReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIncludeVoiceMsgReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is then called on it. With a
    // null parent the root is inflated without layout params from any parent.
    View root = inflater.inflate(R.layout.msg_include_voice_msg_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIncludeVoiceMsgReceiveBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up holding this same TextView.
    TextView mainTvConversationContent = (TextView) rootView;

    return new MsgIncludeVoiceMsgReceiveBinding((TextView) rootView, mainTvConversationContent);
  }
}
