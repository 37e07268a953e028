/*
 * Binds the six views of a dialog layout under a FrameLayout root: two image views, a check box,
 * two text views and a RecyclerView. inflate creates the tree and forwards it to bind. bind
 * resolves every view by id in a fixed order and builds a binding only if all six exist. The
 * binding stores only the view references.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class InflateChatRoomDialogXpermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final RecyclerView xPermissionRecyclerView;

  private InflateChatRoomDialogXpermissionBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
      @NonNull TextView tvAgreement, @NonNull TextView tvBtn,
      @NonNull RecyclerView xPermissionRecyclerView) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.tvAgreement = tvAgreement;
    this.tvBtn = tvBtn;
    this.xPermissionRecyclerView = xPermissionRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflateChatRoomDialogXpermissionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflateChatRoomDialogXpermissionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. attachToParent only triggers addView, which
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.inflate_chat_room_dialog_xpermission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflateChatRoomDialogXpermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this order: check box, close image, title image, agreement text, button text,
    // list. If several ids are missing, only the first in that order appears in the exception.
    missingId: {
      id = R.id.cb_agreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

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

      id = R.id.tv_agreement;
      TextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // Unlike the others, this id is in camelCase, and the R field name must match it exactly;
      // renaming the id in the layout breaks compilation at this line.
      id = R.id.xPermissionRecyclerView;
      RecyclerView xPermissionRecyclerView = rootView.findViewById(id);
      if (xPermissionRecyclerView == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only now, after all six views were found.
      return new InflateChatRoomDialogXpermissionBinding((FrameLayout) rootView, cbAgreement,
          ivClose, ivTitle, tvAgreement, tvBtn, xPermissionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
