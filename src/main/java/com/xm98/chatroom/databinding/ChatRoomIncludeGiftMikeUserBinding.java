/*
 * Binds the chat_room_include_gift_mike_user layout, a FrameLayout holding a DoubleBorderImageView
 * and a RadiusTextView, to final fields. The inflate overloads build the layout and delegate to
 * bind, which looks up the two children by id in order. If the avatar is missing, the search stops
 * at once and the tip view is never looked up. A missing view ends binding with a
 * NullPointerException that carries its resource name.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.chatroom.ui.view.DoubleBorderImageView;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomIncludeGiftMikeUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DoubleBorderImageView includeIvUserAvatar;

  @NonNull
  public final RadiusTextView includeTvUserTip;

  private ChatRoomIncludeGiftMikeUserBinding(@NonNull FrameLayout rootView,
      @NonNull DoubleBorderImageView includeIvUserAvatar,
      @NonNull RadiusTextView includeTvUserTip) {
    this.rootView = rootView;
    this.includeIvUserAvatar = includeIvUserAvatar;
    this.includeTvUserTip = includeTvUserTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomIncludeGiftMikeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomIncludeGiftMikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape the layout parameters, with attaching left off, so the
    // returned root is the FrameLayout and not the parent.
    View root = inflater.inflate(R.layout.chat_room_include_gift_mike_user, parent, false);
    if (attachToParent) {
      // This step runs only when asked, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomIncludeGiftMikeUserBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view so the error can name the missing one.
    int id;
    // The order of lookups decides which name is reported: if both children are missing, the
    // message names include_iv_user_avatar, because the first break happens before id changes.
    missingId: {
      id = R.id.include_iv_user_avatar;
      DoubleBorderImageView includeIvUserAvatar = rootView.findViewById(id);
      if (includeIvUserAvatar == null) {
        break missingId;
      }

      id = R.id.include_tv_user_tip;
      RadiusTextView includeTvUserTip = rootView.findViewById(id);
      if (includeTvUserTip == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a FrameLayout; any other root type throws a
      // ClassCastException.
      return new ChatRoomIncludeGiftMikeUserBinding((FrameLayout) rootView, includeIvUserAvatar,
          includeTvUserTip);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
