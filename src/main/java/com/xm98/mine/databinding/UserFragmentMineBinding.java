/*
 * Gives typed access to the views of the user_fragment_mine layout, whose ConstraintLayout root
 * holds eighteen required views, among them a HeadLayout, a RecyclerView and a plain View. Either
 * inflate overload inflates the layout and hands it to bind, and bind may also be called directly
 * on a view inflated elsewhere. bind looks up each view by id in a fixed order. It either returns
 * a binding whose final fields all hold non-null views, or throws an exception that names the
 * first id it could not find.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.view.HeadLayout;
import com.xm98.mine.R;

/**
 * The constructor is private, so bind is the only way to build an instance and the only place that
 * checks the views exist.
 */
public final class UserFragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout userFansLayout;

  @NonNull
  public final HeadLayout userIvMineHead;

  @NonNull
  public final ImageView userIvMineVipIcon;

  @NonNull
  public final LinearLayout userLlChummyLayout;

  @NonNull
  public final LinearLayout userLlFollowLayout;

  @NonNull
  public final RecyclerView userRvMineFeatures;

  @NonNull
  public final TextView userTvChummyCount;

  @NonNull
  public final TextView userTvChummyTitle;

  @NonNull
  public final TextView userTvFansCount;

  @NonNull
  public final TextView userTvFansTitle;

  @NonNull
  public final TextView userTvFollowCount;

  @NonNull
  public final TextView userTvFollowTitle;

  @NonNull
  public final TextView userTvMineName;

  @NonNull
  public final TextView userTvMineUserID;

  @NonNull
  public final TextView userTvVipTitle;

  @NonNull
  public final TextView userTvWalletTitle;

  @NonNull
  public final TextView userTvWorkTitle;

  /**
   * Typed as plain View, so any view type carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View userVMineTop;

  /**
   * Most parameters are TextViews in a row, so their order must match bind's return statement
   * exactly. A swap would compile and silently point fields at the wrong views.
   */
  private UserFragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout userFansLayout, @NonNull HeadLayout userIvMineHead,
      @NonNull ImageView userIvMineVipIcon, @NonNull LinearLayout userLlChummyLayout,
      @NonNull LinearLayout userLlFollowLayout, @NonNull RecyclerView userRvMineFeatures,
      @NonNull TextView userTvChummyCount, @NonNull TextView userTvChummyTitle,
      @NonNull TextView userTvFansCount, @NonNull TextView userTvFansTitle,
      @NonNull TextView userTvFollowCount, @NonNull TextView userTvFollowTitle,
      @NonNull TextView userTvMineName, @NonNull TextView userTvMineUserID,
      @NonNull TextView userTvVipTitle, @NonNull TextView userTvWalletTitle,
      @NonNull TextView userTvWorkTitle, @NonNull View userVMineTop) {
    this.rootView = rootView;
    this.userFansLayout = userFansLayout;
    this.userIvMineHead = userIvMineHead;
    this.userIvMineVipIcon = userIvMineVipIcon;
    this.userLlChummyLayout = userLlChummyLayout;
    this.userLlFollowLayout = userLlFollowLayout;
    this.userRvMineFeatures = userRvMineFeatures;
    this.userTvChummyCount = userTvChummyCount;
    this.userTvChummyTitle = userTvChummyTitle;
    this.userTvFansCount = userTvFansCount;
    this.userTvFansTitle = userTvFansTitle;
    this.userTvFollowCount = userTvFollowCount;
    this.userTvFollowTitle = userTvFollowTitle;
    this.userTvMineName = userTvMineName;
    this.userTvMineUserID = userTvMineUserID;
    this.userTvVipTitle = userTvVipTitle;
    this.userTvWalletTitle = userTvWalletTitle;
    this.userTvWorkTitle = userTvWorkTitle;
    this.userVMineTop = userVMineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; here parent only supplies the layout params
    // for the root.
    View root = inflater.inflate(R.layout.user_fragment_mine, parent, false);
    // Attaching is done by addView on parent, so parent is required whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserFragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id always holds the id being looked up, so after a break it names the failing view. For
    // instance, if only user_tv_mine_name is missing, twelve lookups succeed and the thirteenth
    // sets id to user_tv_mine_name before breaking.
    missingId: {
      id = R.id.user_fans_layout;
      LinearLayout userFansLayout = rootView.findViewById(id);
      if (userFansLayout == null) {
        break missingId;
      }

      id = R.id.user_iv_mine_head;
      HeadLayout userIvMineHead = rootView.findViewById(id);
      if (userIvMineHead == null) {
        break missingId;
      }

      id = R.id.user_iv_mine_vip_icon;
      ImageView userIvMineVipIcon = rootView.findViewById(id);
      if (userIvMineVipIcon == null) {
        break missingId;
      }

      id = R.id.user_ll_chummy_layout;
      LinearLayout userLlChummyLayout = rootView.findViewById(id);
      if (userLlChummyLayout == null) {
        break missingId;
      }

      id = R.id.user_ll_follow_layout;
      LinearLayout userLlFollowLayout = rootView.findViewById(id);
      if (userLlFollowLayout == null) {
        break missingId;
      }

      id = R.id.user_rv_mine_features;
      RecyclerView userRvMineFeatures = rootView.findViewById(id);
      if (userRvMineFeatures == null) {
        break missingId;
      }

      id = R.id.user_tv_chummy_count;
      TextView userTvChummyCount = rootView.findViewById(id);
      if (userTvChummyCount == null) {
        break missingId;
      }

      id = R.id.user_tv_chummy_title;
      TextView userTvChummyTitle = rootView.findViewById(id);
      if (userTvChummyTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_fans_count;
      TextView userTvFansCount = rootView.findViewById(id);
      if (userTvFansCount == null) {
        break missingId;
      }

      id = R.id.user_tv_fans_title;
      TextView userTvFansTitle = rootView.findViewById(id);
      if (userTvFansTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_follow_count;
      TextView userTvFollowCount = rootView.findViewById(id);
      if (userTvFollowCount == null) {
        break missingId;
      }

      id = R.id.user_tv_follow_title;
      TextView userTvFollowTitle = rootView.findViewById(id);
      if (userTvFollowTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_mine_name;
      TextView userTvMineName = rootView.findViewById(id);
      if (userTvMineName == null) {
        break missingId;
      }

      id = R.id.user_tv_mine_userID;
      TextView userTvMineUserID = rootView.findViewById(id);
      if (userTvMineUserID == null) {
        break missingId;
      }

      id = R.id.user_tv_vip_title;
      TextView userTvVipTitle = rootView.findViewById(id);
      if (userTvVipTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_wallet_title;
      TextView userTvWalletTitle = rootView.findViewById(id);
      if (userTvWalletTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_work_title;
      TextView userTvWorkTitle = rootView.findViewById(id);
      if (userTvWorkTitle == null) {
        break missingId;
      }

      id = R.id.user_v_mine_top;
      View userVMineTop = rootView.findViewById(id);
      if (userVMineTop == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. A wrong root type therefore surfaces as a
      // ClassCastException here, after every lookup has passed.
      return new UserFragmentMineBinding((ConstraintLayout) rootView, userFansLayout, userIvMineHead,
          userIvMineVipIcon, userLlChummyLayout, userLlFollowLayout, userRvMineFeatures,
          userTvChummyCount, userTvChummyTitle, userTvFansCount, userTvFansTitle, userTvFollowCount,
          userTvFollowTitle, userTvMineName, userTvMineUserID, userTvVipTitle, userTvWalletTitle,
          userTvWorkTitle, userVMineTop);
    }
    // getResourceName gives the package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null keeps bind's @NonNull promise to its callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
