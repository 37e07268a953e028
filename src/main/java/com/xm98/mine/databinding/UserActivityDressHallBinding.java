/*
 * Gives typed access to the eleven views of the user_activity_dress_hall layout, whose root is a
 * ConstraintLayout. Both inflate methods inflate that layout and pass its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up every id under the root before
 * building anything. The result is either an object with every field set or an exception that
 * names the first id it could not find.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.PickTabLayout;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.core.widget.radius.RadiusConstraintLayout;
import com.xm98.core.widget.radius.RadiusFrameLayout;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;
import com.xm98.mine.widget.DressMenuLayout;

/**
 * Only bind creates instances, through the private constructor, and each field is assigned once.
 */
public final class UserActivityDressHallBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so any other root class
   * fails with a ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RadiusConstraintLayout userClDressHead;

  @NonNull
  public final DressMenuLayout userClDressMenu;

  @NonNull
  public final HeadLayout userHlDressHallHead;

  @NonNull
  public final PickTabLayout userStlDressHallTab;

  @NonNull
  public final RadiusTextView userTvDressDraw;

  /**
   * Typed as RadiusFrameLayout, because that is the type bind assigns the lookup of
   * R.id.user_tv_dress_draw_rot to. Changing the view's class in the layout means changing this
   * type too.
   */
  @NonNull
  public final RadiusFrameLayout userTvDressDrawRot;

  @NonNull
  public final RadiusTextView userTvDressHallMine;

  @NonNull
  public final TextView userTvDressHallTab;

  @NonNull
  public final View userVDressHead;

  @NonNull
  public final ViewPager userVpDressHall;

  /**
   * Arguments are positional, with two Views (divider, userVDressHead) and two RadiusTextViews
   * among them. Reordering here without reordering the call in bind would silently swap those
   * views.
   */
  private UserActivityDressHallBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull RadiusConstraintLayout userClDressHead, @NonNull DressMenuLayout userClDressMenu,
      @NonNull HeadLayout userHlDressHallHead, @NonNull PickTabLayout userStlDressHallTab,
      @NonNull RadiusTextView userTvDressDraw, @NonNull RadiusFrameLayout userTvDressDrawRot,
      @NonNull RadiusTextView userTvDressHallMine, @NonNull TextView userTvDressHallTab,
      @NonNull View userVDressHead, @NonNull ViewPager userVpDressHall) {
    this.rootView = rootView;
    this.divider = divider;
    this.userClDressHead = userClDressHead;
    this.userClDressMenu = userClDressMenu;
    this.userHlDressHallHead = userHlDressHallHead;
    this.userStlDressHallTab = userStlDressHallTab;
    this.userTvDressDraw = userTvDressDraw;
    this.userTvDressDrawRot = userTvDressDrawRot;
    this.userTvDressHallMine = userTvDressHallMine;
    this.userTvDressHallTab = userTvDressHallTab;
    this.userVDressHead = userVDressHead;
    this.userVpDressHall = userVpDressHall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityDressHallBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityDressHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always gets the layout root itself; attaching is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.user_activity_dress_hall, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityDressHallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The first lookup. If divider is missing, id still holds R.id.divider when the break runs,
      // so no other view is searched and that is the name reported.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.user_cl_dress_head;
      RadiusConstraintLayout userClDressHead = rootView.findViewById(id);
      if (userClDressHead == null) {
        break missingId;
      }

      id = R.id.user_cl_dress_menu;
      // findViewById searches rootView and all its descendants. A view under this id with a class
      // other than DressMenuLayout fails here with a ClassCastException, not with the missing-view
      // error.
      DressMenuLayout userClDressMenu = rootView.findViewById(id);
      if (userClDressMenu == null) {
        break missingId;
      }

      id = R.id.user_hl_dress_hall_head;
      HeadLayout userHlDressHallHead = rootView.findViewById(id);
      if (userHlDressHallHead == null) {
        break missingId;
      }

      id = R.id.user_stl_dress_hall_tab;
      PickTabLayout userStlDressHallTab = rootView.findViewById(id);
      if (userStlDressHallTab == null) {
        break missingId;
      }

      id = R.id.user_tv_dress_draw;
      RadiusTextView userTvDressDraw = rootView.findViewById(id);
      if (userTvDressDraw == null) {
        break missingId;
      }

      id = R.id.user_tv_dress_draw_rot;
      RadiusFrameLayout userTvDressDrawRot = rootView.findViewById(id);
      if (userTvDressDrawRot == null) {
        break missingId;
      }

      id = R.id.user_tv_dress_hall_mine;
      RadiusTextView userTvDressHallMine = rootView.findViewById(id);
      if (userTvDressHallMine == null) {
        break missingId;
      }

      id = R.id.user_tv_dress_hall_tab;
      TextView userTvDressHallTab = rootView.findViewById(id);
      if (userTvDressHallTab == null) {
        break missingId;
      }

      id = R.id.user_v_dress_head;
      View userVDressHead = rootView.findViewById(id);
      if (userVDressHead == null) {
        break missingId;
      }

      id = R.id.user_vp_dress_hall;
      // The last lookup. Once it succeeds, every field is known to be non-null.
      ViewPager userVpDressHall = rootView.findViewById(id);
      if (userVpDressHall == null) {
        break missingId;
      }

      return new UserActivityDressHallBinding((ConstraintLayout) rootView, divider,
          userClDressHead, userClDressMenu, userHlDressHallHead, userStlDressHallTab,
          userTvDressDraw, userTvDressDrawRot, userTvDressHallMine, userTvDressHallTab,
          userVDressHead, userVpDressHall);
    }
    // Resolves the failing id to its package:type/entry name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
