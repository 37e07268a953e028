/*
 * Wraps the launch ad layout: a LinearLayout root with an image view and a RadiusTextView. inflate
 * builds the view tree and hands it to bind. bind resolves the two children by ID and returns a
 * populated instance or throws a NullPointerException naming the first absent ID.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class MainActivityLaunchAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView launchAdIvImage;

  @NonNull
  public final RadiusTextView launchAdTvJump;

  private MainActivityLaunchAdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView launchAdIvImage, @NonNull RadiusTextView launchAdTvJump) {
    this.rootView = rootView;
    this.launchAdIvImage = launchAdIvImage;
    this.launchAdTvJump = launchAdTvJump;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityLaunchAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityLaunchAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_launch_ad, parent, false);
    if (attachToParent) {
      // parent must be non-null here; attachToParent set to true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityLaunchAdBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked first, so when both views are absent the message names
    // launch_ad_iv_image only.
    missingId: {
      id = R.id.launch_ad_iv_image;
      ImageView launchAdIvImage = rootView.findViewById(id);
      if (launchAdIvImage == null) {
        break missingId;
      }

      id = R.id.launch_ad_tv_jump;
      RadiusTextView launchAdTvJump = rootView.findViewById(id);
      if (launchAdTvJump == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new MainActivityLaunchAdBinding((LinearLayout) rootView, launchAdIvImage,
          launchAdTvJump);
    }
    // getResourceName gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
