/*
 * Binds the views of the main_recycler_item_msg_friend layout to four typed fields: a HeadLayout,
 * a RadiusTextView, a SimpleDraweeView and a TextView. inflate builds the tree and passes its root
 * to bind. bind finds each view by ID in a fixed order and, at the first one missing, throws an
 * exception naming that ID.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.msg.R;

public final class MainRecyclerItemMsgFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadLayout msgFriendItemIvAvatar;

  @NonNull
  public final RadiusTextView msgFriendItemIvShadow;

  @NonNull
  public final SimpleDraweeView msgFriendItemSdvIcon;

  @NonNull
  public final TextView msgFriendItemTvName;

  /**
   * Private, reached only from bind once all four views are found.
   */
  private MainRecyclerItemMsgFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadLayout msgFriendItemIvAvatar, @NonNull RadiusTextView msgFriendItemIvShadow,
      @NonNull SimpleDraweeView msgFriendItemSdvIcon, @NonNull TextView msgFriendItemTvName) {
    this.rootView = rootView;
    this.msgFriendItemIvAvatar = msgFriendItemIvAvatar;
    this.msgFriendItemIvShadow = msgFriendItemIvShadow;
    this.msgFriendItemSdvIcon = msgFriendItemSdvIcon;
    this.msgFriendItemTvName = msgFriendItemTvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRecyclerItemMsgFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRecyclerItemMsgFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false even when attachToParent is true, so the inflater returns the item root
    // rather than parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.main_recycler_item_msg_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRecyclerItemMsgFriendBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up. A null result breaks out with it and skips the remaining
    // lookups.
    missingId: {
      id = R.id.msg_friend_item_iv_avatar;
      HeadLayout msgFriendItemIvAvatar = rootView.findViewById(id);
      if (msgFriendItemIvAvatar == null) {
        break missingId;
      }

      id = R.id.msg_friend_item_iv_shadow;
      RadiusTextView msgFriendItemIvShadow = rootView.findViewById(id);
      if (msgFriendItemIvShadow == null) {
        break missingId;
      }

      id = R.id.msg_friend_item_sdv_icon;
      SimpleDraweeView msgFriendItemSdvIcon = rootView.findViewById(id);
      if (msgFriendItemSdvIcon == null) {
        break missingId;
      }

      id = R.id.msg_friend_item_tv_name;
      TextView msgFriendItemTvName = rootView.findViewById(id);
      if (msgFriendItemTvName == null) {
        break missingId;
      }

      // The cast holds only if the root is a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new MainRecyclerItemMsgFriendBinding((ConstraintLayout) rootView, msgFriendItemIvAvatar,
          msgFriendItemIvShadow, msgFriendItemSdvIcon, msgFriendItemTvName);
    }
    // Resolves the missing ID to a name such as package:id/msg_friend_item_tv_name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
