/*
 * Binds the views of layout mine_fragment_teenager_home to typed public fields so callers need no
 * lookups of their own. Both inflate methods inflate that layout and pass its root to bind. bind
 * finds eight views by id under the root and builds the immutable holder through the private
 * constructor. The first absent view ends the search with a NullPointerException naming its
 * resource, so a holder exists only when every view was found. The root must be a ConstraintLayout
 * and each id must resolve to the declared view type, or a cast fails.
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

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class MineFragmentTeenagerHomeBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; getRoot returns it, and every public
   * field is a view found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userIvYouthSupervisionCurStatus;

  @NonNull
  public final ImageView userIvYouthSupervisionDes1;

  @NonNull
  public final TextView userTvYouthSupervisionDes1;

  @NonNull
  public final TextView userTvYouthSupervisionDes2;

  @NonNull
  public final TextView userTvYouthSupervisionDes3;

  @NonNull
  public final TextView userTvYouthSupervisionStatus;

  @NonNull
  public final RadiusTextView userTvYouthSupervisionSwitch;

  @NonNull
  public final View userViewYouthSupervisionSplitLine;

  private MineFragmentTeenagerHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userIvYouthSupervisionCurStatus,
      @NonNull ImageView userIvYouthSupervisionDes1, @NonNull TextView userTvYouthSupervisionDes1,
      @NonNull TextView userTvYouthSupervisionDes2, @NonNull TextView userTvYouthSupervisionDes3,
      @NonNull TextView userTvYouthSupervisionStatus,
      @NonNull RadiusTextView userTvYouthSupervisionSwitch,
      @NonNull View userViewYouthSupervisionSplitLine) {
    this.rootView = rootView;
    this.userIvYouthSupervisionCurStatus = userIvYouthSupervisionCurStatus;
    this.userIvYouthSupervisionDes1 = userIvYouthSupervisionDes1;
    this.userTvYouthSupervisionDes1 = userTvYouthSupervisionDes1;
    this.userTvYouthSupervisionDes2 = userTvYouthSupervisionDes2;
    this.userTvYouthSupervisionDes3 = userTvYouthSupervisionDes3;
    this.userTvYouthSupervisionStatus = userTvYouthSupervisionStatus;
    this.userTvYouthSupervisionSwitch = userTvYouthSupervisionSwitch;
    this.userViewYouthSupervisionSplitLine = userViewYouthSupervisionSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentTeenagerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params from a container for the root,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentTeenagerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params; attachToRoot
    // stays false so that the returned view is the layout's own root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.mine_fragment_teenager_home, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentTeenagerHomeBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    // Labelled block: a failed lookup breaks out with id still set, while success returns from
    // inside, so the code after the block runs only on failure. Example: if
    // user_tv_youth_supervision_des2 is absent, the first four lookups pass, id holds des2's id,
    // and the exception names it.
    missingId: {
      id = R.id.user_iv_youth_supervision_cur_status;
      ImageView userIvYouthSupervisionCurStatus = rootView.findViewById(id);
      if (userIvYouthSupervisionCurStatus == null) {
        break missingId;
      }

      id = R.id.user_iv_youth_supervision_des1;
      ImageView userIvYouthSupervisionDes1 = rootView.findViewById(id);
      if (userIvYouthSupervisionDes1 == null) {
        break missingId;
      }

      id = R.id.user_tv_youth_supervision_des1;
      TextView userTvYouthSupervisionDes1 = rootView.findViewById(id);
      if (userTvYouthSupervisionDes1 == null) {
        break missingId;
      }

      id = R.id.user_tv_youth_supervision_des2;
      TextView userTvYouthSupervisionDes2 = rootView.findViewById(id);
      if (userTvYouthSupervisionDes2 == null) {
        break missingId;
      }

      id = R.id.user_tv_youth_supervision_des3;
      TextView userTvYouthSupervisionDes3 = rootView.findViewById(id);
      if (userTvYouthSupervisionDes3 == null) {
        break missingId;
      }

      id = R.id.user_tv_youth_supervision_status;
      TextView userTvYouthSupervisionStatus = rootView.findViewById(id);
      if (userTvYouthSupervisionStatus == null) {
        break missingId;
      }

      id = R.id.user_tv_youth_supervision_switch;
      RadiusTextView userTvYouthSupervisionSwitch = rootView.findViewById(id);
      if (userTvYouthSupervisionSwitch == null) {
        break missingId;
      }

      id = R.id.user_view_youth_supervision_split_line;
      View userViewYouthSupervisionSplitLine = rootView.findViewById(id);
      if (userViewYouthSupervisionSplitLine == null) {
        break missingId;
      }

      // Reached only once all eight lookups returned non-null; throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MineFragmentTeenagerHomeBinding((ConstraintLayout) rootView,
          userIvYouthSupervisionCurStatus, userIvYouthSupervisionDes1, userTvYouthSupervisionDes1,
          userTvYouthSupervisionDes2, userTvYouthSupervisionDes3, userTvYouthSupervisionStatus,
          userTvYouthSupervisionSwitch, userViewYouthSupervisionSplitLine);
    }
    // getResourceName gives the full package:type/entry name of the int id, so the message shows
    // which layout id was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
