/*
 * Binds three ConstraintLayout Placeholder views, the avatar, container and send progress slots,
 * from a layout added into a parent the caller supplies. inflate attaches that content and binds
 * the parent itself, so getRoot returns the parent and the lookups search its subtree. bind builds
 * a binding only when all three ids are found; otherwise it throws with the first missing id's
 * resource name.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Placeholder;

import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;

public final class MsgConversationLeftPlaceholderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Placeholder mainHlConversationAvatarHolder;

  @NonNull
  public final Placeholder msgContainerHolder;

  @NonNull
  public final Placeholder msgSentProgressBarHolder;

  private MsgConversationLeftPlaceholderBinding(@NonNull View rootView,
      @NonNull Placeholder mainHlConversationAvatarHolder,
      @NonNull Placeholder msgContainerHolder,
      @NonNull Placeholder msgSentProgressBarHolder) {
    this.rootView = rootView;
    this.mainHlConversationAvatarHolder = mainHlConversationAvatarHolder;
    this.msgContainerHolder = msgContainerHolder;
    this.msgSentProgressBarHolder = msgSentProgressBarHolder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgConversationLeftPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The content is always added to parent, so a null parent is refused before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches to parent, and the returned view is ignored in favour of
    // binding parent.
    inflater.inflate(R.layout.msg_conversation_left_placeholder, parent);
    return bind(parent);
  }

  @NonNull
  public static MsgConversationLeftPlaceholderBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // The lookups go avatar, container, progress bar and stop at the first absent one. If only
    // main_hl_conversation_avatar_holder is found, id ends at R.id.msg_container_holder and the
    // progress bar slot is not searched.
    missingId: {
      id = R.id.main_hl_conversation_avatar_holder;
      Placeholder mainHlConversationAvatarHolder = rootView.findViewById(id);
      if (mainHlConversationAvatarHolder == null) {
        break missingId;
      }

      id = R.id.msg_container_holder;
      Placeholder msgContainerHolder = rootView.findViewById(id);
      if (msgContainerHolder == null) {
        break missingId;
      }

      id = R.id.msg_sent_progressBar_holder;
      Placeholder msgSentProgressBarHolder = rootView.findViewById(id);
      if (msgSentProgressBarHolder == null) {
        break missingId;
      }

      return new MsgConversationLeftPlaceholderBinding(rootView, mainHlConversationAvatarHolder,
          msgContainerHolder, msgSentProgressBarHolder);
    }
    // The missing id is converted to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
