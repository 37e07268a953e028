/*
 * Binds the item_chord_download_style layout, whose RadiusLinearLayout root contains a status
 * ImageView, a LottieAnimationView and a RadiusTextView. The root is also exposed a second time as
 * llChordDownloadStyle. Either inflate path ends in bind, which looks up the three real children
 * in order and fails on the first missing one. The root field itself needs no lookup. The
 * resulting object holds only final references to views inside that one tree.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.core.widget.radius.RadiusLinearLayout;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.creation.R;

public final class ItemChordDownloadStyleBinding implements ViewBinding {
  /**
   * getRoot returns this, so the layout's top-level view must be a RadiusLinearLayout for the
   * casts in bind to succeed.
   */
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final ImageView imgStyleDownloadStatus;

  @NonNull
  public final LottieAnimationView lavStyleDownloadStatus;

  /**
   * The same object as rootView, not a separate child. Changing it changes the root.
   */
  @NonNull
  public final RadiusLinearLayout llChordDownloadStyle;

  @NonNull
  public final RadiusTextView tvStyleName;

  /**
   * Private; bind supplies rootView twice, once as the root and once as llChordDownloadStyle.
   */
  private ItemChordDownloadStyleBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull ImageView imgStyleDownloadStatus,
      @NonNull LottieAnimationView lavStyleDownloadStatus,
      @NonNull RadiusLinearLayout llChordDownloadStyle, @NonNull RadiusTextView tvStyleName) {
    this.rootView = rootView;
    this.imgStyleDownloadStatus = imgStyleDownloadStatus;
    this.lavStyleDownloadStatus = lavStyleDownloadStatus;
    this.llChordDownloadStyle = llChordDownloadStyle;
    this.tvStyleName = tvStyleName;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChordDownloadStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChordDownloadStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here, and attaching is handled by the check that
    // follows.
    View root = inflater.inflate(R.layout.item_chord_download_style, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChordDownloadStyleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A break from this block skips construction. id then names the lookup that returned null.
    missingId: {
      id = R.id.img_style_download_status;
      ImageView imgStyleDownloadStatus = rootView.findViewById(id);
      if (imgStyleDownloadStatus == null) {
        break missingId;
      }

      id = R.id.lav_style_download_status;
      LottieAnimationView lavStyleDownloadStatus = rootView.findViewById(id);
      if (lavStyleDownloadStatus == null) {
        break missingId;
      }

      // The root itself is cast here instead of being searched for, so this step can never take
      // the missing-ID path.
      RadiusLinearLayout llChordDownloadStyle = (RadiusLinearLayout) rootView;

      // The cast above leaves id unchanged, so id is reset here before this lookup can report its
      // own ID.
      id = R.id.tv_style_name;
      RadiusTextView tvStyleName = rootView.findViewById(id);
      if (tvStyleName == null) {
        break missingId;
      }

      // Both the root parameter and llChordDownloadStyle come from the same rootView cast.
      return new ItemChordDownloadStyleBinding((RadiusLinearLayout) rootView,
          imgStyleDownloadStatus, lavStyleDownloadStatus, llChordDownloadStyle, tvStyleName);
    }
    // Example: if tv_style_name is missing but both status views exist, id equals
    // R.id.tv_style_name. The message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
