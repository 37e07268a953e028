/*
 * Binds the common guide layout, a FrameLayout around a single image view, either from a freshly
 * inflated root or from an existing view passed to bind().
 */
package com.xm98.dolphin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.dolphin.R;

/**
 * A view binding class for the view layout/main_view_guide_common
 */
public final class MainViewGuideCommonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgGuide;

  private MainViewGuideCommonBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgGuide) {
    this.rootView = rootView;
    this.imgGuide = imgGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewGuideCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewGuideCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to parent only on request; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.main_view_guide_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewGuideCommonBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup exists, so a failure always reports the img_guide id.
    missingId: {
      id = R.id.img_guide;
      ImageView imgGuide = rootView.findViewById(id);
      if (imgGuide == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new MainViewGuideCommonBinding((FrameLayout) rootView, imgGuide);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
