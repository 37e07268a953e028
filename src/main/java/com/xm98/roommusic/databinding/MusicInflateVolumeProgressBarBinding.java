/*
 * Holds the volume-bar layout, a FrameLayout root with a TextView and a ProgressBar, as typed
 * fields. Each inflate path funnels into bind, which looks up both children once, fails fast if
 * either is absent, and otherwise returns a holder whose fields never change afterwards.
 */
package com.xm98.roommusic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm98.roommusic.R;

public final class MusicInflateVolumeProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView musicTvVolume;

  @NonNull
  public final ProgressBar musicVolumeProgress;

  private MusicInflateVolumeProgressBarBinding(@NonNull FrameLayout rootView,
      @NonNull TextView musicTvVolume, @NonNull ProgressBar musicVolumeProgress) {
    this.rootView = rootView;
    this.musicTvVolume = musicTvVolume;
    this.musicVolumeProgress = musicVolumeProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicInflateVolumeProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicInflateVolumeProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps the binding rooted at the inflated
    // view, not at parent. A null parent with attachToParent set to true throws at addView.
    View root = inflater.inflate(R.layout.music_inflate_volume_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicInflateVolumeProgressBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.music_tv_volume;
      TextView musicTvVolume = rootView.findViewById(id);
      if (musicTvVolume == null) {
        break missingId;
      }

      id = R.id.music_volume_progress;
      ProgressBar musicVolumeProgress = rootView.findViewById(id);
      if (musicVolumeProgress == null) {
        break missingId;
      }

      // Binding a view whose root is not a FrameLayout fails at this cast with ClassCastException.
      return new MusicInflateVolumeProgressBarBinding((FrameLayout) rootView, musicTvVolume,
          musicVolumeProgress);
    }
    // The lookups run in order, so only the first absent child is named, even if both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
