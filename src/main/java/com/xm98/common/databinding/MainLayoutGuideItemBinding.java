/*
 * Wraps an inflated guide item whose root is a ConstraintLayout, exposing one ImageView and two
 * RadiusTextViews as typed fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks the three children up by ID in a fixed order and builds the binding only if all
 * of them are found.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class MainLayoutGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView guideItemIvImage;

  @NonNull
  public final RadiusTextView guideItemTvStart;

  @NonNull
  public final RadiusTextView mainRtvGuideSkip;

  private MainLayoutGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView guideItemIvImage, @NonNull RadiusTextView guideItemTvStart,
      @NonNull RadiusTextView mainRtvGuideSkip) {
    this.rootView = rootView;
    this.guideItemIvImage = guideItemIvImage;
    this.guideItemTvStart = guideItemTvStart;
    this.mainRtvGuideSkip = mainRtvGuideSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives the root parent's layout params either
    // way. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.main_layout_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutGuideItemBinding bind(@NonNull View rootView) {
    int id;
    // If several views are missing, the exception names the first in lookup order: image, start
    // text, then skip text.
    missingId: {
      id = R.id.guide_item_iv_image;
      ImageView guideItemIvImage = rootView.findViewById(id);
      if (guideItemIvImage == null) {
        break missingId;
      }

      id = R.id.guide_item_tv_start;
      RadiusTextView guideItemTvStart = rootView.findViewById(id);
      if (guideItemTvStart == null) {
        break missingId;
      }

      id = R.id.main_rtv_guide_skip;
      RadiusTextView mainRtvGuideSkip = rootView.findViewById(id);
      if (mainRtvGuideSkip == null) {
        break missingId;
      }

      return new MainLayoutGuideItemBinding((ConstraintLayout) rootView, guideItemIvImage,
          guideItemTvStart, mainRtvGuideSkip);
    }
    // getResourceName yields the full resource name, for example one ending in
    // id/guide_item_tv_start when the start view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
