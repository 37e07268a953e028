/*
 * Wraps an item layout whose root is itself the custom HomeBanner view, so binding needs no id
 * lookups. inflate creates the view and bind only casts it, and both fields end up referencing the
 * same object.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.chatroom.ui.view.HomeBanner;

/**
 * 首页 - 在线交友 - Banner
 */
public final class ItemPartyHotBannerBinding implements ViewBinding {
  @NonNull
  private final HomeBanner rootView;

  @NonNull
  public final HomeBanner bannerPartyHot;

  private ItemPartyHotBannerBinding(@NonNull HomeBanner rootView,
      @NonNull HomeBanner bannerPartyHot) {
    this.rootView = rootView;
    this.bannerPartyHot = bannerPartyHot;
  }

  @Override
  @NonNull
  public HomeBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyHotBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyHotBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_party_hot_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyHotBannerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check makes a null root fail here with a named
    // exception instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a HomeBanner throws ClassCastException at this cast.
    HomeBanner  bannerPartyHot = (HomeBanner ) rootView;

    return new ItemPartyHotBannerBinding( (HomeBanner ) rootView, bannerPartyHot);
  }
}
