/*
 * Binds the chat_room_dialog_treasure_success layout. inflate builds the tree under a
 * ConstraintLayout root, and bind looks up six children, among them a LottieAnimationView, two
 * LinearLayouts and two plain TextViews. Each found view goes into a final public field through
 * the private constructor, so an object either has every view or is never created. Nothing here
 * starts animation playback or sets any content; that is left to whoever holds the fields.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomDialogTreasureSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Lottie animation view; this holder only exposes it and never starts or stops playback.
   */
  @NonNull
  public final LottieAnimationView chatRoomLavTreasureSuccessImage;

  /**
   * Typed as RadiusTextView, as is its lookup in bind.
   */
  @NonNull
  public final RadiusTextView chatRoomLlTreasureSuccessConfirm;

  @NonNull
  public final TextView chatRoomLlTreasureSuccessDesc;

  @NonNull
  public final LinearLayout chatRoomLlTreasureSuccessFooter;

  @NonNull
  public final LinearLayout chatRoomLlTreasureSuccessHead;

  @NonNull
  public final TextView chatRoomTvTreasureSuccessNum;

  /**
   * Private and only reached from bind, which passes each view after its null check.
   */
  private ChatRoomDialogTreasureSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView chatRoomLavTreasureSuccessImage,
      @NonNull RadiusTextView chatRoomLlTreasureSuccessConfirm,
      @NonNull TextView chatRoomLlTreasureSuccessDesc,
      @NonNull LinearLayout chatRoomLlTreasureSuccessFooter,
      @NonNull LinearLayout chatRoomLlTreasureSuccessHead,
      @NonNull TextView chatRoomTvTreasureSuccessNum) {
    this.rootView = rootView;
    this.chatRoomLavTreasureSuccessImage = chatRoomLavTreasureSuccessImage;
    this.chatRoomLlTreasureSuccessConfirm = chatRoomLlTreasureSuccessConfirm;
    this.chatRoomLlTreasureSuccessDesc = chatRoomLlTreasureSuccessDesc;
    this.chatRoomLlTreasureSuccessFooter = chatRoomLlTreasureSuccessFooter;
    this.chatRoomLlTreasureSuccessHead = chatRoomLlTreasureSuccessHead;
    this.chatRoomTvTreasureSuccessNum = chatRoomTvTreasureSuccessNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomDialogTreasureSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent; the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomDialogTreasureSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here means the inflater never attaches. The addView below does, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.chat_room_dialog_treasure_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomDialogTreasureSuccessBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The six lookups run in declaration order, and on the first null id still holds that lookup's
    // ID. For example, a layout lacking only chat_room_ll_treasure_success_head fails after five
    // finds and reports that name.
    missingId: {
      id = R.id.chat_room_lav_treasure_success_image;
      LottieAnimationView chatRoomLavTreasureSuccessImage = rootView.findViewById(id);
      if (chatRoomLavTreasureSuccessImage == null) {
        break missingId;
      }

      id = R.id.chat_room_ll_treasure_success_confirm;
      RadiusTextView chatRoomLlTreasureSuccessConfirm = rootView.findViewById(id);
      if (chatRoomLlTreasureSuccessConfirm == null) {
        break missingId;
      }

      id = R.id.chat_room_ll_treasure_success_desc;
      TextView chatRoomLlTreasureSuccessDesc = rootView.findViewById(id);
      if (chatRoomLlTreasureSuccessDesc == null) {
        break missingId;
      }

      id = R.id.chat_room_ll_treasure_success_footer;
      LinearLayout chatRoomLlTreasureSuccessFooter = rootView.findViewById(id);
      if (chatRoomLlTreasureSuccessFooter == null) {
        break missingId;
      }

      id = R.id.chat_room_ll_treasure_success_head;
      LinearLayout chatRoomLlTreasureSuccessHead = rootView.findViewById(id);
      if (chatRoomLlTreasureSuccessHead == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_treasure_success_num;
      TextView chatRoomTvTreasureSuccessNum = rootView.findViewById(id);
      if (chatRoomTvTreasureSuccessNum == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; otherwise ClassCastException is thrown before any
      // instance exists.
      return new ChatRoomDialogTreasureSuccessBinding((ConstraintLayout) rootView,
          chatRoomLavTreasureSuccessImage, chatRoomLlTreasureSuccessConfirm,
          chatRoomLlTreasureSuccessDesc, chatRoomLlTreasureSuccessFooter,
          chatRoomLlTreasureSuccessHead, chatRoomTvTreasureSuccessNum);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
