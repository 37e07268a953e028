/*
 * Binds a result dialog layout under a FrameLayout root: two image views, a LinearLayout container
 * and two text views. inflate builds the tree and passes it to bind, which looks up the five views
 * by id and throws if any is missing. It uses the same iv_close, iv_title and tv_btn id names as
 * the other dialog binding, but each class searches only the tree it is given.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class InflateChatRoomDialogXpermissionResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  /**
   * A container that this binding never fills; any child views are added outside this class.
   */
  @NonNull
  public final LinearLayout layoutRewards;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvUser;

  private InflateChatRoomDialogXpermissionResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
      @NonNull LinearLayout layoutRewards, @NonNull TextView tvBtn, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.layoutRewards = layoutRewards;
    this.tvBtn = tvBtn;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateChatRoomDialogXpermissionResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateChatRoomDialogXpermissionResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.inflate_chat_room_dialog_xpermission_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateChatRoomDialogXpermissionResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is close, title, rewards, button, user. id keeps the last attempted value, so the
    // exception after the block names the first missing view.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = rootView.findViewById(id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.layout_rewards;
      LinearLayout layoutRewards = rootView.findViewById(id);
      if (layoutRewards == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The root cast and the construction happen only once all five lookups have returned
      // non-null.
      return new InflateChatRoomDialogXpermissionResultBinding((FrameLayout) rootView, ivClose,
          ivTitle, layoutRewards, tvBtn, tvUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
