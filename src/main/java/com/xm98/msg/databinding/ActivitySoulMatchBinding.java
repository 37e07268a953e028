/*
 * Binds the activity_soul_match layout's Lottie animation view, SVGA image view and tip text to
 * typed fields. inflate builds the tree, optionally adds it to a parent and hands it to bind. bind
 * finds the three views by id and requires the root to be a ConstraintLayout.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.xm98.msg.R;

public final class ActivitySoulMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final TextView tvMatchTip;

  private ActivitySoulMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull SVGAImageView svgaView,
      @NonNull TextView tvMatchTip) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.svgaView = svgaView;
    this.tvMatchTip = tvMatchTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoulMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoulMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout parameters. The explicit addView
    // attaches the root when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_soul_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoulMatchBinding bind(@NonNull View rootView) {
    int id;
    // If any findViewById returns null, the break skips construction. id, updated before each
    // lookup, then identifies that view for the error.
    missingId: {
      id = R.id.lottie_view;
      LottieAnimationView lottieView = rootView.findViewById(id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.svga_view;
      SVGAImageView svgaView = rootView.findViewById(id);
      if (svgaView == null) {
        break missingId;
      }

      id = R.id.tv_match_tip;
      TextView tvMatchTip = rootView.findViewById(id);
      if (tvMatchTip == null) {
        break missingId;
      }

      return new ActivitySoulMatchBinding((ConstraintLayout) rootView, lottieView, svgaView,
          tvMatchTip);
    }
    // getResourceName turns the int id into its package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
