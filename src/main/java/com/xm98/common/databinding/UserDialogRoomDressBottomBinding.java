/*
 * Binds the user_dialog_room_dress_bottom layout: inflate produces its root and passes it to bind,
 * which looks up the single RecyclerView child and returns an instance holding it and the
 * RadiusConstraintLayout root, or throws naming the id when that child is absent.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.core.widget.radius.RadiusConstraintLayout;

public final class UserDialogRoomDressBottomBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RecyclerView userRcvRoomDressPreviewDialog;

  private UserDialogRoomDressBottomBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RecyclerView userRcvRoomDressPreviewDialog) {
    this.rootView = rootView;
    this.userRcvRoomDressPreviewDialog = userRcvRoomDressPreviewDialog;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogRoomDressBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogRoomDressBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself; attaching, when asked
    // for, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_dialog_room_dress_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogRoomDressBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.user_rcv_room_dress_preview_dialog;
      RecyclerView userRcvRoomDressPreviewDialog = rootView.findViewById(id);
      if (userRcvRoomDressPreviewDialog == null) {
        break missingId;
      }

      // The cast needs rootView to be a RadiusConstraintLayout; any other root type throws
      // ClassCastException here even though the child was found.
      return new UserDialogRoomDressBottomBinding((RadiusConstraintLayout) rootView,
          userRcvRoomDressPreviewDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
