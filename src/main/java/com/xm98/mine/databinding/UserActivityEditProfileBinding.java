/*
 * Gives typed access to the twenty-five views of the user_activity_edit_profile layout, whose root
 * is a LinearLayout. The two inflate methods inflate that layout and hand its root to bind. bind
 * can also take a root inflated by other code, for example by an activity's own setContentView.
 * bind searches the tree for each id in a fixed order and stops at the first one that is absent,
 * throwing with that id's name. Only when all twenty-five are found does it pass them, in the same
 * order, to the private constructor. An instance therefore never holds a null view.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.view.DividerTextView;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

/**
 * Immutable after construction. The constructor is private, so every instance comes from bind and
 * refers to one inflated tree.
 */
public final class UserActivityEditProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so a root of another
   * class throws ClassCastException only after every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so callers get nothing beyond the base View methods from it; the same
   * holds for block2 and block3.
   */
  @NonNull
  public final View block1;

  @NonNull
  public final View block2;

  @NonNull
  public final View block3;

  /**
   * A Guideline is found by id like any other view. findViewById reaches nested descendants, so it
   * need not be a direct child of the LinearLayout root.
   */
  @NonNull
  public final Guideline centerGuild;

  @NonNull
  public final EditText userEtEditprofileNickname;

  @NonNull
  public final EditText userEtEditprofileSign;

  @NonNull
  public final RadiusImageView userIvEditprofileAvatar;

  @NonNull
  public final ImageView userIvEditprofileAvatarAdd;

  @NonNull
  public final RadiusImageView userIvEditprofileEditAvatar;

  @NonNull
  public final RadiusImageView userIvEditprofileEditVideo;

  @NonNull
  public final RadiusImageView userIvEditprofileVideo;

  @NonNull
  public final ImageView userIvEditprofileVideoAdd;

  /**
   * bind only finds this RecyclerView. It sets no adapter or layout manager, so callers must set
   * both before any items show.
   */
  @NonNull
  public final RecyclerView userRcvEditprofileImgs;

  @NonNull
  public final TextView userTvEditprofileBirthday;

  @NonNull
  public final DividerTextView userTvEditprofileBirthdayTitle;

  @NonNull
  public final TextView userTvEditprofileCity;

  @NonNull
  public final DividerTextView userTvEditprofileCityTitle;

  @NonNull
  public final TextView userTvEditprofileEditAvatarTitle;

  @NonNull
  public final TextView userTvEditprofileGender;

  @NonNull
  public final DividerTextView userTvEditprofileGenderTitle;

  @NonNull
  public final TextView userTvEditprofileImgsTitle;

  @NonNull
  public final DividerTextView userTvEditprofileNicknameTitle;

  @NonNull
  public final RadiusTextView userTvEditprofileSave;

  @NonNull
  public final TextView userTvEditprofileSignTitle;

  @NonNull
  public final TextView userTvEditprofileVideoAuditTitle;

  /**
   * The parameters are positional, and many share a type: seven TextViews, four DividerTextViews,
   * four RadiusImageViews, three Views, two ImageViews and two EditTexts. Any change to this order
   * must be mirrored in the call at the end of bind, or views would be stored in the wrong fields
   * with no error.
   */
  private UserActivityEditProfileBinding(@NonNull LinearLayout rootView, @NonNull View block1,
      @NonNull View block2, @NonNull View block3, @NonNull Guideline centerGuild,
      @NonNull EditText userEtEditprofileNickname, @NonNull EditText userEtEditprofileSign,
      @NonNull RadiusImageView userIvEditprofileAvatar,
      @NonNull ImageView userIvEditprofileAvatarAdd,
      @NonNull RadiusImageView userIvEditprofileEditAvatar,
      @NonNull RadiusImageView userIvEditprofileEditVideo,
      @NonNull RadiusImageView userIvEditprofileVideo,
      @NonNull ImageView userIvEditprofileVideoAdd, @NonNull RecyclerView userRcvEditprofileImgs,
      @NonNull TextView userTvEditprofileBirthday,
      @NonNull DividerTextView userTvEditprofileBirthdayTitle,
      @NonNull TextView userTvEditprofileCity,
      @NonNull DividerTextView userTvEditprofileCityTitle,
      @NonNull TextView userTvEditprofileEditAvatarTitle,
      @NonNull TextView userTvEditprofileGender,
      @NonNull DividerTextView userTvEditprofileGenderTitle,
      @NonNull TextView userTvEditprofileImgsTitle,
      @NonNull DividerTextView userTvEditprofileNicknameTitle,
      @NonNull RadiusTextView userTvEditprofileSave,
      @NonNull TextView userTvEditprofileSignTitle,
      @NonNull TextView userTvEditprofileVideoAuditTitle) {
    this.rootView = rootView;
    this.block1 = block1;
    this.block2 = block2;
    this.block3 = block3;
    this.centerGuild = centerGuild;
    this.userEtEditprofileNickname = userEtEditprofileNickname;
    this.userEtEditprofileSign = userEtEditprofileSign;
    this.userIvEditprofileAvatar = userIvEditprofileAvatar;
    this.userIvEditprofileAvatarAdd = userIvEditprofileAvatarAdd;
    this.userIvEditprofileEditAvatar = userIvEditprofileEditAvatar;
    this.userIvEditprofileEditVideo = userIvEditprofileEditVideo;
    this.userIvEditprofileVideo = userIvEditprofileVideo;
    this.userIvEditprofileVideoAdd = userIvEditprofileVideoAdd;
    this.userRcvEditprofileImgs = userRcvEditprofileImgs;
    this.userTvEditprofileBirthday = userTvEditprofileBirthday;
    this.userTvEditprofileBirthdayTitle = userTvEditprofileBirthdayTitle;
    this.userTvEditprofileCity = userTvEditprofileCity;
    this.userTvEditprofileCityTitle = userTvEditprofileCityTitle;
    this.userTvEditprofileEditAvatarTitle = userTvEditprofileEditAvatarTitle;
    this.userTvEditprofileGender = userTvEditprofileGender;
    this.userTvEditprofileGenderTitle = userTvEditprofileGenderTitle;
    this.userTvEditprofileImgsTitle = userTvEditprofileImgsTitle;
    this.userTvEditprofileNicknameTitle = userTvEditprofileNicknameTitle;
    this.userTvEditprofileSave = userTvEditprofileSave;
    this.userTvEditprofileSignTitle = userTvEditprofileSignTitle;
    this.userTvEditprofileVideoAuditTitle = userTvEditprofileVideoAuditTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout attributes are not turned into LayoutParams. Pass a
    // parent to the other overload if those attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, because inflate would
    // otherwise return the parent, and bind needs the layout root. The parent is still used to
    // build LayoutParams.
    View root = inflater.inflate(R.layout.user_activity_edit_profile, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups follow field order, so the first absent id is the one reported. If block_1 and
      // block_2 exist but block_3 does not, id is R.id.block_3 when the break runs, and the error
      // names it.
      id = R.id.block_1;
      View block1 = rootView.findViewById(id);
      if (block1 == null) {
        break missingId;
      }

      id = R.id.block_2;
      View block2 = rootView.findViewById(id);
      if (block2 == null) {
        break missingId;
      }

      id = R.id.block_3;
      View block3 = rootView.findViewById(id);
      if (block3 == null) {
        break missingId;
      }

      id = R.id.center_guild;
      Guideline centerGuild = rootView.findViewById(id);
      if (centerGuild == null) {
        break missingId;
      }

      id = R.id.user_et_editprofile_nickname;
      // Each result is assigned to a specific class. A view of a different class under this id
      // throws ClassCastException here rather than reaching the missing-view error.
      EditText userEtEditprofileNickname = rootView.findViewById(id);
      if (userEtEditprofileNickname == null) {
        break missingId;
      }

      id = R.id.user_et_editprofile_sign;
      EditText userEtEditprofileSign = rootView.findViewById(id);
      if (userEtEditprofileSign == null) {
        break missingId;
      }

      id = R.id.user_iv_editprofile_avatar;
      RadiusImageView userIvEditprofileAvatar = rootView.findViewById(id);
      if (userIvEditprofileAvatar == null) {
        break missingId;
      }

      id = R.id.user_iv_editprofile_avatar_add;
      ImageView userIvEditprofileAvatarAdd = rootView.findViewById(id);
      if (userIvEditprofileAvatarAdd == null) {
        break missingId;
      }

      id = R.id.user_iv_editprofile_edit_avatar;
      RadiusImageView userIvEditprofileEditAvatar = rootView.findViewById(id);
      if (userIvEditprofileEditAvatar == null) {
        break missingId;
      }

      id = R.id.user_iv_editprofile_edit_video;
      RadiusImageView userIvEditprofileEditVideo = rootView.findViewById(id);
      if (userIvEditprofileEditVideo == null) {
        break missingId;
      }

      id = R.id.user_iv_editprofile_video;
      RadiusImageView userIvEditprofileVideo = rootView.findViewById(id);
      if (userIvEditprofileVideo == null) {
        break missingId;
      }

      id = R.id.user_iv_editprofile_video_add;
      ImageView userIvEditprofileVideoAdd = rootView.findViewById(id);
      if (userIvEditprofileVideoAdd == null) {
        break missingId;
      }

      id = R.id.user_rcv_editprofile_imgs;
      // A RecyclerView found here is returned as is; its state is not touched by binding.
      RecyclerView userRcvEditprofileImgs = rootView.findViewById(id);
      if (userRcvEditprofileImgs == null) {
        break missingId;
      }

      id = R.id.user_tv_editprofile_birthday;
      TextView userTvEditprofileBirthday = rootView.findViewById(id);
      if (userTvEditprofileBirthday == null) {
        break missingId;
      }

      id = R.id.user_tv_editprofile_birthday_title;
      DividerTextView userTvEditprofileBirthdayTitle = rootView.findViewById(id);
      if (userTvEditprofileBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_editprofile_city;
      TextView userTvEditprofileCity = rootView.findViewById(id);
      if (userTvEditprofileCity == null) {
        break missingId;
      }

      id = R.id.user_tv_editprofile_city_title;
      DividerTextView userTvEditprofileCityTitle = rootView.findViewById(id);
      if (userTvEditprofileCityTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_editprofile_edit_avatar_title;
      TextView userTvEditprofileEditAvatarTitle = rootView.findViewById(id);
      if (userTvEditprofileEditAvatarTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_editprofile_gender;
      TextView userTvEditprofileGender = rootView.findViewById(id);
      if (userTvEditprofileGender == null) {
        break missingId;
      }

      id = R.id.user_tv_editprofile_gender_title;
      DividerTextView userTvEditprofileGenderTitle = rootView.findViewById(id);
      if (userTvEditprofileGenderTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_editprofile_imgs_title;
      TextView userTvEditprofileImgsTitle = rootView.findViewById(id);
      if (userTvEditprofileImgsTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_editprofile_nickname_title;
      DividerTextView userTvEditprofileNicknameTitle = rootView.findViewById(id);
      if (userTvEditprofileNicknameTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_editprofile_save;
      // The result must be a RadiusTextView. A plain TextView under this id would fail at this
      // assignment.
      RadiusTextView userTvEditprofileSave = rootView.findViewById(id);
      if (userTvEditprofileSave == null) {
        break missingId;
      }

      id = R.id.user_tv_editprofile_sign_title;
      TextView userTvEditprofileSignTitle = rootView.findViewById(id);
      if (userTvEditprofileSignTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_editprofile_video_audit_title;
      // The twenty-fifth and last lookup. After it, every local in this block is non-null.
      TextView userTvEditprofileVideoAuditTitle = rootView.findViewById(id);
      if (userTvEditprofileVideoAuditTitle == null) {
        break missingId;
      }

      // Reached only when no break ran. The arguments follow the constructor's parameter order
      // exactly.
      return new UserActivityEditProfileBinding((LinearLayout) rootView, block1, block2, block3,
          centerGuild, userEtEditprofileNickname, userEtEditprofileSign, userIvEditprofileAvatar,
          userIvEditprofileAvatarAdd, userIvEditprofileEditAvatar, userIvEditprofileEditVideo,
          userIvEditprofileVideo, userIvEditprofileVideoAdd, userRcvEditprofileImgs,
          userTvEditprofileBirthday, userTvEditprofileBirthdayTitle, userTvEditprofileCity,
          userTvEditprofileCityTitle, userTvEditprofileEditAvatarTitle, userTvEditprofileGender,
          userTvEditprofileGenderTitle, userTvEditprofileImgsTitle, userTvEditprofileNicknameTitle,
          userTvEditprofileSave, userTvEditprofileSignTitle, userTvEditprofileVideoAuditTitle);
    }
    // getResourceName turns the id left by the break into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails with an exception instead of returning null, so the non-null return of bind
    // holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
