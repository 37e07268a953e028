/*
 * Binds the pas change dialog. Its root is a BlurLayout holding a divider, a SeekBar, a
 * ToneChangeView and three text views. inflate produces the tree and bind resolves all six
 * children in a fixed order. bind returns a holder only when every child is present. The first
 * absent ID is the one named in the exception, so later views are not checked once one is missing.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.BlurLayout;
import com.xm98.creation.R;
import com.xm98.creation.ui.view.ToneChangeView;

public final class DialogCreationPasChangeBinding implements ViewBinding {
  @NonNull
  private final BlurLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Although it shares a prefix with the SeekBar below, this field is typed TextView and must be
   * declared as a TextView or subclass in the layout.
   */
  @NonNull
  public final TextView sbPasValue;

  @NonNull
  public final SeekBar sbPasVolume;

  @NonNull
  public final ToneChangeView tcvPasToneChange;

  @NonNull
  public final TextView tvPasToneChange;

  @NonNull
  public final TextView tvPasVolume;

  private DialogCreationPasChangeBinding(@NonNull BlurLayout rootView, @NonNull View divider,
      @NonNull TextView sbPasValue, @NonNull SeekBar sbPasVolume,
      @NonNull ToneChangeView tcvPasToneChange, @NonNull TextView tvPasToneChange,
      @NonNull TextView tvPasVolume) {
    this.rootView = rootView;
    this.divider = divider;
    this.sbPasValue = sbPasValue;
    this.sbPasVolume = sbPasVolume;
    this.tcvPasToneChange = tcvPasToneChange;
    this.tvPasToneChange = tvPasToneChange;
    this.tvPasVolume = tvPasVolume;
  }

  @Override
  @NonNull
  public BlurLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreationPasChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreationPasChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. A true flag then adds the root through
    // addView.
    View root = inflater.inflate(R.layout.dialog_creation_pas_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreationPasChangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The divider comes first in lookup order. A layout missing every child reports only
      // divider.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.sb_pas_value;
      // Assigning the result to a TextView fixes the inferred type. If the view with this ID is
      // not a TextView, the assignment throws ClassCastException instead of reaching the null
      // check.
      TextView sbPasValue = rootView.findViewById(id);
      if (sbPasValue == null) {
        break missingId;
      }

      id = R.id.sb_pas_volume;
      // The SeekBar is checked third. A layout without it fails even if the text above was found,
      // and reports sb_pas_volume.
      SeekBar sbPasVolume = rootView.findViewById(id);
      if (sbPasVolume == null) {
        break missingId;
      }

      id = R.id.tcv_pas_tone_change;
      // ToneChangeView is the module's own widget type, and the view with this ID must be an
      // instance of it for the lookup to succeed.
      ToneChangeView tcvPasToneChange = rootView.findViewById(id);
      if (tcvPasToneChange == null) {
        break missingId;
      }

      id = R.id.tv_pas_tone_change;
      TextView tvPasToneChange = rootView.findViewById(id);
      if (tvPasToneChange == null) {
        break missingId;
      }

      id = R.id.tv_pas_volume;
      TextView tvPasVolume = rootView.findViewById(id);
      if (tvPasVolume == null) {
        break missingId;
      }

      // All six children are non-null here. The BlurLayout cast is the last check that can still
      // fail.
      return new DialogCreationPasChangeBinding((BlurLayout) rootView, divider, sbPasValue,
          sbPasVolume, tcvPasToneChange, tvPasToneChange, tvPasVolume);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
