/*
 * Binds the two views of the home_layout_banner layout, a paging banner and its page indicator,
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind, which looks up both
 * views by id and throws if either is absent. The binding keeps no state beyond these references.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.rd.PageIndicatorView;
import com.tmall.ultraviewpager.UltraViewPager;
import com.xm98.chatroom.R;

/**
 * 首页视图 - Banner
 */
public final class HomeLayoutBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView homeBannerIndicator;

  @NonNull
  public final UltraViewPager homeUvpBanner;

  private HomeLayoutBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView homeBannerIndicator, @NonNull UltraViewPager homeUvpBanner) {
    this.rootView = rootView;
    this.homeBannerIndicator = homeBannerIndicator;
    this.homeUvpBanner = homeUvpBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent is honoured by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.home_layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The indicator is searched first, so when both ids are missing the error names
    // home_banner_indicator.
    missingId: {
      id = R.id.home_banner_indicator;
      PageIndicatorView homeBannerIndicator = rootView.findViewById(id);
      if (homeBannerIndicator == null) {
        break missingId;
      }

      id = R.id.home_uvp_banner;
      UltraViewPager homeUvpBanner = rootView.findViewById(id);
      if (homeUvpBanner == null) {
        break missingId;
      }

      // The cast comes last, after both lookups; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new HomeLayoutBannerBinding((ConstraintLayout) rootView, homeBannerIndicator,
          homeUvpBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
