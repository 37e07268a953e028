/*
 * Binds the room card layout: a ConstraintLayout root with a lock icon, a rounded cover image, a
 * Lottie animation view, a rounded online-count label and a title. The inflate overloads build the
 * view and pass it to bind, which looks up five ids in order and returns a binding only when all
 * of them exist.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomRecyclerItemRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatRoomIvLocked;

  @NonNull
  public final RadiusImageView chatRoomIvRoomImage;

  /**
   * Only a reference to the Lottie view is kept; starting, stopping or loading an animation is
   * left to whoever uses the binding.
   */
  @NonNull
  public final LottieAnimationView chatRoomLavAnimate;

  @NonNull
  public final RadiusTextView chatRoomTvRoomOnline;

  @NonNull
  public final TextView chatRoomTvRoomTitle;

  private ChatRoomRecyclerItemRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatRoomIvLocked, @NonNull RadiusImageView chatRoomIvRoomImage,
      @NonNull LottieAnimationView chatRoomLavAnimate,
      @NonNull RadiusTextView chatRoomTvRoomOnline, @NonNull TextView chatRoomTvRoomTitle) {
    this.rootView = rootView;
    this.chatRoomIvLocked = chatRoomIvLocked;
    this.chatRoomIvRoomImage = chatRoomIvRoomImage;
    this.chatRoomLavAnimate = chatRoomLavAnimate;
    this.chatRoomTvRoomOnline = chatRoomTvRoomOnline;
    this.chatRoomTvRoomTitle = chatRoomTvRoomTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomRecyclerItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomRecyclerItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, so that
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_recycler_item_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomRecyclerItemRoomBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked lock icon first and title last; if the lock icon and title are both absent,
    // the message names chat_room_iv_locked, since the first null breaks out before the title is
    // looked up.
    missingId: {
      id = R.id.chat_room_iv_locked;
      ImageView chatRoomIvLocked = rootView.findViewById(id);
      if (chatRoomIvLocked == null) {
        break missingId;
      }

      id = R.id.chat_room_iv_room_image;
      RadiusImageView chatRoomIvRoomImage = rootView.findViewById(id);
      if (chatRoomIvRoomImage == null) {
        break missingId;
      }

      id = R.id.chat_room_lav_animate;
      LottieAnimationView chatRoomLavAnimate = rootView.findViewById(id);
      if (chatRoomLavAnimate == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_room_online;
      RadiusTextView chatRoomTvRoomOnline = rootView.findViewById(id);
      if (chatRoomTvRoomOnline == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_room_title;
      TextView chatRoomTvRoomTitle = rootView.findViewById(id);
      if (chatRoomTvRoomTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a root of a different type fails
      // with ClassCastException rather than with the missing-id message.
      return new ChatRoomRecyclerItemRoomBinding((ConstraintLayout) rootView, chatRoomIvLocked,
          chatRoomIvRoomImage, chatRoomLavAnimate, chatRoomTvRoomOnline, chatRoomTvRoomTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
