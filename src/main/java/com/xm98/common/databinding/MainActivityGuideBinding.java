/*
 * Wraps the guide screen layout: a FrameLayout root holding one UltraViewPager. inflate builds the
 * view tree and bind finds the pager by ID, so a returned binding always has both the root and
 * mainUvpGuidePhoto set.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.tmall.ultraviewpager.UltraViewPager;
import com.xm98.common.R;

public final class MainActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UltraViewPager mainUvpGuidePhoto;

  private MainActivityGuideBinding(@NonNull FrameLayout rootView,
      @NonNull UltraViewPager mainUvpGuidePhoto) {
    this.rootView = rootView;
    this.mainUvpGuidePhoto = mainUvpGuidePhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup: if it returns null, id already holds R.id.main_uvp_guide_photo
      // and the block breaks to the exception.
      id = R.id.main_uvp_guide_photo;
      UltraViewPager mainUvpGuidePhoto = rootView.findViewById(id);
      if (mainUvpGuidePhoto == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new MainActivityGuideBinding((FrameLayout) rootView, mainUvpGuidePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
