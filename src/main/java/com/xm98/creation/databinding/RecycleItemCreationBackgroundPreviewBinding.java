/*
 * Binds the recycle_item_creation_background_preview layout, whose root is an ImageView with no
 * children. bind looks up nothing and exposes the root as imgCreationBg, so the two fields refer
 * to one view.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.creation.R;

public final class RecycleItemCreationBackgroundPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as imgCreationBg.
   */
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgCreationBg;

  private RecycleItemCreationBackgroundPreviewBinding(@NonNull ImageView rootView,
      @NonNull ImageView imgCreationBg) {
    this.rootView = rootView;
    this.imgCreationBg = imgCreationBg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemCreationBackgroundPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the image detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemCreationBackgroundPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is separate.
    View root = inflater.inflate(R.layout.recycle_item_creation_background_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemCreationBackgroundPreviewBinding bind(@NonNull View rootView) {
    // Without a lookup there is nothing else to fail on null, so this check stops a binding from
    // holding null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not an ImageView.
    ImageView imgCreationBg = (ImageView) rootView;

    return new RecycleItemCreationBackgroundPreviewBinding((ImageView) rootView, imgCreationBg);
  }
}
