/*
 * Binds the chat_room_layout_float_mini view tree to typed references for its head image, speaker
 * icon and root layout. inflate turns the layout resource into a view tree and delegates to bind,
 * which finds the two required children by ID and builds the binding. If either child is missing,
 * bind throws instead. The binding holds only these final references, and getRoot returns the same
 * root that chatRoomFloatRoot names.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusImageView;

public final class ChatRoomLayoutFloatMiniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView chatRoomFloatHlHead;

  @NonNull
  public final ImageView chatRoomFloatIvSpeaker;

  /**
   * The same instance as rootView, not a separate child; both come from casting the view passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout chatRoomFloatRoot;

  private ChatRoomLayoutFloatMiniBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView chatRoomFloatHlHead, @NonNull ImageView chatRoomFloatIvSpeaker,
      @NonNull ConstraintLayout chatRoomFloatRoot) {
    this.rootView = rootView;
    this.chatRoomFloatHlHead = chatRoomFloatHlHead;
    this.chatRoomFloatIvSpeaker = chatRoomFloatIvSpeaker;
    this.chatRoomFloatRoot = chatRoomFloatRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomLayoutFloatMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomLayoutFloatMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflation never attaches the view. The addView below
    // attaches it only when requested, and relies on parent being non-null in that case.
    View root = inflater.inflate(R.layout.chat_room_layout_float_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomLayoutFloatMiniBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the constructor call to the exception. id keeps the last ID
    // tried: if the speaker icon lookup returns null, the message names
    // chat_room_float_iv_speaker.
    missingId: {
      id = R.id.chat_room_float_hl_head;
      RadiusImageView chatRoomFloatHlHead = rootView.findViewById(id);
      if (chatRoomFloatHlHead == null) {
        break missingId;
      }

      id = R.id.chat_room_float_iv_speaker;
      ImageView chatRoomFloatIvSpeaker = rootView.findViewById(id);
      if (chatRoomFloatIvSpeaker == null) {
        break missingId;
      }

      ConstraintLayout chatRoomFloatRoot = (ConstraintLayout) rootView;

      return new ChatRoomLayoutFloatMiniBinding((ConstraintLayout) rootView, chatRoomFloatHlHead,
          chatRoomFloatIvSpeaker, chatRoomFloatRoot);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
