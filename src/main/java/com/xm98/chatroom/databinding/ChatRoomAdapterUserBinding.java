/*
 * Holds direct references to the child views of the chat_room_adapter_user layout, rooted in a
 * ConstraintLayout, so callers skip repeated view lookups. Both inflate overloads build the view
 * tree and pass it to bind. bind finds every required child by ID and only then calls the private
 * constructor. Because of that order, an existing instance never has a null field. Code that
 * already holds an inflated view can call bind directly.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.chatroom.R;
import com.xm98.chatroom.ui.view.ItemExpressionView;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ChatRoomAdapterUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadLayout chatRoomHomeItemHlHead;

  @NonNull
  public final ItemExpressionView chatRoomHomeItemIvExpression;

  @NonNull
  public final RadiusTextView chatRoomHomeItemIvLike;

  @NonNull
  public final ImageView chatRoomHomeItemIvMute;

  @NonNull
  public final LinearLayout chatRoomHomeItemLlName;

  @NonNull
  public final RadiusTextView chatRoomHomeItemTvCountDown;

  @NonNull
  public final TextView chatRoomHomeItemTvName;

  @NonNull
  public final TextView chatRoomHomeItemTvPosition;

  @NonNull
  public final LottieAnimationView chatRoomLavHomeSpeaking;

  /**
   * Private, so bind is the only way to build an instance and every field keeps the non-null
   * guarantee that bind checks.
   */
  private ChatRoomAdapterUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadLayout chatRoomHomeItemHlHead,
      @NonNull ItemExpressionView chatRoomHomeItemIvExpression,
      @NonNull RadiusTextView chatRoomHomeItemIvLike, @NonNull ImageView chatRoomHomeItemIvMute,
      @NonNull LinearLayout chatRoomHomeItemLlName,
      @NonNull RadiusTextView chatRoomHomeItemTvCountDown, @NonNull TextView chatRoomHomeItemTvName,
      @NonNull TextView chatRoomHomeItemTvPosition,
      @NonNull LottieAnimationView chatRoomLavHomeSpeaking) {
    this.rootView = rootView;
    this.chatRoomHomeItemHlHead = chatRoomHomeItemHlHead;
    this.chatRoomHomeItemIvExpression = chatRoomHomeItemIvExpression;
    this.chatRoomHomeItemIvLike = chatRoomHomeItemIvLike;
    this.chatRoomHomeItemIvMute = chatRoomHomeItemIvMute;
    this.chatRoomHomeItemLlName = chatRoomHomeItemLlName;
    this.chatRoomHomeItemTvCountDown = chatRoomHomeItemTvCountDown;
    this.chatRoomHomeItemTvName = chatRoomHomeItemTvName;
    this.chatRoomHomeItemTvPosition = chatRoomHomeItemTvPosition;
    this.chatRoomLavHomeSpeaking = chatRoomLavHomeSpeaking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view given to bind; that method's cast has already rejected any root that
    // is not a ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ChatRoomAdapterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_* attributes get no parent to turn them
    // into layout params, so the caller must add suitable params when it attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomAdapterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attach is always false, and any
    // attaching happens separately just below.
    View root = inflater.inflate(R.layout.chat_room_adapter_user, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent in that case throws
      // NullPointerException here, before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomAdapterUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id still holds
    // the ID that was missing. Checks run in field order, so only the first absent view is
    // reported, e.g. a missing name row is reported even if the speaking animation is also absent.
    missingId: {
      id = R.id.chat_room_home_item_hl_head;
      HeadLayout chatRoomHomeItemHlHead = rootView.findViewById(id);
      if (chatRoomHomeItemHlHead == null) {
        break missingId;
      }

      id = R.id.chat_room_home_item_iv_expression;
      ItemExpressionView chatRoomHomeItemIvExpression = rootView.findViewById(id);
      if (chatRoomHomeItemIvExpression == null) {
        break missingId;
      }

      id = R.id.chat_room_home_item_iv_like;
      RadiusTextView chatRoomHomeItemIvLike = rootView.findViewById(id);
      if (chatRoomHomeItemIvLike == null) {
        break missingId;
      }

      id = R.id.chat_room_home_item_iv_mute;
      ImageView chatRoomHomeItemIvMute = rootView.findViewById(id);
      if (chatRoomHomeItemIvMute == null) {
        break missingId;
      }

      id = R.id.chat_room_home_item_ll_name;
      LinearLayout chatRoomHomeItemLlName = rootView.findViewById(id);
      if (chatRoomHomeItemLlName == null) {
        break missingId;
      }

      id = R.id.chat_room_home_item_tv_countDown;
      RadiusTextView chatRoomHomeItemTvCountDown = rootView.findViewById(id);
      if (chatRoomHomeItemTvCountDown == null) {
        break missingId;
      }

      id = R.id.chat_room_home_item_tv_name;
      TextView chatRoomHomeItemTvName = rootView.findViewById(id);
      if (chatRoomHomeItemTvName == null) {
        break missingId;
      }

      id = R.id.chat_room_home_item_tv_position;
      TextView chatRoomHomeItemTvPosition = rootView.findViewById(id);
      if (chatRoomHomeItemTvPosition == null) {
        break missingId;
      }

      id = R.id.chat_room_lav_home_speaking;
      LottieAnimationView chatRoomLavHomeSpeaking = rootView.findViewById(id);
      if (chatRoomLavHomeSpeaking == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ChatRoomAdapterUserBinding((ConstraintLayout) rootView, chatRoomHomeItemHlHead,
          chatRoomHomeItemIvExpression, chatRoomHomeItemIvLike, chatRoomHomeItemIvMute,
          chatRoomHomeItemLlName, chatRoomHomeItemTvCountDown, chatRoomHomeItemTvName,
          chatRoomHomeItemTvPosition, chatRoomLavHomeSpeaking);
    }
    // getResourceName turns the int ID into a readable resource name for the message. The local
    // String may reuse the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
