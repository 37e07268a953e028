/*
 * Binds the banner item layout, whose root is a RelativeLayout holding one rounded image. As in
 * the other bindings, inflate produces the tree and bind pulls the image out by id. The second
 * field is not looked up at all; it is the root itself.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusImageView;

/**
 * 首页视图 - Banner item
 */
public final class HomeLayoutBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView homeIvBannerImage;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout homeRlBannerLayout;

  private HomeLayoutBannerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView homeIvBannerImage, @NonNull RelativeLayout homeRlBannerLayout) {
    this.rootView = rootView;
    this.homeIvBannerImage = homeIvBannerImage;
    this.homeRlBannerLayout = homeRlBannerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_layout_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBannerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.home_iv_banner_image;
      RadiusImageView homeIvBannerImage = rootView.findViewById(id);
      if (homeIvBannerImage == null) {
        break missingId;
      }

      // The root itself is used, so this step cannot fail a lookup. Only a root of another type
      // can stop it, by making the cast throw ClassCastException.
      RelativeLayout homeRlBannerLayout = (RelativeLayout) rootView;

      return new HomeLayoutBannerItemBinding((RelativeLayout) rootView, homeIvBannerImage,
          homeRlBannerLayout);
    }
    // Only the image lookup can break to here, so id is always R.id.home_iv_banner_image when this
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
