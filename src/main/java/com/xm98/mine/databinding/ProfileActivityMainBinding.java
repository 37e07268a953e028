/*
 * Holds typed references to the views of the profile_activity_main layout, so callers reach them
 * without doing their own lookups. Callers get an instance only through inflate or bind. inflate
 * creates the tree from R.layout.profile_activity_main and hands its root to bind, which looks up
 * each required id under that root and passes the results to the private constructor. Two entries
 * are include blocks, held as their own binding objects rather than as raw views. If any id is
 * absent, bind throws instead of returning a partly filled object, so every public field is
 * non-null once an instance exists.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rd.PageIndicatorView;
import com.xm98.common.databinding.BaseIncludeSexBinding;
import com.xm98.common.databinding.BaseIncludeUserTaskLevelBinding;
import com.xm98.common.ui.PickTabLayout;
import com.xm98.common.ui.view.NickNameTextView;
import com.xm98.common.ui.view.ProfileKoiLayout;
import com.xm98.common.ui.view.sticky.CustomCollapsingToolbarLayout;
import com.xm98.core.widget.radius.RadiusFrameLayout;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

/**
 * Fields are final and assigned once, so a binding always points at the views of the one tree it
 * was built from; inflating the layout again needs a new binding.
 */
public final class ProfileActivityMainBinding implements ViewBinding {
  /**
   * Root of the tree, typed as FrameLayout because bind casts the root view to that type; callers
   * reach it through getRoot rather than as a public field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView baseIvRoyal;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final ImageView baseToolbarBack;

  @NonNull
  public final RadiusTextView baseToolbarEdit;

  @NonNull
  public final ImageView baseToolbarRight;

  @NonNull
  public final ImageView imgProfileMate;

  @NonNull
  public final LinearLayout llProfileMate;

  @NonNull
  public final CustomCollapsingToolbarLayout profileCtblToolbarLayout;

  @NonNull
  public final RadiusFrameLayout profileFlChatRoom;

  @NonNull
  public final RadiusFrameLayout profileFraAddFollow;

  @NonNull
  public final PageIndicatorView profileIndicator;

  @NonNull
  public final RadiusTextView profileIvAddFollow;

  @NonNull
  public final ImageView profileIvIdent;

  /**
   * Wraps the include found at profile_iv_level: bind finds that view, then binds its children
   * through BaseIncludeUserTaskLevelBinding, so the inner views are reached through this object.
   */
  @NonNull
  public final BaseIncludeUserTaskLevelBinding profileIvLevel;

  @NonNull
  public final LottieAnimationView profileLavChatRoomAnim;

  @NonNull
  public final ProfileKoiLayout profileLlKoi;

  /**
   * Same pattern as profileIvLevel, for the include at profile_rtv_age bound with
   * BaseIncludeSexBinding.
   */
  @NonNull
  public final BaseIncludeSexBinding profileRtvAge;

  @NonNull
  public final RadiusTextView profileRtvCity;

  @NonNull
  public final RadiusTextView profileRtvLastTime;

  @NonNull
  public final PickTabLayout profileStlOtherInfo;

  @NonNull
  public final RadiusTextView profileTvBottomBarChat;

  @NonNull
  public final TextView profileTvChatRoomName;

  @NonNull
  public final RadiusTextView profileTvChatRoomType;

  @NonNull
  public final TextView profileTvFansNumMain;

  @NonNull
  public final NickNameTextView profileTvNickname;

  @NonNull
  public final TextView profileTvOnlineNumMain;

  @NonNull
  public final ViewPager profileUvpHeaderPhoto;

  @NonNull
  public final ViewPager profileVpTabContainer;

  @NonNull
  public final Space space;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private ProfileActivityMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView baseIvRoyal,
      @NonNull Toolbar baseToolbar, @NonNull ImageView baseToolbarBack,
      @NonNull RadiusTextView baseToolbarEdit, @NonNull ImageView baseToolbarRight,
      @NonNull ImageView imgProfileMate, @NonNull LinearLayout llProfileMate,
      @NonNull CustomCollapsingToolbarLayout profileCtblToolbarLayout,
      @NonNull RadiusFrameLayout profileFlChatRoom,
      @NonNull RadiusFrameLayout profileFraAddFollow, @NonNull PageIndicatorView profileIndicator,
      @NonNull RadiusTextView profileIvAddFollow, @NonNull ImageView profileIvIdent,
      @NonNull BaseIncludeUserTaskLevelBinding profileIvLevel,
      @NonNull LottieAnimationView profileLavChatRoomAnim, @NonNull ProfileKoiLayout profileLlKoi,
      @NonNull BaseIncludeSexBinding profileRtvAge, @NonNull RadiusTextView profileRtvCity,
      @NonNull RadiusTextView profileRtvLastTime, @NonNull PickTabLayout profileStlOtherInfo,
      @NonNull RadiusTextView profileTvBottomBarChat, @NonNull TextView profileTvChatRoomName,
      @NonNull RadiusTextView profileTvChatRoomType, @NonNull TextView profileTvFansNumMain,
      @NonNull NickNameTextView profileTvNickname, @NonNull TextView profileTvOnlineNumMain,
      @NonNull ViewPager profileUvpHeaderPhoto, @NonNull ViewPager profileVpTabContainer,
      @NonNull Space space) {
    this.rootView = rootView;
    this.baseIvRoyal = baseIvRoyal;
    this.baseToolbar = baseToolbar;
    this.baseToolbarBack = baseToolbarBack;
    this.baseToolbarEdit = baseToolbarEdit;
    this.baseToolbarRight = baseToolbarRight;
    this.imgProfileMate = imgProfileMate;
    this.llProfileMate = llProfileMate;
    this.profileCtblToolbarLayout = profileCtblToolbarLayout;
    this.profileFlChatRoom = profileFlChatRoom;
    this.profileFraAddFollow = profileFraAddFollow;
    this.profileIndicator = profileIndicator;
    this.profileIvAddFollow = profileIvAddFollow;
    this.profileIvIdent = profileIvIdent;
    this.profileIvLevel = profileIvLevel;
    this.profileLavChatRoomAnim = profileLavChatRoomAnim;
    this.profileLlKoi = profileLlKoi;
    this.profileRtvAge = profileRtvAge;
    this.profileRtvCity = profileRtvCity;
    this.profileRtvLastTime = profileRtvLastTime;
    this.profileStlOtherInfo = profileStlOtherInfo;
    this.profileTvBottomBarChat = profileTvBottomBarChat;
    this.profileTvChatRoomName = profileTvChatRoomName;
    this.profileTvChatRoomType = profileTvChatRoomType;
    this.profileTvFansNumMain = profileTvFansNumMain;
    this.profileTvNickname = profileTvNickname;
    this.profileTvOnlineNumMain = profileTvOnlineNumMain;
    this.profileUvpHeaderPhoto = profileUvpHeaderPhoto;
    this.profileVpTabContainer = profileVpTabContainer;
    this.space = space;
  }

  /**
   * Narrows the interface's View result to FrameLayout, so callers can use FrameLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; with a null parent the inflater has no container to
   * build layout params from, so the root's layout_ attributes are not applied until the caller
   * adds it somewhere.
   */
  @NonNull
  public static ProfileActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root from the parent's type
   * even when attachToParent is false; parent must be non-null when attachToParent is true, since
   * parent.addView is called directly.
   */
  @NonNull
  public static ProfileActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout's own root instead of parent;
    // attaching is done below, which keeps root as the view that bind receives.
    View root = inflater.inflate(R.layout.profile_activity_main, parent, false);
    if (attachToParent) {
      // Adds root as the last child, carrying the layout params the inflater built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, such as a view already set as content; rootView must
   * be the layout's root FrameLayout, since it and its descendants are searched for every id and
   * it is then cast.
   */
  @NonNull
  public static ProfileActivityMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept in "id" for the error message.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are absent the error names the first
      // one in this list; for example, with both base_toolbar and space missing, the block is left
      // at base_toolbar and that is the id reported.
      id = R.id.base_iv_royal;
      ImageView baseIvRoyal = rootView.findViewById(id);
      if (baseIvRoyal == null) {
        break missingId;
      }

      id = R.id.base_toolbar;
      Toolbar baseToolbar = rootView.findViewById(id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.base_toolbar_back;
      ImageView baseToolbarBack = rootView.findViewById(id);
      if (baseToolbarBack == null) {
        break missingId;
      }

      id = R.id.base_toolbar_edit;
      RadiusTextView baseToolbarEdit = rootView.findViewById(id);
      if (baseToolbarEdit == null) {
        break missingId;
      }

      id = R.id.base_toolbar_right;
      ImageView baseToolbarRight = rootView.findViewById(id);
      if (baseToolbarRight == null) {
        break missingId;
      }

      id = R.id.img_profile_mate;
      ImageView imgProfileMate = rootView.findViewById(id);
      if (imgProfileMate == null) {
        break missingId;
      }

      id = R.id.ll_profile_mate;
      LinearLayout llProfileMate = rootView.findViewById(id);
      if (llProfileMate == null) {
        break missingId;
      }

      id = R.id.profile_ctbl_toolbar_layout;
      CustomCollapsingToolbarLayout profileCtblToolbarLayout = rootView.findViewById(id);
      if (profileCtblToolbarLayout == null) {
        break missingId;
      }

      id = R.id.profile_fl_chat_room;
      RadiusFrameLayout profileFlChatRoom = rootView.findViewById(id);
      if (profileFlChatRoom == null) {
        break missingId;
      }

      id = R.id.profile_fra_add_follow;
      RadiusFrameLayout profileFraAddFollow = rootView.findViewById(id);
      if (profileFraAddFollow == null) {
        break missingId;
      }

      id = R.id.profile_indicator;
      PageIndicatorView profileIndicator = rootView.findViewById(id);
      if (profileIndicator == null) {
        break missingId;
      }

      id = R.id.profile_iv_add_follow;
      RadiusTextView profileIvAddFollow = rootView.findViewById(id);
      if (profileIvAddFollow == null) {
        break missingId;
      }

      id = R.id.profile_iv_ident;
      ImageView profileIvIdent = rootView.findViewById(id);
      if (profileIvIdent == null) {
        break missingId;
      }

      id = R.id.profile_iv_level;
      // Fetched as a plain View because the include's root type comes from the included layout;
      // only its presence is checked here.
      View profileIvLevel = rootView.findViewById(id);
      if (profileIvLevel == null) {
        break missingId;
      }
      // The nested bind looks up the include's own children and can itself throw if they are
      // missing, before any later id here is checked.
      BaseIncludeUserTaskLevelBinding profileIvLevelBinding = BaseIncludeUserTaskLevelBinding.bind(profileIvLevel);

      id = R.id.profile_lav_chat_room_anim;
      LottieAnimationView profileLavChatRoomAnim = rootView.findViewById(id);
      if (profileLavChatRoomAnim == null) {
        break missingId;
      }

      id = R.id.profile_ll_koi;
      ProfileKoiLayout profileLlKoi = rootView.findViewById(id);
      if (profileLlKoi == null) {
        break missingId;
      }

      id = R.id.profile_rtv_age;
      View profileRtvAge = rootView.findViewById(id);
      if (profileRtvAge == null) {
        break missingId;
      }
      // Same two-step handling as profile_iv_level: a presence check, then binding through
      // BaseIncludeSexBinding.
      BaseIncludeSexBinding profileRtvAgeBinding = BaseIncludeSexBinding.bind(profileRtvAge);

      id = R.id.profile_rtv_city;
      RadiusTextView profileRtvCity = rootView.findViewById(id);
      if (profileRtvCity == null) {
        break missingId;
      }

      id = R.id.profile_rtv_last_time;
      RadiusTextView profileRtvLastTime = rootView.findViewById(id);
      if (profileRtvLastTime == null) {
        break missingId;
      }

      id = R.id.profile_stl_other_info;
      PickTabLayout profileStlOtherInfo = rootView.findViewById(id);
      if (profileStlOtherInfo == null) {
        break missingId;
      }

      id = R.id.profile_tv_bottom_bar_chat;
      RadiusTextView profileTvBottomBarChat = rootView.findViewById(id);
      if (profileTvBottomBarChat == null) {
        break missingId;
      }

      id = R.id.profile_tv_chat_room_name;
      TextView profileTvChatRoomName = rootView.findViewById(id);
      if (profileTvChatRoomName == null) {
        break missingId;
      }

      id = R.id.profile_tv_chat_room_type;
      RadiusTextView profileTvChatRoomType = rootView.findViewById(id);
      if (profileTvChatRoomType == null) {
        break missingId;
      }

      id = R.id.profile_tv_fans_num_main;
      TextView profileTvFansNumMain = rootView.findViewById(id);
      if (profileTvFansNumMain == null) {
        break missingId;
      }

      id = R.id.profile_tv_nickname;
      NickNameTextView profileTvNickname = rootView.findViewById(id);
      if (profileTvNickname == null) {
        break missingId;
      }

      id = R.id.profile_tv_online_num_main;
      TextView profileTvOnlineNumMain = rootView.findViewById(id);
      if (profileTvOnlineNumMain == null) {
        break missingId;
      }

      id = R.id.profile_uvp_header_photo;
      ViewPager profileUvpHeaderPhoto = rootView.findViewById(id);
      if (profileUvpHeaderPhoto == null) {
        break missingId;
      }

      id = R.id.profile_vp_tab_container;
      ViewPager profileVpTabContainer = rootView.findViewById(id);
      if (profileVpTabContainer == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the FrameLayout cast throws ClassCastException
      // if rootView is another type, and getRoot's return type depends on this cast.
      return new ProfileActivityMainBinding((FrameLayout) rootView, baseIvRoyal, baseToolbar,
          baseToolbarBack, baseToolbarEdit, baseToolbarRight, imgProfileMate, llProfileMate,
          profileCtblToolbarLayout, profileFlChatRoom, profileFraAddFollow, profileIndicator,
          profileIvAddFollow, profileIvIdent, profileIvLevelBinding, profileLavChatRoomAnim,
          profileLlKoi, profileRtvAgeBinding, profileRtvCity, profileRtvLastTime,
          profileStlOtherInfo, profileTvBottomBarChat, profileTvChatRoomName, profileTvChatRoomType,
          profileTvFansNumMain, profileTvNickname, profileTvOnlineNumMain, profileUvpHeaderPhoto,
          profileVpTabContainer, space);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing base_toolbar
    // yields a name ending in ":id/base_toolbar", which is readable where the raw int is not.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract, so the failure shows at
    // bind time rather than on the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
