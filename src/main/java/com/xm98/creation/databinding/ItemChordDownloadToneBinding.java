/*
 * Gives typed access to the item_chord_download_tone layout: a ConstraintLayout root holding two
 * RadiusImageViews, a status ImageView, a LottieAnimationView and a TextView. inflate creates the
 * tree and passes it to bind. bind checks the five children one by one in declaration order and
 * builds the object through the private constructor only when every lookup succeeds. Any missing
 * child aborts the bind with an exception naming it, so callers never see a binding with a null
 * field.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.creation.R;

public final class ItemChordDownloadToneBinding implements ViewBinding {
  /**
   * Served by getRoot; bind requires this root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This image and imgChordDownloadToneShade are both RadiusImageView, and a layout that uses a
   * plain ImageView for either fails the assignment in bind.
   */
  @NonNull
  public final RadiusImageView imgChordDownloadTone;

  @NonNull
  public final RadiusImageView imgChordDownloadToneShade;

  @NonNull
  public final ImageView imgChordDownloadToneStatus;

  @NonNull
  public final LottieAnimationView lavChordDownloadToneStatus;

  @NonNull
  public final TextView tvChordDownloadTone;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemChordDownloadToneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView imgChordDownloadTone,
      @NonNull RadiusImageView imgChordDownloadToneShade,
      @NonNull ImageView imgChordDownloadToneStatus,
      @NonNull LottieAnimationView lavChordDownloadToneStatus,
      @NonNull TextView tvChordDownloadTone) {
    this.rootView = rootView;
    this.imgChordDownloadTone = imgChordDownloadTone;
    this.imgChordDownloadToneShade = imgChordDownloadToneShade;
    this.imgChordDownloadToneStatus = imgChordDownloadToneStatus;
    this.lavChordDownloadToneStatus = lavChordDownloadToneStatus;
    this.tvChordDownloadTone = tvChordDownloadTone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChordDownloadToneBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChordDownloadToneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so a parent supplied here only affects layout params until addView
    // runs below.
    View root = inflater.inflate(R.layout.item_chord_download_tone, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChordDownloadToneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each null check breaks out of this block. Because id is assigned just before each lookup, it
    // names the child that was not found.
    missingId: {
      id = R.id.img_chord_download_tone;
      RadiusImageView imgChordDownloadTone = rootView.findViewById(id);
      if (imgChordDownloadTone == null) {
        break missingId;
      }

      id = R.id.img_chord_download_tone_shade;
      RadiusImageView imgChordDownloadToneShade = rootView.findViewById(id);
      if (imgChordDownloadToneShade == null) {
        break missingId;
      }

      id = R.id.img_chord_download_tone_status;
      ImageView imgChordDownloadToneStatus = rootView.findViewById(id);
      if (imgChordDownloadToneStatus == null) {
        break missingId;
      }

      // The Lottie and plain status views are looked up separately; each must exist, even if only
      // one is shown at a time.
      id = R.id.lav_chord_download_tone_status;
      LottieAnimationView lavChordDownloadToneStatus = rootView.findViewById(id);
      if (lavChordDownloadToneStatus == null) {
        break missingId;
      }

      id = R.id.tv_chord_download_tone;
      TextView tvChordDownloadTone = rootView.findViewById(id);
      if (tvChordDownloadTone == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ItemChordDownloadToneBinding((ConstraintLayout) rootView, imgChordDownloadTone,
          imgChordDownloadToneShade, imgChordDownloadToneStatus, lavChordDownloadToneStatus,
          tvChordDownloadTone);
    }
    // Only the first missing view is reported. Example: if both the shade and the status image are
    // absent, the block breaks at img_chord_download_tone_shade. The message names that ID, and
    // the status image is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
