/*
 * Binds fvoice_fragment_fvoice_create_editing, a BlurLayout-rooted layout, to two TextViews, a
 * ScaleRoundRectView and a RadiusImageView. inflate builds the tree and calls bind. bind resolves
 * the four IDs in a fixed order and constructs the binding only when every one is found; otherwise
 * it throws a NullPointerException that names the first missing ID.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.BlurLayout;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.creation.R;
import com.xm98.creation.ui.view.ScaleRoundRectView;

public final class FvoiceFragmentFvoiceCreateEditingBinding implements ViewBinding {
  @NonNull
  private final BlurLayout rootView;

  @NonNull
  public final TextView fvoiceMusicEditEndTimeTv;

  @NonNull
  public final TextView fvoiceMusicEditStartTimeTv;

  @NonNull
  public final ScaleRoundRectView fvoiceSrrvCut;

  @NonNull
  public final RadiusImageView imgBg;

  /**
   * fvoiceMusicEditEndTimeTv and fvoiceMusicEditStartTimeTv share a type, so swapping them in the
   * constructor call would compile but bind each field to the other view.
   */
  private FvoiceFragmentFvoiceCreateEditingBinding(@NonNull BlurLayout rootView,
      @NonNull TextView fvoiceMusicEditEndTimeTv, @NonNull TextView fvoiceMusicEditStartTimeTv,
      @NonNull ScaleRoundRectView fvoiceSrrvCut, @NonNull RadiusImageView imgBg) {
    this.rootView = rootView;
    this.fvoiceMusicEditEndTimeTv = fvoiceMusicEditEndTimeTv;
    this.fvoiceMusicEditStartTimeTv = fvoiceMusicEditStartTimeTv;
    this.fvoiceSrrvCut = fvoiceSrrvCut;
    this.imgBg = imgBg;
  }

  @Override
  @NonNull
  public BlurLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FvoiceFragmentFvoiceCreateEditingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FvoiceFragmentFvoiceCreateEditingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned root the BlurLayout while
    // giving it parent-made LayoutParams; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fvoice_fragment_fvoice_create_editing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FvoiceFragmentFvoiceCreateEditingBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The end-time view is checked before the start-time view, so a layout missing both reports
      // fvoice_music_edit_end_time_tv.
      id = R.id.fvoice_music_edit_end_time_tv;
      TextView fvoiceMusicEditEndTimeTv = rootView.findViewById(id);
      if (fvoiceMusicEditEndTimeTv == null) {
        break missingId;
      }

      id = R.id.fvoice_music_edit_start_time_tv;
      TextView fvoiceMusicEditStartTimeTv = rootView.findViewById(id);
      if (fvoiceMusicEditStartTimeTv == null) {
        break missingId;
      }

      id = R.id.fvoice_srrv_cut;
      ScaleRoundRectView fvoiceSrrvCut = rootView.findViewById(id);
      if (fvoiceSrrvCut == null) {
        break missingId;
      }

      id = R.id.img_bg;
      RadiusImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      return new FvoiceFragmentFvoiceCreateEditingBinding((BlurLayout) rootView,
          fvoiceMusicEditEndTimeTv, fvoiceMusicEditStartTimeTv, fvoiceSrrvCut, imgBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
