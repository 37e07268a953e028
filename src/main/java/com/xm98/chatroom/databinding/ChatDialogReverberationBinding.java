/*
 * Binds the chat_dialog_reverberation layout, a FrameLayout root holding a RadiusImageView with id
 * host_permission_bg and a RecyclerView. The inflate overloads delegate to bind, which resolves
 * both ids in that order and only then builds the holder, so both fields are non-null in every
 * instance. A missing view ends in a NullPointerException naming its id. Nothing here sets an
 * adapter or layout manager on the RecyclerView.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusImageView;

public final class ChatDialogReverberationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView hostPermissionBg;

  @NonNull
  public final RecyclerView rvReverberation;

  private ChatDialogReverberationBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusImageView hostPermissionBg, @NonNull RecyclerView rvReverberation) {
    this.rootView = rootView;
    this.hostPermissionBg = hostPermissionBg;
    this.rvReverberation = rvReverberation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatDialogReverberationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatDialogReverberationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's own FrameLayout comes back rather than parent; adding it is
    // a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_dialog_reverberation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatDialogReverberationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.host_permission_bg;
      RadiusImageView hostPermissionBg = rootView.findViewById(id);
      if (hostPermissionBg == null) {
        break missingId;
      }

      id = R.id.rv_reverberation;
      RecyclerView rvReverberation = rootView.findViewById(id);
      if (rvReverberation == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ChatDialogReverberationBinding((FrameLayout) rootView, hostPermissionBg,
          rvReverberation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
