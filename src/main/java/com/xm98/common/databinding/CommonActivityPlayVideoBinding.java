/*
 * Binds the common_activity_play_video screen: a ConstraintLayout root holding play, back and
 * cover ImageViews, a loading LinearLayout, a ProgressBar, a PLVideoTextureView and a content
 * TextView. inflate turns the layout into views and passes the root to bind, which finds each of
 * the seven children by id in declaration order. The first child not found stops binding with a
 * NullPointerException that names its resource. Only when all seven are found is the binding
 * built, with final fields that never change afterwards.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.xm98.common.R;

public final class CommonActivityPlayVideoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonIvPlayVideo;

  @NonNull
  public final ImageView commonIvPlayVideoBack;

  @NonNull
  public final ImageView commonIvPlayVideoCover;

  @NonNull
  public final LinearLayout commonLlPlayVideoLoading;

  @NonNull
  public final ProgressBar commonPbPlayVideoProgress;

  @NonNull
  public final PLVideoTextureView commonPlayVideo;

  @NonNull
  public final TextView commonTvPlayVideoContent;

  /**
   * Private so instances come only from bind, which passes in only views it has found.
   */
  private CommonActivityPlayVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonIvPlayVideo, @NonNull ImageView commonIvPlayVideoBack,
      @NonNull ImageView commonIvPlayVideoCover, @NonNull LinearLayout commonLlPlayVideoLoading,
      @NonNull ProgressBar commonPbPlayVideoProgress, @NonNull PLVideoTextureView commonPlayVideo,
      @NonNull TextView commonTvPlayVideoContent) {
    this.rootView = rootView;
    this.commonIvPlayVideo = commonIvPlayVideo;
    this.commonIvPlayVideoBack = commonIvPlayVideoBack;
    this.commonIvPlayVideoCover = commonIvPlayVideoCover;
    this.commonLlPlayVideoLoading = commonLlPlayVideoLoading;
    this.commonPbPlayVideoProgress = commonPbPlayVideoProgress;
    this.commonPlayVideo = commonPlayVideo;
    this.commonTvPlayVideoContent = commonTvPlayVideoContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.common_activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityPlayVideoBinding bind(@NonNull View rootView) {
    // id keeps the id of the first required view that is missing
    int id;
    // Each lookup sets id first and breaks out on null, so the throw after this block always has
    // the id of the view that stopped binding.
    missingId: {
      // Lookups run in the constructor's argument order; if several views are missing, for example
      // both the back and cover images, the message names common_iv_play_video_back because it is
      // checked earlier.
      id = R.id.common_iv_play_video;
      ImageView commonIvPlayVideo = rootView.findViewById(id);
      if (commonIvPlayVideo == null) {
        break missingId;
      }

      id = R.id.common_iv_play_video_back;
      ImageView commonIvPlayVideoBack = rootView.findViewById(id);
      if (commonIvPlayVideoBack == null) {
        break missingId;
      }

      id = R.id.common_iv_play_video_cover;
      ImageView commonIvPlayVideoCover = rootView.findViewById(id);
      if (commonIvPlayVideoCover == null) {
        break missingId;
      }

      id = R.id.common_ll_play_video_loading;
      LinearLayout commonLlPlayVideoLoading = rootView.findViewById(id);
      if (commonLlPlayVideoLoading == null) {
        break missingId;
      }

      id = R.id.common_pb_play_video_progress;
      ProgressBar commonPbPlayVideoProgress = rootView.findViewById(id);
      if (commonPbPlayVideoProgress == null) {
        break missingId;
      }

      // The findViewById result is cast to PLVideoTextureView on assignment, so a view of another
      // type under this id would throw ClassCastException here.
      id = R.id.common_play_video;
      PLVideoTextureView commonPlayVideo = rootView.findViewById(id);
      if (commonPlayVideo == null) {
        break missingId;
      }

      id = R.id.common_tv_play_video_content;
      TextView commonTvPlayVideoContent = rootView.findViewById(id);
      if (commonTvPlayVideoContent == null) {
        break missingId;
      }

      // The root cast happens only after all children are found.
      return new CommonActivityPlayVideoBinding((ConstraintLayout) rootView, commonIvPlayVideo,
          commonIvPlayVideoBack, commonIvPlayVideoCover, commonLlPlayVideoLoading,
          commonPbPlayVideoProgress, commonPlayVideo, commonTvPlayVideoContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
