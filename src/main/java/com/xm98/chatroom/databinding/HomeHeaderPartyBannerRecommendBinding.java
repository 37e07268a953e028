/*
 * Binds the party banner header layout, whose one referenced view is a HomeBanner. Unlike the
 * detached-root bindings, its layout's views are inflated straight into a parent that the caller
 * supplies.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.chatroom.ui.view.HomeBanner;

public final class HomeHeaderPartyBannerRecommendBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HomeBanner homeHeaderPartyBanner;

  private HomeHeaderPartyBannerRecommendBinding(@NonNull View rootView,
      @NonNull HomeBanner homeHeaderPartyBanner) {
    this.rootView = rootView;
    this.homeHeaderPartyBanner = homeHeaderPartyBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderPartyBannerRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent becomes the root of the binding, so it is checked explicitly even though it is
    // annotated non-null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so the banner is looked up
    // under parent and getRoot returns parent, not a view from the layout.
    inflater.inflate(R.layout.home_header_party_banner_recommend, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeHeaderPartyBannerRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_header_party_banner;
      HomeBanner homeHeaderPartyBanner = rootView.findViewById(id);
      if (homeHeaderPartyBanner == null) {
        break missingId;
      }

      return new HomeHeaderPartyBannerRecommendBinding(rootView, homeHeaderPartyBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
