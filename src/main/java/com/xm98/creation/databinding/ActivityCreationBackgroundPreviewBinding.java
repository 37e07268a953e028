/*
 * Binds the views of the activity_creation_background_preview layout to typed fields. inflate
 * builds the view tree and hands its root to bind, which finds two RadiusTextView views and a
 * ViewPager2 by id and stores them beside the ConstraintLayout root. After that, an instance only
 * holds references and does no further lookups.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.creation.R;

public final class ActivityCreationBackgroundPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView tvCreationBgCancel;

  @NonNull
  public final RadiusTextView tvCreationBgConfirm;

  @NonNull
  public final ViewPager2 vpCreationBgPreview;

  private ActivityCreationBackgroundPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView tvCreationBgCancel, @NonNull RadiusTextView tvCreationBgConfirm,
      @NonNull ViewPager2 vpCreationBgPreview) {
    this.rootView = rootView;
    this.tvCreationBgCancel = tvCreationBgCancel;
    this.tvCreationBgConfirm = tvCreationBgConfirm;
    this.vpCreationBgPreview = vpCreationBgPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreationBackgroundPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationBackgroundPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params are generated for the root. Attaching is done
    // separately because inflate with attach set to true returns the parent, not the inflated root
    // that bind needs.
    View root = inflater.inflate(R.layout.activity_creation_background_preview, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreationBackgroundPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Views are checked in declared order, and the first one not found breaks out to the throw
    // below. The return inside this block is reached only when all three are found.
    missingId: {
      id = R.id.tv_creation_bg_cancel;
      RadiusTextView tvCreationBgCancel = rootView.findViewById(id);
      if (tvCreationBgCancel == null) {
        break missingId;
      }

      id = R.id.tv_creation_bg_confirm;
      RadiusTextView tvCreationBgConfirm = rootView.findViewById(id);
      if (tvCreationBgConfirm == null) {
        break missingId;
      }

      id = R.id.vp_creation_bg_preview;
      ViewPager2 vpCreationBgPreview = rootView.findViewById(id);
      if (vpCreationBgPreview == null) {
        break missingId;
      }

      return new ActivityCreationBackgroundPreviewBinding((ConstraintLayout) rootView,
          tvCreationBgCancel, tvCreationBgConfirm, vpCreationBgPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
