/*
 * Holds the views of one account-detail trade list item: inflate creates the item from its layout
 * resource, and bind collects five child views by ID plus the root. bind fails at once with the
 * resource name of the first child it cannot find. The fields are final, so a binding instance
 * always refers to the view tree it was built from.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;

public final class UserRecycleItemAccountDetailTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userRecycleItemAccountDetailStatus;

  @NonNull
  public final ImageView userRecycleItemIvAccountDetailLockStatus;

  @NonNull
  public final TextView userRecycleItemTvAccountDetailCount;

  /**
   * Same object as rootView: bind casts the root into this field rather than looking it up, so it
   * is never null when the binding exists.
   */
  @NonNull
  public final ConstraintLayout userRecycleItemTvAccountDetailRoot;

  @NonNull
  public final TextView userRecycleItemTvAccountDetailTime;

  @NonNull
  public final TextView userRecycleItemTvAccountDetailTitle;

  private UserRecycleItemAccountDetailTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userRecycleItemAccountDetailStatus,
      @NonNull ImageView userRecycleItemIvAccountDetailLockStatus,
      @NonNull TextView userRecycleItemTvAccountDetailCount,
      @NonNull ConstraintLayout userRecycleItemTvAccountDetailRoot,
      @NonNull TextView userRecycleItemTvAccountDetailTime,
      @NonNull TextView userRecycleItemTvAccountDetailTitle) {
    this.rootView = rootView;
    this.userRecycleItemAccountDetailStatus = userRecycleItemAccountDetailStatus;
    this.userRecycleItemIvAccountDetailLockStatus = userRecycleItemIvAccountDetailLockStatus;
    this.userRecycleItemTvAccountDetailCount = userRecycleItemTvAccountDetailCount;
    this.userRecycleItemTvAccountDetailRoot = userRecycleItemTvAccountDetailRoot;
    this.userRecycleItemTvAccountDetailTime = userRecycleItemTvAccountDetailTime;
    this.userRecycleItemTvAccountDetailTitle = userRecycleItemTvAccountDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecycleItemAccountDetailTradeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached; the
    // caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleItemAccountDetailTradeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forwarded as false, so the inflater only uses parent for layout
    // parameters; the explicit addView below does the attaching and needs parent to be non-null in
    // that case.
    View root = inflater.inflate(R.layout.user_recycle_item_account_detail_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleItemAccountDetailTradeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this labeled block leaves id naming
    // the view that was missing; lookups stop at the first miss.
    missingId: {
      id = R.id.user_recycle_item_account_detail_status;
      TextView userRecycleItemAccountDetailStatus = rootView.findViewById(id);
      if (userRecycleItemAccountDetailStatus == null) {
        break missingId;
      }

      id = R.id.user_recycle_item_iv_account_detail_lock_status;
      ImageView userRecycleItemIvAccountDetailLockStatus = rootView.findViewById(id);
      if (userRecycleItemIvAccountDetailLockStatus == null) {
        break missingId;
      }

      id = R.id.user_recycle_item_tv_account_detail_count;
      TextView userRecycleItemTvAccountDetailCount = rootView.findViewById(id);
      if (userRecycleItemTvAccountDetailCount == null) {
        break missingId;
      }

      // No ID is looked up here, so id still holds the count view's ID; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout userRecycleItemTvAccountDetailRoot = (ConstraintLayout) rootView;

      id = R.id.user_recycle_item_tv_account_detail_time;
      TextView userRecycleItemTvAccountDetailTime = rootView.findViewById(id);
      if (userRecycleItemTvAccountDetailTime == null) {
        break missingId;
      }

      id = R.id.user_recycle_item_tv_account_detail_title;
      TextView userRecycleItemTvAccountDetailTitle = rootView.findViewById(id);
      if (userRecycleItemTvAccountDetailTitle == null) {
        break missingId;
      }

      return new UserRecycleItemAccountDetailTradeBinding((ConstraintLayout) rootView,
          userRecycleItemAccountDetailStatus, userRecycleItemIvAccountDetailLockStatus,
          userRecycleItemTvAccountDetailCount, userRecycleItemTvAccountDetailRoot,
          userRecycleItemTvAccountDetailTime, userRecycleItemTvAccountDetailTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; the
    // failure is reported as a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
