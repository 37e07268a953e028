/*
 * Wraps an item layout whose root is a ConstraintLayout, exposing typed fields for a send
 * ImageView, an avatar RadiusImageView, count and time TextViews and a NickNameTextView. The
 * inflate overloads create the item and delegate to bind. bind resolves the five children by ID in
 * field order and builds the binding only when all are present. A missing view ends the search and
 * raises a NullPointerException carrying that view's resource name.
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
import com.xm98.common.ui.view.NickNameTextView;
import com.xm98.core.widget.radius.RadiusImageView;

public final class ProfileRecycleItemKoiHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileIvKoiHistorySend;

  @NonNull
  public final RadiusImageView profileIvKoiHistoryUserAvatar;

  @NonNull
  public final TextView profileTvKoiHistoryCount;

  @NonNull
  public final TextView profileTvKoiHistoryTime;

  @NonNull
  public final NickNameTextView profileTvKoiHistoryUserName;

  private ProfileRecycleItemKoiHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileIvKoiHistorySend,
      @NonNull RadiusImageView profileIvKoiHistoryUserAvatar,
      @NonNull TextView profileTvKoiHistoryCount, @NonNull TextView profileTvKoiHistoryTime,
      @NonNull NickNameTextView profileTvKoiHistoryUserName) {
    this.rootView = rootView;
    this.profileIvKoiHistorySend = profileIvKoiHistorySend;
    this.profileIvKoiHistoryUserAvatar = profileIvKoiHistoryUserAvatar;
    this.profileTvKoiHistoryCount = profileTvKoiHistoryCount;
    this.profileTvKoiHistoryTime = profileTvKoiHistoryTime;
    this.profileTvKoiHistoryUserName = profileTvKoiHistoryUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRecycleItemKoiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRecycleItemKoiHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true, so that addView below attaches exactly
    // once. A non-null parent still gives the root its layout params.
    View root = inflater.inflate(R.layout.profile_recycle_item_koi_history, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRecycleItemKoiHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so after a break id names the failing view. If
    // both the time and name views are missing, only the time view's ID is reported.
    missingId: {
      id = R.id.profile_iv_koi_history_send;
      ImageView profileIvKoiHistorySend = rootView.findViewById(id);
      if (profileIvKoiHistorySend == null) {
        break missingId;
      }

      id = R.id.profile_iv_koi_history_user_avatar;
      RadiusImageView profileIvKoiHistoryUserAvatar = rootView.findViewById(id);
      if (profileIvKoiHistoryUserAvatar == null) {
        break missingId;
      }

      id = R.id.profile_tv_koi_history_count;
      TextView profileTvKoiHistoryCount = rootView.findViewById(id);
      if (profileTvKoiHistoryCount == null) {
        break missingId;
      }

      id = R.id.profile_tv_koi_history_time;
      TextView profileTvKoiHistoryTime = rootView.findViewById(id);
      if (profileTvKoiHistoryTime == null) {
        break missingId;
      }

      id = R.id.profile_tv_koi_history_user_name;
      NickNameTextView profileTvKoiHistoryUserName = rootView.findViewById(id);
      if (profileTvKoiHistoryUserName == null) {
        break missingId;
      }

      // All five lookups succeeded here. rootView must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ProfileRecycleItemKoiHistoryBinding((ConstraintLayout) rootView,
          profileIvKoiHistorySend, profileIvKoiHistoryUserAvatar, profileTvKoiHistoryCount,
          profileTvKoiHistoryTime, profileTvKoiHistoryUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
