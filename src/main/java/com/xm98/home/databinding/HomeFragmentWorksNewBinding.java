/*
 * Wraps one inflated home_fragment_works_new view tree in an object whose final fields point at
 * the root and at twenty-one child views found by id, so callers reach each view without their own
 * lookups. Both inflate overloads build the tree and hand it to bind. bind looks up each id under
 * the root, casts the root to ConstraintLayout and passes everything to the private constructor.
 * bind is the only caller of that constructor and checks every lookup for null, so each field is
 * non-null whenever a caller holds a binding.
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

public final class HomeFragmentWorksNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as mainHomeWorksItemRoot,
   * because bind passes the cast root for both arguments.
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
   * Not found by id: bind stores the root view itself here, so this field and getRoot() return one
   * instance.
   */
  @NonNull
  public final ConstraintLayout mainHomeWorksItemRoot;

  @NonNull
  public final TextView sameText;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only after every
   * lookup has succeeded; the arguments follow the same order as the fields.
   */
  private HomeFragmentWorksNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fvoiceTvWorksItemContentTxt, @NonNull ImageView homeIvBgWorksItemPlay,
      @NonNull TextView homeIvWorksItemContentTitle,
      @NonNull LottieAnimationView homeIvWorksItemCreate, @NonNull ImageView homeIvWorksItemHotMore,
      @NonNull ImageView homeIvWorksItemTopBack, @NonNull ImageView homeIvWorksItemTypeIco,
      @NonNull ProgressBar homePbWorksItemProgress,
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

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater gives the root no LayoutParams from a container, and the view
   * is returned detached; use the three-argument form when the eventual parent is known.
   */
  @NonNull
  public static HomeFragmentWorksNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentWorksNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout's own root rather than parent, while
    // a non-null parent still supplies LayoutParams; attaching is done separately below.
    View root = inflater.inflate(R.layout.home_fragment_works_new, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere; rootView must be a ConstraintLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static HomeFragmentWorksNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is written before each lookup, so after any break it still names the view that failed. If
    // every lookup succeeds, the return inside the block is reached and the throw below never
    // runs. Example: if home_iv_works_item_create is absent, the first three lookups succeed and
    // id is set to that fourth id. The null check then breaks, and the remaining seventeen lookups
    // are skipped.
    missingId: {
      id = R.id.fvoice_tv_works_item_content_txt;
      // findViewById searches rootView and all its descendants, so a match at any depth counts; if
      // an id is repeated, the first match found in the traversal is taken.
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

      // The root is reused through a cast instead of being searched for, and id is not updated. A
      // root of the wrong type therefore fails here with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout mainHomeWorksItemRoot = (ConstraintLayout) rootView;

      // Checked after the root cast, so it is reached only when the root type is already correct.
      id = R.id.same_text;
      TextView sameText = rootView.findViewById(id);
      if (sameText == null) {
        break missingId;
      }

      // The cast root is passed again as rootView, so both root arguments are one instance.
      return new HomeFragmentWorksNewBinding((ConstraintLayout) rootView, fvoiceTvWorksItemContentTxt,
          homeIvBgWorksItemPlay, homeIvWorksItemContentTitle, homeIvWorksItemCreate,
          homeIvWorksItemHotMore, homeIvWorksItemTopBack, homeIvWorksItemTypeIco,
          homePbWorksItemProgress, homeTvCategoryItemLike, homeTvWorksItemHot,
          homeTvWorksItemLabel, homeTvWorksItemSubscribe, homeTvWorksItemTopTitle,
          homeTvWorksItemTypeName, homeWorksItemBg, homeWorksItemCenterView, homeWorksItemComment,
          homeWorksItemShade, homeWorksItemShare, homeWorksItemUserInfo, mainHomeWorksItemRoot,
          sameText);
    }
    // Runs only on the failure path: it turns the numeric id kept from the failed step into its
    // resource name, making the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown when the tree being bound lacks one of the required ids; a tree inflated from the
    // matching layout passes every check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
