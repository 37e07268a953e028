/*
 * Gives typed, final references to the seven views of the common_level_up_dialog layout under its
 * ConstraintLayout root, so callers look each view up once instead of on every use. Both inflate
 * overloads create the view tree and hand it to bind, and bind can also be called directly on a
 * root inflated elsewhere. bind either returns a fully populated holder or throws, so no field is
 * ever null afterwards.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.common.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class CommonLevelUpDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonLevelUpIvDialogImage;

  @NonNull
  public final RadiusTextView commonLevelUpTvDim;

  @NonNull
  public final TextView commonLevelUpTvLevel;

  @NonNull
  public final TextView commonLevelUpTvTitle;

  @NonNull
  public final LottieAnimationView homeIvWorksItemCreate;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  private CommonLevelUpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonLevelUpIvDialogImage, @NonNull RadiusTextView commonLevelUpTvDim,
      @NonNull TextView commonLevelUpTvLevel, @NonNull TextView commonLevelUpTvTitle,
      @NonNull LottieAnimationView homeIvWorksItemCreate, @NonNull ImageView imageView,
      @NonNull ImageView imageView4) {
    this.rootView = rootView;
    this.commonLevelUpIvDialogImage = commonLevelUpIvDialogImage;
    this.commonLevelUpTvDim = commonLevelUpTvDim;
    this.commonLevelUpTvLevel = commonLevelUpTvLevel;
    this.commonLevelUpTvTitle = commonLevelUpTvTitle;
    this.homeIvWorksItemCreate = homeIvWorksItemCreate;
    this.imageView = imageView;
    this.imageView4 = imageView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLevelUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not resolved into LayoutParams, so the
    // container that later adds the root decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLevelUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout_ attributes become LayoutParams of the parent's
    // type; attachToRoot stays false so attaching happens solely in the next step.
    View root = inflater.inflate(R.layout.common_level_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLevelUpDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the first
    // missing view's ID; with this order, if both common_level_up_tv_title and imageView4 are
    // absent, the title's ID is reported.
    missingId: {
      id = R.id.common_level_up_iv_dialog_image;
      ImageView commonLevelUpIvDialogImage = rootView.findViewById(id);
      if (commonLevelUpIvDialogImage == null) {
        break missingId;
      }

      id = R.id.common_level_up_tv_dim;
      RadiusTextView commonLevelUpTvDim = rootView.findViewById(id);
      if (commonLevelUpTvDim == null) {
        break missingId;
      }

      id = R.id.common_level_up_tv_level;
      TextView commonLevelUpTvLevel = rootView.findViewById(id);
      if (commonLevelUpTvLevel == null) {
        break missingId;
      }

      id = R.id.common_level_up_tv_title;
      TextView commonLevelUpTvTitle = rootView.findViewById(id);
      if (commonLevelUpTvTitle == null) {
        break missingId;
      }

      id = R.id.home_iv_works_item_create;
      LottieAnimationView homeIvWorksItemCreate = rootView.findViewById(id);
      if (homeIvWorksItemCreate == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here, after all lookups succeeded.
      return new CommonLevelUpDialogBinding((ConstraintLayout) rootView, commonLevelUpIvDialogImage,
          commonLevelUpTvDim, commonLevelUpTvLevel, commonLevelUpTvTitle, homeIvWorksItemCreate,
          imageView, imageView4);
    }
    // The numeric ID is turned into its package:type/entry resource name so the exception says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
