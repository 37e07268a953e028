/*
 * Holds typed references to the ten views of user_recycle_header_perfect_profile_info: the
 * nickname, birthday, city and gender values, a DividerTextView title for each of them, an info
 * title and a split line view. Instances come from inflate, which inflates the layout and hands
 * its root to bind, or from bind on an existing tree whose root is a ConstraintLayout. bind looks
 * the ten views up in a fixed order and throws at the first missing one, so a successfully built
 * binding has every field set.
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

import com.xm98.common.ui.view.DividerTextView;
import com.xm98.mine.R;

public final class UserRecycleHeaderPerfectProfileInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userEtPerfectProfileNickname;

  @NonNull
  public final TextView userTvPerfectProfileBirthday;

  @NonNull
  public final DividerTextView userTvPerfectProfileBirthdayTitle;

  @NonNull
  public final TextView userTvPerfectProfileCity;

  @NonNull
  public final DividerTextView userTvPerfectProfileCityTitle;

  @NonNull
  public final TextView userTvPerfectProfileGender;

  @NonNull
  public final DividerTextView userTvPerfectProfileGenderTitle;

  @NonNull
  public final TextView userTvPerfectProfileInfoTitle;

  @NonNull
  public final DividerTextView userTvPerfectProfileNicknameTitle;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View userVPerfectProfileSplitLine;

  private UserRecycleHeaderPerfectProfileInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userEtPerfectProfileNickname,
      @NonNull TextView userTvPerfectProfileBirthday,
      @NonNull DividerTextView userTvPerfectProfileBirthdayTitle,
      @NonNull TextView userTvPerfectProfileCity,
      @NonNull DividerTextView userTvPerfectProfileCityTitle,
      @NonNull TextView userTvPerfectProfileGender,
      @NonNull DividerTextView userTvPerfectProfileGenderTitle,
      @NonNull TextView userTvPerfectProfileInfoTitle,
      @NonNull DividerTextView userTvPerfectProfileNicknameTitle,
      @NonNull View userVPerfectProfileSplitLine) {
    this.rootView = rootView;
    this.userEtPerfectProfileNickname = userEtPerfectProfileNickname;
    this.userTvPerfectProfileBirthday = userTvPerfectProfileBirthday;
    this.userTvPerfectProfileBirthdayTitle = userTvPerfectProfileBirthdayTitle;
    this.userTvPerfectProfileCity = userTvPerfectProfileCity;
    this.userTvPerfectProfileCityTitle = userTvPerfectProfileCityTitle;
    this.userTvPerfectProfileGender = userTvPerfectProfileGender;
    this.userTvPerfectProfileGenderTitle = userTvPerfectProfileGenderTitle;
    this.userTvPerfectProfileInfoTitle = userTvPerfectProfileInfoTitle;
    this.userTvPerfectProfileNicknameTitle = userTvPerfectProfileNicknameTitle;
    this.userVPerfectProfileSplitLine = userVPerfectProfileSplitLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, already typed so callers need no cast.
    return rootView;
  }

  @NonNull
  public static UserRecycleHeaderPerfectProfileInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleHeaderPerfectProfileInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching through addView below keeps root as the inflated layout; parent,
    // when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.user_recycle_header_perfect_profile_info, parent, false);
    // Calling with attachToParent true requires a non-null parent, because addView is invoked on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, so lookups stay within this layout.
    return bind(root);
  }

  @NonNull
  public static UserRecycleHeaderPerfectProfileInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order here sets which id is reported: with the nickname and birthday views present but
      // user_tv_perfect_profile_birthday_title absent, the break leaves id at that title id and
      // the remaining seven lookups are skipped.
      id = R.id.user_et_perfect_profile_nickname;
      TextView userEtPerfectProfileNickname = rootView.findViewById(id);
      if (userEtPerfectProfileNickname == null) {
        break missingId;
      }

      id = R.id.user_tv_perfect_profile_birthday;
      TextView userTvPerfectProfileBirthday = rootView.findViewById(id);
      if (userTvPerfectProfileBirthday == null) {
        break missingId;
      }

      id = R.id.user_tv_perfect_profile_birthday_title;
      DividerTextView userTvPerfectProfileBirthdayTitle = rootView.findViewById(id);
      if (userTvPerfectProfileBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_perfect_profile_city;
      TextView userTvPerfectProfileCity = rootView.findViewById(id);
      if (userTvPerfectProfileCity == null) {
        break missingId;
      }

      id = R.id.user_tv_perfect_profile_city_title;
      DividerTextView userTvPerfectProfileCityTitle = rootView.findViewById(id);
      if (userTvPerfectProfileCityTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_perfect_profile_gender;
      TextView userTvPerfectProfileGender = rootView.findViewById(id);
      if (userTvPerfectProfileGender == null) {
        break missingId;
      }

      id = R.id.user_tv_perfect_profile_gender_title;
      DividerTextView userTvPerfectProfileGenderTitle = rootView.findViewById(id);
      if (userTvPerfectProfileGenderTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_perfect_profile_info_title;
      TextView userTvPerfectProfileInfoTitle = rootView.findViewById(id);
      if (userTvPerfectProfileInfoTitle == null) {
        break missingId;
      }

      id = R.id.user_tv_perfect_profile_nickname_title;
      DividerTextView userTvPerfectProfileNicknameTitle = rootView.findViewById(id);
      if (userTvPerfectProfileNicknameTitle == null) {
        break missingId;
      }

      id = R.id.user_v_perfect_profile_split_line;
      // Last lookup; a null here means all nine previous views were found and only the split line
      // is missing.
      View userVPerfectProfileSplitLine = rootView.findViewById(id);
      if (userVPerfectProfileSplitLine == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new UserRecycleHeaderPerfectProfileInfoBinding((ConstraintLayout) rootView,
          userEtPerfectProfileNickname, userTvPerfectProfileBirthday,
          userTvPerfectProfileBirthdayTitle, userTvPerfectProfileCity,
          userTvPerfectProfileCityTitle, userTvPerfectProfileGender,
          userTvPerfectProfileGenderTitle, userTvPerfectProfileInfoTitle,
          userTvPerfectProfileNicknameTitle, userVPerfectProfileSplitLine);
    }
    // Converts the id left by the break into its resource name so the message identifies the
    // missing view; the Resources come from the root being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
