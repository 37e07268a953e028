/*
 * Binds the dialog_preview_adjust_volume layout, whose root is a BlurLayout, to 22 typed fields:
 * two ConstraintLayout Groups, four SeekBars, image views and many TextViews. Callers get an
 * instance through either inflate overload, or through bind on an already inflated view; inflate
 * always ends in bind. bind resolves every ID under the root before constructing, so the
 * constructor only ever receives found views. A layout change that drops or renames any of these
 * IDs makes bind throw rather than return a partly filled binding.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.BlurLayout;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.creation.R;

public final class DialogPreviewAdjustVolumeBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the passed view to BlurLayout, so binding a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  private final BlurLayout rootView;

  /**
   * Changing a Group's visibility changes the visibility of every view that Group references in
   * the layout XML.
   */
  @NonNull
  public final Group groupFvoice;

  @NonNull
  public final Group groupPas;

  @NonNull
  public final RadiusImageView imgBg;

  @NonNull
  public final ImageView imgFvoiceAlignLeft;

  @NonNull
  public final ImageView imgFvoiceAlignRight;

  /**
   * Four SeekBars follow; nothing in this class sets their range, progress or listeners, it only
   * hands out the references.
   */
  @NonNull
  public final SeekBar sbFvoiceAlign;

  @NonNull
  public final SeekBar sbFvoiceVolume;

  @NonNull
  public final SeekBar sbVolumeAdjustBgm;

  @NonNull
  public final SeekBar sbVolumeAdjustOst;

  @NonNull
  public final TextView tvBgm;

  @NonNull
  public final TextView tvFvoiceAlign;

  @NonNull
  public final TextView tvFvoiceAlignLeft;

  @NonNull
  public final TextView tvFvoiceAlignRight;

  @NonNull
  public final TextView tvFvoiceAlignValue;

  @NonNull
  public final TextView tvFvoiceVolume;

  @NonNull
  public final TextView tvFvoiceVolumeLeft;

  @NonNull
  public final TextView tvFvoiceVolumeRight;

  @NonNull
  public final TextView tvFvoiceVolumeValue;

  @NonNull
  public final TextView tvOst;

  @NonNull
  public final RadiusTextView tvPreviewTips;

  @NonNull
  public final TextView tvVolumeAdjustBgm;

  @NonNull
  public final TextView tvVolumeAdjustOst;

  /**
   * Many parameters share the TextView type, so the compiler cannot catch a swapped argument; the
   * call at the end of bind must keep exactly this order, or two fields would silently point at
   * each other's views.
   */
  private DialogPreviewAdjustVolumeBinding(@NonNull BlurLayout rootView,
      @NonNull Group groupFvoice, @NonNull Group groupPas, @NonNull RadiusImageView imgBg,
      @NonNull ImageView imgFvoiceAlignLeft, @NonNull ImageView imgFvoiceAlignRight,
      @NonNull SeekBar sbFvoiceAlign, @NonNull SeekBar sbFvoiceVolume,
      @NonNull SeekBar sbVolumeAdjustBgm, @NonNull SeekBar sbVolumeAdjustOst, @NonNull TextView tvBgm,
      @NonNull TextView tvFvoiceAlign, @NonNull TextView tvFvoiceAlignLeft,
      @NonNull TextView tvFvoiceAlignRight, @NonNull TextView tvFvoiceAlignValue,
      @NonNull TextView tvFvoiceVolume, @NonNull TextView tvFvoiceVolumeLeft,
      @NonNull TextView tvFvoiceVolumeRight, @NonNull TextView tvFvoiceVolumeValue,
      @NonNull TextView tvOst, @NonNull RadiusTextView tvPreviewTips,
      @NonNull TextView tvVolumeAdjustBgm, @NonNull TextView tvVolumeAdjustOst) {
    this.rootView = rootView;
    this.groupFvoice = groupFvoice;
    this.groupPas = groupPas;
    this.imgBg = imgBg;
    this.imgFvoiceAlignLeft = imgFvoiceAlignLeft;
    this.imgFvoiceAlignRight = imgFvoiceAlignRight;
    this.sbFvoiceAlign = sbFvoiceAlign;
    this.sbFvoiceVolume = sbFvoiceVolume;
    this.sbVolumeAdjustBgm = sbVolumeAdjustBgm;
    this.sbVolumeAdjustOst = sbVolumeAdjustOst;
    this.tvBgm = tvBgm;
    this.tvFvoiceAlign = tvFvoiceAlign;
    this.tvFvoiceAlignLeft = tvFvoiceAlignLeft;
    this.tvFvoiceAlignRight = tvFvoiceAlignRight;
    this.tvFvoiceAlignValue = tvFvoiceAlignValue;
    this.tvFvoiceVolume = tvFvoiceVolume;
    this.tvFvoiceVolumeLeft = tvFvoiceVolumeLeft;
    this.tvFvoiceVolumeRight = tvFvoiceVolumeRight;
    this.tvFvoiceVolumeValue = tvFvoiceVolumeValue;
    this.tvOst = tvOst;
    this.tvPreviewTips = tvPreviewTips;
    this.tvVolumeAdjustBgm = tvVolumeAdjustBgm;
    this.tvVolumeAdjustOst = tvVolumeAdjustOst;
  }

  @Override
  @NonNull
  public BlurLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewAdjustVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes yield no LayoutParams until it
    // is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewAdjustVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent create the root's LayoutParams
    // while the root itself is returned; attaching inside inflate would return the parent instead.
    // A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_preview_adjust_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewAdjustVolumeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order starting here; if several IDs are absent, only the first in
      // this sequence is reported.
      id = R.id.group_fvoice;
      Group groupFvoice = rootView.findViewById(id);
      if (groupFvoice == null) {
        break missingId;
      }

      id = R.id.group_pas;
      Group groupPas = rootView.findViewById(id);
      if (groupPas == null) {
        break missingId;
      }

      // FvoiceFragmentFvoiceCreateEditingBinding also looks up img_bg, but each bind searches only
      // its own root's subtree, so the shared ID does not clash.
      id = R.id.img_bg;
      RadiusImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_fvoice_align_left;
      ImageView imgFvoiceAlignLeft = rootView.findViewById(id);
      if (imgFvoiceAlignLeft == null) {
        break missingId;
      }

      id = R.id.img_fvoice_align_right;
      ImageView imgFvoiceAlignRight = rootView.findViewById(id);
      if (imgFvoiceAlignRight == null) {
        break missingId;
      }

      // The generic findViewById infers SeekBar from the variable; if the view with this ID has
      // another type, a ClassCastException is thrown here before the null check runs.
      id = R.id.sb_fvoice_align;
      SeekBar sbFvoiceAlign = rootView.findViewById(id);
      if (sbFvoiceAlign == null) {
        break missingId;
      }

      id = R.id.sb_fvoice_volume;
      SeekBar sbFvoiceVolume = rootView.findViewById(id);
      if (sbFvoiceVolume == null) {
        break missingId;
      }

      id = R.id.sb_volume_adjust_bgm;
      SeekBar sbVolumeAdjustBgm = rootView.findViewById(id);
      if (sbVolumeAdjustBgm == null) {
        break missingId;
      }

      id = R.id.sb_volume_adjust_ost;
      SeekBar sbVolumeAdjustOst = rootView.findViewById(id);
      if (sbVolumeAdjustOst == null) {
        break missingId;
      }

      id = R.id.tv_bgm;
      TextView tvBgm = rootView.findViewById(id);
      if (tvBgm == null) {
        break missingId;
      }

      id = R.id.tv_fvoice_align;
      TextView tvFvoiceAlign = rootView.findViewById(id);
      if (tvFvoiceAlign == null) {
        break missingId;
      }

      id = R.id.tv_fvoice_align_left;
      TextView tvFvoiceAlignLeft = rootView.findViewById(id);
      if (tvFvoiceAlignLeft == null) {
        break missingId;
      }

      id = R.id.tv_fvoice_align_right;
      TextView tvFvoiceAlignRight = rootView.findViewById(id);
      if (tvFvoiceAlignRight == null) {
        break missingId;
      }

      id = R.id.tv_fvoice_align_value;
      TextView tvFvoiceAlignValue = rootView.findViewById(id);
      if (tvFvoiceAlignValue == null) {
        break missingId;
      }

      id = R.id.tv_fvoice_volume;
      TextView tvFvoiceVolume = rootView.findViewById(id);
      if (tvFvoiceVolume == null) {
        break missingId;
      }

      id = R.id.tv_fvoice_volume_left;
      TextView tvFvoiceVolumeLeft = rootView.findViewById(id);
      if (tvFvoiceVolumeLeft == null) {
        break missingId;
      }

      id = R.id.tv_fvoice_volume_right;
      TextView tvFvoiceVolumeRight = rootView.findViewById(id);
      if (tvFvoiceVolumeRight == null) {
        break missingId;
      }

      id = R.id.tv_fvoice_volume_value;
      TextView tvFvoiceVolumeValue = rootView.findViewById(id);
      if (tvFvoiceVolumeValue == null) {
        break missingId;
      }

      id = R.id.tv_ost;
      TextView tvOst = rootView.findViewById(id);
      if (tvOst == null) {
        break missingId;
      }

      // tv_preview_tips must be a RadiusTextView, not just any TextView, for the same implicit
      // cast to succeed.
      id = R.id.tv_preview_tips;
      RadiusTextView tvPreviewTips = rootView.findViewById(id);
      if (tvPreviewTips == null) {
        break missingId;
      }

      id = R.id.tv_volume_adjust_bgm;
      TextView tvVolumeAdjustBgm = rootView.findViewById(id);
      if (tvVolumeAdjustBgm == null) {
        break missingId;
      }

      // For example, if only tv_volume_adjust_ost is missing, id holds R.id.tv_volume_adjust_ost
      // when the break runs, and the thrown message ends with its resource name.
      id = R.id.tv_volume_adjust_ost;
      TextView tvVolumeAdjustOst = rootView.findViewById(id);
      if (tvVolumeAdjustOst == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. The root cast happens here, after the child
      // checks, so a wrong root type that also lacks a child still reports the missing ID first.
      return new DialogPreviewAdjustVolumeBinding((BlurLayout) rootView, groupFvoice, groupPas,
          imgBg, imgFvoiceAlignLeft, imgFvoiceAlignRight, sbFvoiceAlign, sbFvoiceVolume,
          sbVolumeAdjustBgm, sbVolumeAdjustOst, tvBgm, tvFvoiceAlign, tvFvoiceAlignLeft,
          tvFvoiceAlignRight, tvFvoiceAlignValue, tvFvoiceVolume, tvFvoiceVolumeLeft,
          tvFvoiceVolumeRight, tvFvoiceVolumeValue, tvOst, tvPreviewTips, tvVolumeAdjustBgm,
          tvVolumeAdjustOst);
    }
    // id still holds the ID of the failed lookup; getResourceName turns it into the
    // package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
