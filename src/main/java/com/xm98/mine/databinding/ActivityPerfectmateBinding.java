/*
 * Holds typed references to seventeen views of the activity_perfectmate layout plus its root.
 * These include two HeadLayout and NickNameTextView pairs, a LottieAnimationView, several image
 * and text views, and an included toolbar kept as a nested binding. Either inflate method builds
 * the tree and passes it to bind. bind searches for each id in a fixed order and throws with the
 * resource name of the first one that is absent. Only when all are present does it call the
 * private constructor, which sets every final field once.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.ui.view.NickNameTextView;
import com.xm98.core.databinding.BaseIncludeToolbarBinding;
import com.xm98.mine.R;

public final class ActivityPerfectmateBinding implements ViewBinding {
  /**
   * The outermost view passed to bind, exposed through getRoot; it can differ from perfectMateRoot
   * below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View centerView;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final TextView perfectMateCount;

  @NonNull
  public final TextView perfectMateDay;

  @NonNull
  public final HeadLayout perfectMateHeadPhotoOne;

  @NonNull
  public final HeadLayout perfectMateHeadPhotoTwo;

  @NonNull
  public final NickNameTextView perfectMateNickOne;

  @NonNull
  public final NickNameTextView perfectMateNickTwo;

  /**
   * Looked up by id like any other view; because findViewById checks the view itself before its
   * children, this field and getRoot() would be the same object if the layout's root carries this
   * id.
   */
  @NonNull
  public final ConstraintLayout perfectMateRoot;

  @NonNull
  public final AppCompatImageView perfectMateShare;

  /**
   * A nested binding built from the included toolbar view, not the view itself.
   */
  @NonNull
  public final BaseIncludeToolbarBinding perfectMateToolbar;

  @NonNull
  public final LottieAnimationView perfectMateTopBg;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  /**
   * Assigns each argument once; bind is the only caller and calls it only after every lookup
   * succeeds, so every public field is non-null.
   */
  private ActivityPerfectmateBinding(@NonNull ConstraintLayout rootView,
      @NonNull View centerView, @NonNull AppCompatImageView imageView10,
      @NonNull AppCompatImageView imageView6, @NonNull AppCompatImageView imageView7,
      @NonNull AppCompatImageView imageView8, @NonNull TextView perfectMateCount,
      @NonNull TextView perfectMateDay, @NonNull HeadLayout perfectMateHeadPhotoOne,
      @NonNull HeadLayout perfectMateHeadPhotoTwo, @NonNull NickNameTextView perfectMateNickOne,
      @NonNull NickNameTextView perfectMateNickTwo, @NonNull ConstraintLayout perfectMateRoot,
      @NonNull AppCompatImageView perfectMateShare,
      @NonNull BaseIncludeToolbarBinding perfectMateToolbar,
      @NonNull LottieAnimationView perfectMateTopBg, @NonNull TextView textView4,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.imageView10 = imageView10;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.perfectMateCount = perfectMateCount;
    this.perfectMateDay = perfectMateDay;
    this.perfectMateHeadPhotoOne = perfectMateHeadPhotoOne;
    this.perfectMateHeadPhotoTwo = perfectMateHeadPhotoTwo;
    this.perfectMateNickOne = perfectMateNickOne;
    this.perfectMateNickTwo = perfectMateNickTwo;
    this.perfectMateRoot = perfectMateRoot;
    this.perfectMateShare = perfectMateShare;
    this.perfectMateToolbar = perfectMateToolbar;
    this.perfectMateTopBg = perfectMateTopBg;
    this.textView4 = textView4;
    this.textView6 = textView6;
  }

  /**
   * Returns the view given to bind even when inflate has also added it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfectmateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfectmateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the inflated root rather than
    // the parent, which bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_perfectmate, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfectmateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that after any break it names the view that was not
      // found; for example, if imageView7 is absent, center_view, imageView10 and imageView6 were
      // already found, id holds R.id.imageView7, and nothing after it is searched.
      id = R.id.center_view;
      View centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.imageView10;
      AppCompatImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = rootView.findViewById(id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      AppCompatImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.perfect_mate_count;
      TextView perfectMateCount = rootView.findViewById(id);
      if (perfectMateCount == null) {
        break missingId;
      }

      id = R.id.perfect_mate_day;
      TextView perfectMateDay = rootView.findViewById(id);
      if (perfectMateDay == null) {
        break missingId;
      }

      id = R.id.perfect_mate_head_photo_one;
      HeadLayout perfectMateHeadPhotoOne = rootView.findViewById(id);
      if (perfectMateHeadPhotoOne == null) {
        break missingId;
      }

      id = R.id.perfect_mate_head_photo_two;
      HeadLayout perfectMateHeadPhotoTwo = rootView.findViewById(id);
      if (perfectMateHeadPhotoTwo == null) {
        break missingId;
      }

      id = R.id.perfect_mate_nick_one;
      NickNameTextView perfectMateNickOne = rootView.findViewById(id);
      if (perfectMateNickOne == null) {
        break missingId;
      }

      id = R.id.perfect_mate_nick_two;
      NickNameTextView perfectMateNickTwo = rootView.findViewById(id);
      if (perfectMateNickTwo == null) {
        break missingId;
      }

      id = R.id.perfect_mate_root;
      ConstraintLayout perfectMateRoot = rootView.findViewById(id);
      if (perfectMateRoot == null) {
        break missingId;
      }

      id = R.id.perfect_mate_share;
      AppCompatImageView perfectMateShare = rootView.findViewById(id);
      if (perfectMateShare == null) {
        break missingId;
      }

      id = R.id.perfect_mate_toolbar;
      // The include's id resolves to the root of the included toolbar layout; this only checks
      // that it exists.
      View perfectMateToolbar = rootView.findViewById(id);
      if (perfectMateToolbar == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates as is, bypassing the missing-view message.
      BaseIncludeToolbarBinding binding_perfectMateToolbar = BaseIncludeToolbarBinding.bind(perfectMateToolbar);

      // Lookups continue in the same order after the toolbar, so a missing view later in the list
      // is reported only when all earlier ones exist.
      id = R.id.perfect_mate_top_bg;
      LottieAnimationView perfectMateTopBg = rootView.findViewById(id);
      if (perfectMateTopBg == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another type throws
      // ClassCastException here.
      return new ActivityPerfectmateBinding((ConstraintLayout) rootView, centerView, imageView10,
          imageView6, imageView7, imageView8, perfectMateCount, perfectMateDay,
          perfectMateHeadPhotoOne, perfectMateHeadPhotoTwo, perfectMateNickOne, perfectMateNickTwo,
          perfectMateRoot, perfectMateShare, binding_perfectMateToolbar, perfectMateTopBg, textView4,
          textView6);
    }
    // Reached only through a break; getResourceName gives a name of the form package:id/entry,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
