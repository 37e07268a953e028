/*
 * Holds typed references to the views of the main_home_user_works_item layout: twenty-two public
 * fields plus the private root. Instances come only from bind, reached directly or through either
 * inflate method. bind looks up twenty-one children by ID, reuses the root itself for
 * mainHomeWorksItemRoot and passes all of them to the private constructor. The ID of the first
 * absent child goes into the NullPointerException message. A layout edit that drops or renames one
 * of these IDs therefore fails at bind time rather than as a later null dereference.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.common.ui.view.VerticalIcoTextView;
import com.xm98.home.R;
import com.xm98.home.ui.widget.UserInfoLayout;
import com.xm98.home.ui.widget.WorksCenterView;

public final class MainHomeUserWorksItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fvoiceTvWorksItemContentTxt;

  @NonNull
  public final ImageView homeIvBgWorksItemPlay;

  @NonNull
  public final TextView homeIvWorksItemContentTitle;

  @NonNull
  public final LottieAnimationView homeIvWorksItemCreate;

  @NonNull
  public final ImageView homeIvWorksItemHotMore;

  @NonNull
  public final ImageView homeIvWorksItemTopBack;

  @NonNull
  public final ImageView homeIvWorksItemTypeIco;

  @NonNull
  public final ProgressBar homePbWorksItemProgress;

  @NonNull
  public final VerticalIcoTextView homeTvCategoryItemLike;

  @NonNull
  public final TextView homeTvWorksItemHot;

  @NonNull
  public final TextView homeTvWorksItemLabel;

  @NonNull
  public final TextView homeTvWorksItemSubscribe;

  @NonNull
  public final TextView homeTvWorksItemTopTitle;

  @NonNull
  public final TextView homeTvWorksItemTypeName;

  @NonNull
  public final ImageView homeWorksItemBg;

  @NonNull
  public final WorksCenterView homeWorksItemCenterView;

  @NonNull
  public final VerticalIcoTextView homeWorksItemComment;

  @NonNull
  public final ImageView homeWorksItemShade;

  @NonNull
  public final VerticalIcoTextView homeWorksItemShare;

  @NonNull
  public final UserInfoLayout homeWorksItemUserInfo;

  /**
   * Not found by ID: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout mainHomeWorksItemRoot;

  @NonNull
  public final TextView sameText;

  /**
   * Apart from rootView, the parameters follow the alphabetical order of the fields and of the
   * lookups in bind. Many share a type, so swapping two of them would still compile and bind the
   * wrong views.
   */
  private MainHomeUserWorksItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fvoiceTvWorksItemContentTxt, @NonNull ImageView homeIvBgWorksItemPlay,
      @NonNull TextView homeIvWorksItemContentTitle, @NonNull LottieAnimationView homeIvWorksItemCreate,
      @NonNull ImageView homeIvWorksItemHotMore, @NonNull ImageView homeIvWorksItemTopBack,
      @NonNull ImageView homeIvWorksItemTypeIco, @NonNull ProgressBar homePbWorksItemProgress,
      @NonNull VerticalIcoTextView homeTvCategoryItemLike, @NonNull TextView homeTvWorksItemHot,
      @NonNull TextView homeTvWorksItemLabel, @NonNull TextView homeTvWorksItemSubscribe,
      @NonNull TextView homeTvWorksItemTopTitle, @NonNull TextView homeTvWorksItemTypeName,
      @NonNull ImageView homeWorksItemBg, @NonNull WorksCenterView homeWorksItemCenterView,
      @NonNull VerticalIcoTextView homeWorksItemComment, @NonNull ImageView homeWorksItemShade,
      @NonNull VerticalIcoTextView homeWorksItemShare, @NonNull UserInfoLayout homeWorksItemUserInfo,
      @NonNull ConstraintLayout mainHomeWorksItemRoot, @NonNull TextView sameText) {
    this.rootView = rootView;
    this.fvoiceTvWorksItemContentTxt = fvoiceTvWorksItemContentTxt;
    this.homeIvBgWorksItemPlay = homeIvBgWorksItemPlay;
    this.homeIvWorksItemContentTitle = homeIvWorksItemContentTitle;
    this.homeIvWorksItemCreate = homeIvWorksItemCreate;
    this.homeIvWorksItemHotMore = homeIvWorksItemHotMore;
    this.homeIvWorksItemTopBack = homeIvWorksItemTopBack;
    this.homeIvWorksItemTypeIco = homeIvWorksItemTypeIco;
    this.homePbWorksItemProgress = homePbWorksItemProgress;
    this.homeTvCategoryItemLike = homeTvCategoryItemLike;
    this.homeTvWorksItemHot = homeTvWorksItemHot;
    this.homeTvWorksItemLabel = homeTvWorksItemLabel;
    this.homeTvWorksItemSubscribe = homeTvWorksItemSubscribe;
    this.homeTvWorksItemTopTitle = homeTvWorksItemTopTitle;
    this.homeTvWorksItemTypeName = homeTvWorksItemTypeName;
    this.homeWorksItemBg = homeWorksItemBg;
    this.homeWorksItemCenterView = homeWorksItemCenterView;
    this.homeWorksItemComment = homeWorksItemComment;
    this.homeWorksItemShade = homeWorksItemShade;
    this.homeWorksItemShare = homeWorksItemShare;
    this.homeWorksItemUserInfo = homeWorksItemUserInfo;
    this.mainHomeWorksItemRoot = mainHomeWorksItemRoot;
    this.sameText = sameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHomeUserWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeUserWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params. The view
    // is added by addView only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.main_home_user_works_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHomeUserWorksItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so whichever check breaks out leaves the matching ID
    // for the report below. The block is left normally only through the return.
    missingId: {
      // Lookups run in alphabetical order of field name. If home_works_item_bg and same_text are
      // both absent, the check for home_works_item_bg breaks first and the message names it alone.
      id = R.id.fvoice_tv_works_item_content_txt;
      TextView fvoiceTvWorksItemContentTxt = rootView.findViewById(id);
      if (fvoiceTvWorksItemContentTxt == null) {
        break missingId;
      }

      id = R.id.home_iv_bg_works_item_play;
      ImageView homeIvBgWorksItemPlay = rootView.findViewById(id);
      if (homeIvBgWorksItemPlay == null) {
        break missingId;
      }

      id = R.id.home_iv_works_item_content_title;
      TextView homeIvWorksItemContentTitle = rootView.findViewById(id);
      if (homeIvWorksItemContentTitle == null) {
        break missingId;
      }

      id = R.id.home_iv_works_item_create;
      // The lookup type comes from the assignment target. A view with this ID that is not a
      // LottieAnimationView throws ClassCastException here instead of the missing-view exception.
      // The same holds for the VerticalIcoTextView, WorksCenterView and UserInfoLayout lookups
      // below.
      LottieAnimationView homeIvWorksItemCreate = rootView.findViewById(id);
      if (homeIvWorksItemCreate == null) {
        break missingId;
      }

      id = R.id.home_iv_works_item_hot_more;
      ImageView homeIvWorksItemHotMore = rootView.findViewById(id);
      if (homeIvWorksItemHotMore == null) {
        break missingId;
      }

      id = R.id.home_iv_works_item_top_back;
      ImageView homeIvWorksItemTopBack = rootView.findViewById(id);
      if (homeIvWorksItemTopBack == null) {
        break missingId;
      }

      id = R.id.home_iv_works_item_type_ico;
      ImageView homeIvWorksItemTypeIco = rootView.findViewById(id);
      if (homeIvWorksItemTypeIco == null) {
        break missingId;
      }

      id = R.id.home_pb_works_item_progress;
      ProgressBar homePbWorksItemProgress = rootView.findViewById(id);
      if (homePbWorksItemProgress == null) {
        break missingId;
      }

      id = R.id.home_tv_category_item_like;
      VerticalIcoTextView homeTvCategoryItemLike = rootView.findViewById(id);
      if (homeTvCategoryItemLike == null) {
        break missingId;
      }

      id = R.id.home_tv_works_item_hot;
      TextView homeTvWorksItemHot = rootView.findViewById(id);
      if (homeTvWorksItemHot == null) {
        break missingId;
      }

      id = R.id.home_tv_works_item_label;
      TextView homeTvWorksItemLabel = rootView.findViewById(id);
      if (homeTvWorksItemLabel == null) {
        break missingId;
      }

      id = R.id.home_tv_works_item_subscribe;
      TextView homeTvWorksItemSubscribe = rootView.findViewById(id);
      if (homeTvWorksItemSubscribe == null) {
        break missingId;
      }

      id = R.id.home_tv_works_item_top_title;
      TextView homeTvWorksItemTopTitle = rootView.findViewById(id);
      if (homeTvWorksItemTopTitle == null) {
        break missingId;
      }

      id = R.id.home_tv_works_item_type_name;
      TextView homeTvWorksItemTypeName = rootView.findViewById(id);
      if (homeTvWorksItemTypeName == null) {
        break missingId;
      }

      id = R.id.home_works_item_bg;
      ImageView homeWorksItemBg = rootView.findViewById(id);
      if (homeWorksItemBg == null) {
        break missingId;
      }

      id = R.id.home_works_item_center_view;
      WorksCenterView homeWorksItemCenterView = rootView.findViewById(id);
      if (homeWorksItemCenterView == null) {
        break missingId;
      }

      id = R.id.home_works_item_comment;
      VerticalIcoTextView homeWorksItemComment = rootView.findViewById(id);
      if (homeWorksItemComment == null) {
        break missingId;
      }

      id = R.id.home_works_item_shade;
      ImageView homeWorksItemShade = rootView.findViewById(id);
      if (homeWorksItemShade == null) {
        break missingId;
      }

      id = R.id.home_works_item_share;
      VerticalIcoTextView homeWorksItemShare = rootView.findViewById(id);
      if (homeWorksItemShare == null) {
        break missingId;
      }

      id = R.id.home_works_item_user_info;
      UserInfoLayout homeWorksItemUserInfo = rootView.findViewById(id);
      if (homeWorksItemUserInfo == null) {
        break missingId;
      }

      // The root needs no lookup or null check because bind's parameter is marked non-null. The
      // cast sits at this point in the sequence. A root that is not a ConstraintLayout throws
      // ClassCastException only after the twenty earlier lookups succeeded, and before same_text
      // is checked.
      ConstraintLayout mainHomeWorksItemRoot = (ConstraintLayout) rootView;

      id = R.id.same_text;
      // same_text is the last required child, so getting past this check means all twenty-one
      // lookups returned a view.
      TextView sameText = rootView.findViewById(id);
      if (sameText == null) {
        break missingId;
      }

      // rootView is cast again and passed as both the private root and mainHomeWorksItemRoot, so
      // the two fields always refer to the same ConstraintLayout.
      return new MainHomeUserWorksItemBinding((ConstraintLayout) rootView,
          fvoiceTvWorksItemContentTxt, homeIvBgWorksItemPlay, homeIvWorksItemContentTitle,
          homeIvWorksItemCreate, homeIvWorksItemHotMore, homeIvWorksItemTopBack,
          homeIvWorksItemTypeIco, homePbWorksItemProgress, homeTvCategoryItemLike,
          homeTvWorksItemHot, homeTvWorksItemLabel, homeTvWorksItemSubscribe, homeTvWorksItemTopTitle,
          homeTvWorksItemTypeName, homeWorksItemBg, homeWorksItemCenterView, homeWorksItemComment,
          homeWorksItemShade, homeWorksItemShare, homeWorksItemUserInfo, mainHomeWorksItemRoot,
          sameText);
    }
    // getResourceName maps the integer left in id to a readable name of the form package:id/entry.
    // That name is appended to the fixed prefix of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
