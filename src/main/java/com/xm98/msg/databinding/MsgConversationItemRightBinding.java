/*
 * Binds the right-side conversation item, whose root is a ConstraintLayout holding a HeadLayout
 * avatar, a RadiusFrameLayout content container, a send-failure ImageView and a send ProgressBar.
 * The inflate overloads create the root, optionally add it to a parent, and pass it to bind. bind
 * finds each child by id in order and throws on the first one missing. Only then does it cast the
 * root and build the binding, so all public fields are set once it returns.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.view.HeadLayout;
import com.xm98.core.widget.radius.RadiusFrameLayout;
import com.xm98.msg.R;

public final class MsgConversationItemRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadLayout mainHlConversationAvatar;

  @NonNull
  public final RadiusFrameLayout msgContainer;

  @NonNull
  public final ImageView msgIvSendFail;

  @NonNull
  public final ProgressBar msgSentProgressBar;

  private MsgConversationItemRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadLayout mainHlConversationAvatar, @NonNull RadiusFrameLayout msgContainer,
      @NonNull ImageView msgIvSendFail, @NonNull ProgressBar msgSentProgressBar) {
    this.rootView = rootView;
    this.mainHlConversationAvatar = mainHlConversationAvatar;
    this.msgContainer = msgContainer;
    this.msgIvSendFail = msgIvSendFail;
    this.msgSentProgressBar = msgSentProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgConversationItemRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent supplies layout parameters. The caller
    // adds getRoot where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgConversationItemRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching is left to the flag.
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.msg_conversation_item_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgConversationItemRightBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // The four ids are searched in field order, and the first null result leaves the block with id
    // set to that view's id. For example, a missing msg_container stops the search before
    // msg_iv_send_fail.
    missingId: {
      id = R.id.main_hl_conversation_avatar;
      HeadLayout mainHlConversationAvatar = rootView.findViewById(id);
      if (mainHlConversationAvatar == null) {
        break missingId;
      }

      id = R.id.msg_container;
      RadiusFrameLayout msgContainer = rootView.findViewById(id);
      if (msgContainer == null) {
        break missingId;
      }

      id = R.id.msg_iv_send_fail;
      ImageView msgIvSendFail = rootView.findViewById(id);
      if (msgIvSendFail == null) {
        break missingId;
      }

      id = R.id.msg_sent_progressBar;
      ProgressBar msgSentProgressBar = rootView.findViewById(id);
      if (msgSentProgressBar == null) {
        break missingId;
      }

      // The root is cast only after all four children resolve. A root that has every id but is not
      // a ConstraintLayout therefore fails here with ClassCastException.
      return new MsgConversationItemRightBinding((ConstraintLayout) rootView,
          mainHlConversationAvatar, msgContainer, msgIvSendFail, msgSentProgressBar);
    }
    // The exception names the first missing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
