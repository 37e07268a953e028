/*
 * Binds the user_recycle_item_select_friend layout, a ConstraintLayout root with a plain View, an
 * ImageView, a RadiusImageView and two TextViews. Both inflate overloads funnel into bind, which
 * resolves the five children by id in declaration order and hands them with the cast root to the
 * private constructor. The first id not found stops the lookup and is named in a
 * NullPointerException, so no half-filled binding can be created.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.core.widget.radius.RadiusImageView;

public final class UserRecycleItemSelectFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a view of any class under base_recycler_item_divider satisfies the
   * lookup.
   */
  @NonNull
  public final View baseRecyclerItemDivider;

  @NonNull
  public final ImageView userIvFollowSelect;

  @NonNull
  public final RadiusImageView userIvFollowSelectHead;

  @NonNull
  public final TextView userTvFollowSelectName;

  @NonNull
  public final TextView userTvFollowSelectSex;

  private UserRecycleItemSelectFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseRecyclerItemDivider, @NonNull ImageView userIvFollowSelect,
      @NonNull RadiusImageView userIvFollowSelectHead, @NonNull TextView userTvFollowSelectName,
      @NonNull TextView userTvFollowSelectSex) {
    this.rootView = rootView;
    this.baseRecyclerItemDivider = baseRecyclerItemDivider;
    this.userIvFollowSelect = userIvFollowSelect;
    this.userIvFollowSelectHead = userIvFollowSelectHead;
    this.userTvFollowSelectName = userTvFollowSelectName;
    this.userTvFollowSelectSex = userTvFollowSelectSex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecycleItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleItemSelectFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the new root rather than parent; parent, if given,
    // still builds the root's layout params.
    View root = inflater.inflate(R.layout.user_recycle_item_select_friend, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleItemSelectFriendBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.base_recycler_item_divider;
      View baseRecyclerItemDivider = rootView.findViewById(id);
      if (baseRecyclerItemDivider == null) {
        break missingId;
      }

      id = R.id.user_iv_follow_select;
      // The generic findViewById casts to the variable's type, so a view of another class under
      // this id throws ClassCastException here instead of returning null.
      ImageView userIvFollowSelect = rootView.findViewById(id);
      if (userIvFollowSelect == null) {
        break missingId;
      }

      id = R.id.user_iv_follow_select_head;
      RadiusImageView userIvFollowSelectHead = rootView.findViewById(id);
      if (userIvFollowSelectHead == null) {
        break missingId;
      }

      id = R.id.user_tv_follow_select_name;
      TextView userTvFollowSelectName = rootView.findViewById(id);
      if (userTvFollowSelectName == null) {
        break missingId;
      }

      id = R.id.user_tv_follow_select_sex;
      TextView userTvFollowSelectSex = rootView.findViewById(id);
      if (userTvFollowSelectSex == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which keeps the @NonNull annotations
      // on the fields accurate.
      return new UserRecycleItemSelectFriendBinding((ConstraintLayout) rootView,
          baseRecyclerItemDivider, userIvFollowSelect, userIvFollowSelectHead,
          userTvFollowSelectName, userTvFollowSelectSex);
    }
    // If only user_tv_follow_select_sex is absent, the first four lookups succeed and the message
    // names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
