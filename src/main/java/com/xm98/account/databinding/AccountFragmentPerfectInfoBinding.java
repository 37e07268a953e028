/*
 * Gives typed access to the views of the profile completion layout: the name and invitation code
 * fields, the avatar image, a sex radio group with its two buttons, the birthday, city and gender
 * rows, a next button, a text label and two divider views. Both inflate methods inflate the layout
 * and pass the root to bind, and bind can also wrap an already inflated root. bind checks thirteen
 * ids in a fixed order and either returns a binding with every field set or throws for the first
 * missing one, so no field of a constructed instance is null.
 */
package com.xm98.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.account.R;
import com.xm98.common.ui.view.DividerTextView;
import com.xm98.core.widget.ClearEditText;
import com.xm98.core.widget.radius.RadiusTextView;

public final class AccountFragmentPerfectInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClearEditText accountEtInfoName;

  @NonNull
  public final ImageView accountIvInfoAvatar;

  @NonNull
  public final RadioButton accountRbInfoMan;

  @NonNull
  public final RadioGroup accountRbInfoSex;

  @NonNull
  public final RadioButton accountRbInfoWoman;

  @NonNull
  public final DividerTextView accountTvInfoBirthday;

  @NonNull
  public final DividerTextView accountTvInfoCity;

  @NonNull
  public final DividerTextView accountTvInfoGender;

  @NonNull
  public final RadiusTextView accountTvInfoNext;

  @NonNull
  public final ClearEditText accountTvInvitationCode;

  @NonNull
  public final TextView canotModify;

  /**
   * The two dividers are plain View fields. bind looks them up without a cast, so any view type
   * carrying these ids is accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  private AccountFragmentPerfectInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText accountEtInfoName, @NonNull ImageView accountIvInfoAvatar,
      @NonNull RadioButton accountRbInfoMan, @NonNull RadioGroup accountRbInfoSex,
      @NonNull RadioButton accountRbInfoWoman, @NonNull DividerTextView accountTvInfoBirthday,
      @NonNull DividerTextView accountTvInfoCity, @NonNull DividerTextView accountTvInfoGender,
      @NonNull RadiusTextView accountTvInfoNext, @NonNull ClearEditText accountTvInvitationCode,
      @NonNull TextView canotModify, @NonNull View divider1, @NonNull View divider2) {
    this.rootView = rootView;
    this.accountEtInfoName = accountEtInfoName;
    this.accountIvInfoAvatar = accountIvInfoAvatar;
    this.accountRbInfoMan = accountRbInfoMan;
    this.accountRbInfoSex = accountRbInfoSex;
    this.accountRbInfoWoman = accountRbInfoWoman;
    this.accountTvInfoBirthday = accountTvInfoBirthday;
    this.accountTvInfoCity = accountTvInfoCity;
    this.accountTvInfoGender = accountTvInfoGender;
    this.accountTvInfoNext = accountTvInfoNext;
    this.accountTvInvitationCode = accountTvInvitationCode;
    this.canotModify = canotModify;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountFragmentPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountFragmentPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, and parent only shapes the root's layout
    // params. attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.account_fragment_perfect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountFragmentPerfectInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before calling findViewById, so breaking out of this labeled block
    // leaves id naming the view that was missing. Only the first failure in this fixed order is
    // ever reported.
    missingId: {
      id = R.id.account_et_info_name;
      ClearEditText accountEtInfoName = (ClearEditText) rootView.findViewById(id);
      if (accountEtInfoName == null) {
        break missingId;
      }

      id = R.id.account_iv_info_avatar;
      ImageView accountIvInfoAvatar = (ImageView) rootView.findViewById(id);
      if (accountIvInfoAvatar == null) {
        break missingId;
      }

      id = R.id.account_rb_info_man;
      RadioButton accountRbInfoMan = (RadioButton) rootView.findViewById(id);
      if (accountRbInfoMan == null) {
        break missingId;
      }

      // The radio group is looked up between the two buttons purely by id order. findViewById
      // searches the whole tree under rootView, including rootView itself, so how deeply the views
      // are nested does not matter.
      id = R.id.account_rb_info_sex;
      RadioGroup accountRbInfoSex = (RadioGroup) rootView.findViewById(id);
      if (accountRbInfoSex == null) {
        break missingId;
      }

      id = R.id.account_rb_info_woman;
      RadioButton accountRbInfoWoman = (RadioButton) rootView.findViewById(id);
      if (accountRbInfoWoman == null) {
        break missingId;
      }

      id = R.id.account_tv_info_birthday;
      DividerTextView accountTvInfoBirthday = (DividerTextView) rootView.findViewById(id);
      if (accountTvInfoBirthday == null) {
        break missingId;
      }

      id = R.id.account_tv_info_city;
      DividerTextView accountTvInfoCity = (DividerTextView) rootView.findViewById(id);
      if (accountTvInfoCity == null) {
        break missingId;
      }

      id = R.id.account_tv_info_gender;
      DividerTextView accountTvInfoGender = (DividerTextView) rootView.findViewById(id);
      if (accountTvInfoGender == null) {
        break missingId;
      }

      id = R.id.account_tv_info_next;
      RadiusTextView accountTvInfoNext = (RadiusTextView) rootView.findViewById(id);
      if (accountTvInfoNext == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case name account_tv_invitationCode, while the Java field
      // is accountTvInvitationCode. Renaming the id in the layout must be matched here.
      id = R.id.account_tv_invitationCode;
      ClearEditText accountTvInvitationCode = (ClearEditText) rootView.findViewById(id);
      if (accountTvInvitationCode == null) {
        break missingId;
      }

      id = R.id.canot_modify;
      TextView canotModify = (TextView) rootView.findViewById(id);
      if (canotModify == null) {
        break missingId;
      }

      id = R.id.divider1;
      // No cast is applied, unlike every other lookup in this method.
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast requires the layout's top
      // element to be a ConstraintLayout, and any other type fails with a ClassCastException.
      return new AccountFragmentPerfectInfoBinding((ConstraintLayout) rootView, accountEtInfoName,
          accountIvInfoAvatar, accountRbInfoMan, accountRbInfoSex, accountRbInfoWoman,
          accountTvInfoBirthday, accountTvInfoCity, accountTvInfoGender, accountTvInfoNext,
          accountTvInvitationCode, canotModify, divider1, divider2);
    }
    // The exception message is built from the resource entry name. For example, if divider2 were
    // the only missing view, all twelve earlier lookups would pass and the message would end in
    // id/divider2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
