/*
 * Binds the common_activity_preview_image layout: a ConstraintLayout root with a download
 * ImageView, a loading ProgressBar, an indicator TextView and a HackyViewPager for the content.
 * inflate passes the parsed root to bind, which looks up the four children by id in that order and
 * stops at the first missing one. It then throws a NullPointerException with that view's resource
 * name; otherwise it returns a binding whose public fields give direct access to each view.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.common.ui.view.HackyViewPager;

public final class CommonActivityPreviewImageBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView previewImageIvDownload;

  @NonNull
  public final ProgressBar previewImagePbLoading;

  @NonNull
  public final TextView previewImageTvIndicator;

  @NonNull
  public final HackyViewPager previewImageVpContent;

  private CommonActivityPreviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView previewImageIvDownload, @NonNull ProgressBar previewImagePbLoading,
      @NonNull TextView previewImageTvIndicator, @NonNull HackyViewPager previewImageVpContent) {
    this.rootView = rootView;
    this.previewImageIvDownload = previewImageIvDownload;
    this.previewImagePbLoading = previewImagePbLoading;
    this.previewImageTvIndicator = previewImageTvIndicator;
    this.previewImageVpContent = previewImageVpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, even though attaching is done
    // separately through addView.
    View root = inflater.inflate(R.layout.common_activity_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityPreviewImageBinding bind(@NonNull View rootView) {
    // id keeps the id of the first required view that is missing
    int id;
    // The labeled block is a single exit for all four null checks: breaking out skips the return
    // and lands on the throw with id still pointing at the missing view.
    missingId: {
      id = R.id.preview_image_iv_download;
      ImageView previewImageIvDownload = rootView.findViewById(id);
      if (previewImageIvDownload == null) {
        break missingId;
      }

      id = R.id.preview_image_pb_loading;
      ProgressBar previewImagePbLoading = rootView.findViewById(id);
      if (previewImagePbLoading == null) {
        break missingId;
      }

      id = R.id.preview_image_tv_indicator;
      TextView previewImageTvIndicator = rootView.findViewById(id);
      if (previewImageTvIndicator == null) {
        break missingId;
      }

      // Checked last, so if both the pager and the download icon were absent the error would name
      // preview_image_iv_download.
      id = R.id.preview_image_vp_content;
      HackyViewPager previewImageVpContent = rootView.findViewById(id);
      if (previewImageVpContent == null) {
        break missingId;
      }

      return new CommonActivityPreviewImageBinding((ConstraintLayout) rootView,
          previewImageIvDownload, previewImagePbLoading, previewImageTvIndicator,
          previewImageVpContent);
    }
    // Calling getResources on the root view resolves the id's name, giving the message a readable
    // package:id/name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
