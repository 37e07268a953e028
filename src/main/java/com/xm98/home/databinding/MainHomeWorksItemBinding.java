/*
 * Holds typed references to the views of the main_home_works_item layout so callers can reach each
 * child without doing their own lookups. A caller gets an instance in one of two ways: inflate
 * builds the layout and hands its root to bind, or the caller calls bind directly on a view that
 * already holds this layout. bind looks up every child by id and throws an exception naming the
 * first one that is absent. Only when all lookups succeed does bind run the private constructor,
 * and the finished object keeps the references in final fields that never change.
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

public final class MainHomeWorksItemBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. bind puts the same object in mainHomeWorksItemRoot.
   */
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
   * This field is not found by id. bind fills it by casting the root view itself, so it and
   * getRoot refer to one object.
   */
  @NonNull
  public final ConstraintLayout mainHomeWorksItemRoot;

  @NonNull
  public final TextView sameText;

  /**
   * Only bind calls this constructor, with every view already checked to be non-null. It stores
   * each argument as given in the matching field and does no further checks.
   */
  private MainHomeWorksItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fvoiceTvWorksItemContentTxt, @NonNull ImageView homeIvBgWorksItemPlay,
      @NonNull TextView homeIvWorksItemContentTitle, @NonNull LottieAnimationView homeIvWorksItemCreate,
      @NonNull ImageView homeIvWorksItemHotMore, @NonNull ImageView homeIvWorksItemTypeIco,
      @NonNull ProgressBar homePbWorksItemProgress, @NonNull VerticalIcoTextView homeTvCategoryItemLike,
      @NonNull TextView homeTvWorksItemHot, @NonNull TextView homeTvWorksItemLabel,
      @NonNull TextView homeTvWorksItemSubscribe, @NonNull TextView homeTvWorksItemTypeName,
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
    this.homeIvWorksItemTypeIco = homeIvWorksItemTypeIco;
    this.homePbWorksItemProgress = homePbWorksItemProgress;
    this.homeTvCategoryItemLike = homeTvCategoryItemLike;
    this.homeTvWorksItemHot = homeTvWorksItemHot;
    this.homeTvWorksItemLabel = homeTvWorksItemLabel;
    this.homeTvWorksItemSubscribe = homeTvWorksItemSubscribe;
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
    // For an instance made by inflate, this is the freshly inflated layout; otherwise it is the
    // view passed to bind.
    return rootView;
  }

  @NonNull
  public static MainHomeWorksItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, no parent is available to build layout params
    // for the root. The root is added nowhere, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHomeWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is used only to produce fitting
    // layout params, and attaching happens below, so bind gets the item root either way.
    View root = inflater.inflate(R.layout.main_home_works_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated item root, not the parent, so the child lookups search only this
    // item's views.
    return bind(root);
  }

  @NonNull
  public static MainHomeWorksItemBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup failed, and the throw below can name that view.
    int id;
    // Each step sets id first, then looks up the view, then leaves the block on null. Only
    // reaching the return skips the throw at the end. The lookups run in this fixed order, so when
    // several views are absent the first one in this sequence is the one reported.
    missingId: {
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
      LottieAnimationView homeIvWorksItemCreate = rootView.findViewById(id);
      if (homeIvWorksItemCreate == null) {
        break missingId;
      }

      id = R.id.home_iv_works_item_hot_more;
      ImageView homeIvWorksItemHotMore = rootView.findViewById(id);
      if (homeIvWorksItemHotMore == null) {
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

      // The root is cast rather than looked up. If the view passed in is not a ConstraintLayout,
      // this throws ClassCastException before sameText is checked, instead of the missing-view
      // exception.
      ConstraintLayout mainHomeWorksItemRoot = (ConstraintLayout) rootView;

      id = R.id.same_text;
      TextView sameText = rootView.findViewById(id);
      if (sameText == null) {
        break missingId;
      }

      // The root is cast again here, so the private rootView field and mainHomeWorksItemRoot hold
      // the same object. Argument order must match the constructor's parameter order, because
      // several neighbouring parameters share a type and a swap would still compile.
      return new MainHomeWorksItemBinding((ConstraintLayout) rootView,
          fvoiceTvWorksItemContentTxt, homeIvBgWorksItemPlay, homeIvWorksItemContentTitle,
          homeIvWorksItemCreate, homeIvWorksItemHotMore, homeIvWorksItemTypeIco,
          homePbWorksItemProgress, homeTvCategoryItemLike, homeTvWorksItemHot, homeTvWorksItemLabel,
          homeTvWorksItemSubscribe, homeTvWorksItemTypeName, homeWorksItemBg, homeWorksItemCenterView,
          homeWorksItemComment, homeWorksItemShade, homeWorksItemShare, homeWorksItemUserInfo,
          mainHomeWorksItemRoot, sameText);
    }
    // This step turns the failing numeric id into its resource name. For example, if the same_text
    // view is absent, the message ends with a name of the form package:id/same_text.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see NullPointerException for any absent child. The message carries the view's name
    // so the mismatch between this class and the layout can be traced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
