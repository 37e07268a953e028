/*
 * Binds the base_viewpager_item_image layout, whose RelativeLayout root is exposed as
 * baseViewPagerRlItem and must contain a RadiusImageView with id base_view_pager_iv_image. inflate
 * parses the layout and hands its root to bind. bind checks for the image first and only then
 * casts the root, so a missing image is reported before any ClassCastException on the root.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.core.widget.radius.RadiusImageView;

public final class BaseViewpagerItemImageBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView baseViewPagerIvImage;

  @NonNull
  public final RelativeLayout baseViewPagerRlItem;

  private BaseViewpagerItemImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView baseViewPagerIvImage, @NonNull RelativeLayout baseViewPagerRlItem) {
    this.rootView = rootView;
    this.baseViewPagerIvImage = baseViewPagerIvImage;
    this.baseViewPagerRlItem = baseViewPagerRlItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewpagerItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewpagerItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_viewpager_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewpagerItemImageBinding bind(@NonNull View rootView) {
    // id keeps the id of the first required view that is missing
    int id;
    missingId: {
      // This is the only lookup in this binding, so a failure here always reports
      // base_view_pager_iv_image.
      id = R.id.base_view_pager_iv_image;
      RadiusImageView baseViewPagerIvImage = rootView.findViewById(id);
      if (baseViewPagerIvImage == null) {
        break missingId;
      }

      // baseViewPagerRlItem and the rootView field end up as the same object, so either can be
      // used to reach the item container.
      RelativeLayout baseViewPagerRlItem = (RelativeLayout) rootView;

      return new BaseViewpagerItemImageBinding((RelativeLayout) rootView, baseViewPagerIvImage,
          baseViewPagerRlItem);
    }
    // Reached only through break missingId; the id is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
