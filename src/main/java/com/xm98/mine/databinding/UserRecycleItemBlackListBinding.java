/*
 * Binds the blacklist list item: inflate builds the item from its layout, and bind resolves a
 * divider, an avatar image, a nickname text and a remove text by ID, in that order, then wraps
 * them with the ConstraintLayout root. The first child not found ends the lookups and is reported
 * by its resource name.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.mine.R;

public final class UserRecycleItemBlackListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View baseRecyclerItemDivider;

  @NonNull
  public final RadiusImageView userRecycleItemBlackListRivAvatar;

  @NonNull
  public final TextView userRecycleItemBlackListTvNickname;

  @NonNull
  public final TextView userRecycleItemBlackListTvRemove;

  private UserRecycleItemBlackListBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseRecyclerItemDivider,
      @NonNull RadiusImageView userRecycleItemBlackListRivAvatar,
      @NonNull TextView userRecycleItemBlackListTvNickname,
      @NonNull TextView userRecycleItemBlackListTvRemove) {
    this.rootView = rootView;
    this.baseRecyclerItemDivider = baseRecyclerItemDivider;
    this.userRecycleItemBlackListRivAvatar = userRecycleItemBlackListRivAvatar;
    this.userRecycleItemBlackListTvNickname = userRecycleItemBlackListTvNickname;
    this.userRecycleItemBlackListTvRemove = userRecycleItemBlackListTvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecycleItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the returned
    // root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent, if given, supplies only layout parameters, and the
    // addView call below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_recycle_item_black_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleItemBlackListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; on a null result the break skips the remaining lookups and
    // the return, falling through to the error below with id still set.
    missingId: {
      id = R.id.base_recycler_item_divider;
      View baseRecyclerItemDivider = rootView.findViewById(id);
      if (baseRecyclerItemDivider == null) {
        break missingId;
      }

      id = R.id.user_recycle_item_black_list_riv_avatar;
      RadiusImageView userRecycleItemBlackListRivAvatar = rootView.findViewById(id);
      if (userRecycleItemBlackListRivAvatar == null) {
        break missingId;
      }

      id = R.id.user_recycle_item_black_list_tv_nickname;
      TextView userRecycleItemBlackListTvNickname = rootView.findViewById(id);
      if (userRecycleItemBlackListTvNickname == null) {
        break missingId;
      }

      id = R.id.user_recycle_item_black_list_tv_remove;
      TextView userRecycleItemBlackListTvRemove = rootView.findViewById(id);
      if (userRecycleItemBlackListTvRemove == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new UserRecycleItemBlackListBinding((ConstraintLayout) rootView,
          baseRecyclerItemDivider, userRecycleItemBlackListRivAvatar,
          userRecycleItemBlackListTvNickname, userRecycleItemBlackListTvRemove);
    }
    // The message carries the resource name, for example the entry
    // user_recycle_item_black_list_tv_nickname if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
