/*
 * Binds one tab's layout: a FrameLayout holding a Lottie animation view and two text views.
 * inflate either returns a detached root or adds it to parent, and bind() checks the three views
 * in order, throwing with the first missing one's resource name.
 */
package com.xm98.dolphin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.dolphin.R;

/**
 * A view binding class for the view layout/main_tab_layout_child
 */
public final class MainTabLayoutChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView mainTabLottieView;

  @NonNull
  public final TextView mainTabTvItem;

  @NonNull
  public final TextView mainTabTvTip;

  private MainTabLayoutChildBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView mainTabLottieView, @NonNull TextView mainTabTvItem,
      @NonNull TextView mainTabTvTip) {
    this.rootView = rootView;
    this.mainTabLottieView = mainTabLottieView;
    this.mainTabTvItem = mainTabTvItem;
    this.mainTabTvTip = mainTabTvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabLayoutChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the tab view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabLayoutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only when attachToParent is true; parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.main_tab_layout_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabLayoutChildBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absent view; id then names it, as main_tab_tv_item when the
    // animation view exists but the item text does not.
    missingId: {
      id = R.id.main_tab_lottieView;
      LottieAnimationView mainTabLottieView = rootView.findViewById(id);
      if (mainTabLottieView == null) {
        break missingId;
      }

      id = R.id.main_tab_tv_item;
      TextView mainTabTvItem = rootView.findViewById(id);
      if (mainTabTvItem == null) {
        break missingId;
      }

      id = R.id.main_tab_tv_tip;
      TextView mainTabTvTip = rootView.findViewById(id);
      if (mainTabTvTip == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so the bound view must be of that type.
      return new MainTabLayoutChildBinding((FrameLayout) rootView, mainTabLottieView, mainTabTvItem,
          mainTabTvTip);
    }
    // Reached only after a break; the message carries the resource name, not the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
