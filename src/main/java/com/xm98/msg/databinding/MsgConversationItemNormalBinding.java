/*
 * Binds a normal conversation item whose views are added into a parent the caller supplies: a
 * HeadLayout avatar, a FrameLayout content container, a send-failure ImageView and a send
 * ProgressBar. inflate attaches the layout to the parent and binds the parent, so getRoot returns
 * that parent and the lookups cover everything under it. bind returns a binding only after all
 * four views are found; otherwise it throws with the first missing id's name.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.view.HeadLayout;
import com.xm98.msg.R;

public final class MsgConversationItemNormalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HeadLayout mainHlConversationAvatar;

  @NonNull
  public final FrameLayout msgContainer;

  @NonNull
  public final ImageView msgIvSendFail;

  @NonNull
  public final ProgressBar msgSentProgressBar;

  private MsgConversationItemNormalBinding(@NonNull View rootView,
      @NonNull HeadLayout mainHlConversationAvatar, @NonNull FrameLayout msgContainer,
      @NonNull ImageView msgIvSendFail, @NonNull ProgressBar msgSentProgressBar) {
    this.rootView = rootView;
    this.mainHlConversationAvatar = mainHlConversationAvatar;
    this.msgContainer = msgContainer;
    this.msgIvSendFail = msgIvSendFail;
    this.msgSentProgressBar = msgSentProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgConversationItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is added straight into it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so bind works on parent rather than on the
    // returned view.
    inflater.inflate(R.layout.msg_conversation_item_normal, parent);
    return bind(parent);
  }

  @NonNull
  public static MsgConversationItemNormalBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Each found view is assigned to a typed local. If a view with the id exists but is of another
    // class, the assignment throws ClassCastException instead of reaching the missing-view path.
    missingId: {
      id = R.id.main_hl_conversation_avatar;
      HeadLayout mainHlConversationAvatar = rootView.findViewById(id);
      if (mainHlConversationAvatar == null) {
        break missingId;
      }

      id = R.id.msg_container;
      FrameLayout msgContainer = rootView.findViewById(id);
      if (msgContainer == null) {
        break missingId;
      }

      id = R.id.msg_iv_send_fail;
      ImageView msgIvSendFail = rootView.findViewById(id);
      if (msgIvSendFail == null) {
        break missingId;
      }

      // This is the last lookup. If msg_sent_progressBar is absent, id is left at it, and the
      // message below names it.
      id = R.id.msg_sent_progressBar;
      ProgressBar msgSentProgressBar = rootView.findViewById(id);
      if (msgSentProgressBar == null) {
        break missingId;
      }

      return new MsgConversationItemNormalBinding(rootView, mainHlConversationAvatar, msgContainer,
          msgIvSendFail, msgSentProgressBar);
    }
    // The message carries the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
