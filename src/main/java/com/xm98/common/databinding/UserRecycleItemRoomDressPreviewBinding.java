/*
 * Binds the user_recycle_item_room_dress_preview layout, a ConstraintLayout root holding a
 * RecyclerView and two TextViews, each kept in a final field. inflate creates the view tree and
 * hands it to bind, which resolves the three children by id and builds the instance through the
 * private constructor. Nothing else is stored, so one binding belongs to exactly one inflated
 * tree.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;

public final class UserRecycleItemRoomDressPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView userRcvRoomDressContent;

  @NonNull
  public final TextView userTvRoomDressBuy;

  @NonNull
  public final TextView userTvRoomDressTittle;

  private UserRecycleItemRoomDressPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView userRcvRoomDressContent, @NonNull TextView userTvRoomDressBuy,
      @NonNull TextView userTvRoomDressTittle) {
    this.rootView = rootView;
    this.userRcvRoomDressContent = userRcvRoomDressContent;
    this.userTvRoomDressBuy = userTvRoomDressBuy;
    this.userTvRoomDressTittle = userTvRoomDressTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecycleItemRoomDressPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleItemRoomDressPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; attaching happens in the next
    // step so the view passed to bind stays the inflated root.
    View root = inflater.inflate(R.layout.user_recycle_item_room_dress_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleItemRoomDressPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.user_rcv_room_dress_content;
      RecyclerView userRcvRoomDressContent = rootView.findViewById(id);
      if (userRcvRoomDressContent == null) {
        break missingId;
      }

      id = R.id.user_tv_room_dress_buy;
      TextView userTvRoomDressBuy = rootView.findViewById(id);
      if (userTvRoomDressBuy == null) {
        break missingId;
      }

      id = R.id.user_tv_room_dress_tittle;
      TextView userTvRoomDressTittle = rootView.findViewById(id);
      if (userTvRoomDressTittle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException even when
      // all three children exist.
      return new UserRecycleItemRoomDressPreviewBinding((ConstraintLayout) rootView,
          userRcvRoomDressContent, userTvRoomDressBuy, userTvRoomDressTittle);
    }
    // For example, a missing user_tv_room_dress_buy leaves id at that value, so the message names
    // it and user_tv_room_dress_tittle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
