/*
 * Holds typed references to the views of the activity_fvoice_preiew layout so callers can reach
 * them without their own lookups. Both inflate methods build the layout and pass its root to bind,
 * and bind can also be called on a tree that was inflated elsewhere. bind checks every required
 * view by id and either returns a fully filled binding or throws on the first missing one, so no
 * field is ever left null. The object keeps only these references and shares no other state.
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

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.creation.R;
import com.xm98.creation.ui.view.CreationAvatarView;

public final class ActivityFvoicePreiewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CreationAvatarView cavPreview;

  @NonNull
  public final ImageView imgPreviewBack;

  @NonNull
  public final ImageView imgPreviewBackground;

  @NonNull
  public final ImageView imgPreviewPause;

  @NonNull
  public final TextView tvLyrics;

  @NonNull
  public final TextView tvPreviewAdjustVolume;

  @NonNull
  public final TextView tvPreviewBackground;

  @NonNull
  public final TextView tvPreviewEditing;

  @NonNull
  public final TextView tvPreviewEffect;

  @NonNull
  public final RadiusTextView tvPreviewNext;

  @NonNull
  public final TextView tvPreviewReset;

  /**
   * Not a child lookup: bind sets it by casting rootView, so it always refers to the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Private, so instances come only from bind after each view has been found.
   */
  private ActivityFvoicePreiewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CreationAvatarView cavPreview, @NonNull ImageView imgPreviewBack,
      @NonNull ImageView imgPreviewBackground, @NonNull ImageView imgPreviewPause,
      @NonNull TextView tvLyrics, @NonNull TextView tvPreviewAdjustVolume,
      @NonNull TextView tvPreviewBackground, @NonNull TextView tvPreviewEditing,
      @NonNull TextView tvPreviewEffect, @NonNull RadiusTextView tvPreviewNext,
      @NonNull TextView tvPreviewReset, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.cavPreview = cavPreview;
    this.imgPreviewBack = imgPreviewBack;
    this.imgPreviewBackground = imgPreviewBackground;
    this.imgPreviewPause = imgPreviewPause;
    this.tvLyrics = tvLyrics;
    this.tvPreviewAdjustVolume = tvPreviewAdjustVolume;
    this.tvPreviewBackground = tvPreviewBackground;
    this.tvPreviewEditing = tvPreviewEditing;
    this.tvPreviewEffect = tvPreviewEffect;
    this.tvPreviewNext = tvPreviewNext;
    this.tvPreviewReset = tvPreviewReset;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFvoicePreiewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFvoicePreiewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a non-null parent lets LayoutInflater take layout
    // params from the parent, while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_fvoice_preiew, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFvoicePreiewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Each failed lookup breaks out of this labeled block to the error code below, and only a full
    // pass reaches the return inside. If, say, tv_lyrics is absent, id still holds R.id.tv_lyrics
    // on exit and the later lookups are skipped.
    missingId: {
      id = R.id.cav_preview;
      CreationAvatarView cavPreview = rootView.findViewById(id);
      if (cavPreview == null) {
        break missingId;
      }

      id = R.id.img_preview_back;
      ImageView imgPreviewBack = rootView.findViewById(id);
      if (imgPreviewBack == null) {
        break missingId;
      }

      id = R.id.img_preview_background;
      ImageView imgPreviewBackground = rootView.findViewById(id);
      if (imgPreviewBackground == null) {
        break missingId;
      }

      id = R.id.img_preview_pause;
      ImageView imgPreviewPause = rootView.findViewById(id);
      if (imgPreviewPause == null) {
        break missingId;
      }

      id = R.id.tv_lyrics;
      TextView tvLyrics = rootView.findViewById(id);
      if (tvLyrics == null) {
        break missingId;
      }

      id = R.id.tv_preview_adjust_volume;
      TextView tvPreviewAdjustVolume = rootView.findViewById(id);
      if (tvPreviewAdjustVolume == null) {
        break missingId;
      }

      id = R.id.tv_preview_background;
      TextView tvPreviewBackground = rootView.findViewById(id);
      if (tvPreviewBackground == null) {
        break missingId;
      }

      id = R.id.tv_preview_editing;
      TextView tvPreviewEditing = rootView.findViewById(id);
      if (tvPreviewEditing == null) {
        break missingId;
      }

      id = R.id.tv_preview_effect;
      TextView tvPreviewEffect = rootView.findViewById(id);
      if (tvPreviewEffect == null) {
        break missingId;
      }

      id = R.id.tv_preview_next;
      RadiusTextView tvPreviewNext = rootView.findViewById(id);
      if (tvPreviewNext == null) {
        break missingId;
      }

      id = R.id.tv_preview_reset;
      TextView tvPreviewReset = rootView.findViewById(id);
      if (tvPreviewReset == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ActivityFvoicePreiewBinding((ConstraintLayout) rootView, cavPreview,
          imgPreviewBack, imgPreviewBackground, imgPreviewPause, tvLyrics, tvPreviewAdjustVolume,
          tvPreviewBackground, tvPreviewEditing, tvPreviewEffect, tvPreviewNext, tvPreviewReset,
          viewRoot);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
