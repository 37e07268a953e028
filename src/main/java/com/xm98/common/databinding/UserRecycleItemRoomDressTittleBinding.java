/*
 * Wraps the user_recycle_item_room_dress_tittle layout, whose ConstraintLayout root has one
 * required TextView child. inflate builds the tree and passes it to bind, which finds that child
 * and stores both references through the private constructor.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;

public final class UserRecycleItemRoomDressTittleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userTvRoomDressTittle;

  private UserRecycleItemRoomDressTittleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userTvRoomDressTittle) {
    this.rootView = rootView;
    this.userTvRoomDressTittle = userTvRoomDressTittle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecycleItemRoomDressTittleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root's layout_* attributes are not applied; callers that need them use
    // the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleItemRoomDressTittleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_recycle_item_room_dress_tittle, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleItemRoomDressTittleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.user_tv_room_dress_tittle;
      TextView userTvRoomDressTittle = rootView.findViewById(id);
      if (userTvRoomDressTittle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, after the child
      // lookup has already succeeded.
      return new UserRecycleItemRoomDressTittleBinding((ConstraintLayout) rootView,
          userTvRoomDressTittle);
    }
    // With only one lookup in the block, reaching this line always means user_tv_room_dress_tittle
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
