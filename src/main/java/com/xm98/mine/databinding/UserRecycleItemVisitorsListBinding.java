/*
 * Binds one visitors list row with an avatar HeadLayout, a nickname view, text for visit type and
 * time, and a RadiusTextView showing the visit count, all under a ConstraintLayout root. inflate
 * creates the row and passes it to bind. bind searches the row for each of the five children in a
 * fixed order and either builds the holder or throws on the first id it cannot find. Every field
 * is final and set once, so the holder keeps pointing at the tree it was bound to.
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

import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.ui.view.NickNameTextView;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class UserRecycleItemVisitorsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeadLayout userHlVisitorsAvatar;

  @NonNull
  public final TextView userTvVisitType;

  @NonNull
  public final NickNameTextView userTvVisitorsName;

  @NonNull
  public final TextView userTvVisitorsTime;

  @NonNull
  public final RadiusTextView userTvVisitorsVisitCount;

  private UserRecycleItemVisitorsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadLayout userHlVisitorsAvatar, @NonNull TextView userTvVisitType,
      @NonNull NickNameTextView userTvVisitorsName, @NonNull TextView userTvVisitorsTime,
      @NonNull RadiusTextView userTvVisitorsVisitCount) {
    this.rootView = rootView;
    this.userHlVisitorsAvatar = userHlVisitorsAvatar;
    this.userTvVisitType = userTvVisitType;
    this.userTvVisitorsName = userTvVisitorsName;
    this.userTvVisitorsTime = userTvVisitorsTime;
    this.userTvVisitorsVisitCount = userTvVisitorsVisitCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecycleItemVisitorsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built, and the caller applies them when adding the
    // row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleItemVisitorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive LayoutParams, not to attach. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.user_recycle_item_visitors_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleItemVisitorsListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any break carries id down to the exception. A return inside means all five children were
    // found.
    missingId: {
      // The avatar is looked up first, so if the layout lacked every child, the error would name
      // user_hl_visitors_avatar.
      id = R.id.user_hl_visitors_avatar;
      HeadLayout userHlVisitorsAvatar = (HeadLayout) rootView.findViewById(id);
      if (userHlVisitorsAvatar == null) {
        break missingId;
      }

      id = R.id.user_tv_visit_type;
      TextView userTvVisitType = (TextView) rootView.findViewById(id);
      if (userTvVisitType == null) {
        break missingId;
      }

      id = R.id.user_tv_visitors_name;
      NickNameTextView userTvVisitorsName = (NickNameTextView) rootView.findViewById(id);
      if (userTvVisitorsName == null) {
        break missingId;
      }

      id = R.id.user_tv_visitors_time;
      TextView userTvVisitorsTime = (TextView) rootView.findViewById(id);
      if (userTvVisitorsTime == null) {
        break missingId;
      }

      id = R.id.user_tv_visitors_visit_count;
      RadiusTextView userTvVisitorsVisitCount = (RadiusTextView) rootView.findViewById(id);
      if (userTvVisitorsVisitCount == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind receives a root that is not a
      // ConstraintLayout.
      return new UserRecycleItemVisitorsListBinding((ConstraintLayout) rootView, userHlVisitorsAvatar,
          userTvVisitType, userTvVisitorsName, userTvVisitorsTime, userTvVisitorsVisitCount);
    }
    // Example: if the visitors time text is missing, the avatar, type and name lookups succeed and
    // id holds R.id.user_tv_visitors_time. The message ends in id/user_tv_visitors_time, and the
    // visit count lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
