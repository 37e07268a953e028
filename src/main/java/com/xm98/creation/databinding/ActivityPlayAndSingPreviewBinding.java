/*
 * Holds typed, non-null references to the views of the activity_play_and_sing_preview layout.
 * inflate builds the layout and passes the root on to bind, and bind can also take a tree built
 * elsewhere. bind looks up each required id in turn and throws on the first one it cannot find, so
 * a returned binding has every field set. viewRoot and rootView end up as the same root object.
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

import com.xm98.common.ui.view.pas.PlayAndSingPlayerView;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.creation.R;

public final class ActivityPlayAndSingPreviewBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; the same object as viewRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPreviewBack;

  @NonNull
  public final ImageView imgPreviewBackground;

  @NonNull
  public final ImageView imgPreviewPause;

  @NonNull
  public final PlayAndSingPlayerView playerPas;

  @NonNull
  public final TextView tvPreviewAdjustVolume;

  @NonNull
  public final TextView tvPreviewBackground;

  @NonNull
  public final TextView tvPreviewEffect;

  @NonNull
  public final RadiusTextView tvPreviewNext;

  @NonNull
  public final TextView tvPreviewPoints;

  @NonNull
  public final TextView tvPreviewPointsUnit;

  @NonNull
  public final TextView tvPreviewReset;

  /**
   * Filled by casting the root, not by an id lookup, so it can never differ from rootView.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Reachable only from bind, after each view has been found.
   */
  private ActivityPlayAndSingPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPreviewBack, @NonNull ImageView imgPreviewBackground,
      @NonNull ImageView imgPreviewPause, @NonNull PlayAndSingPlayerView playerPas,
      @NonNull TextView tvPreviewAdjustVolume, @NonNull TextView tvPreviewBackground,
      @NonNull TextView tvPreviewEffect, @NonNull RadiusTextView tvPreviewNext,
      @NonNull TextView tvPreviewPoints, @NonNull TextView tvPreviewPointsUnit,
      @NonNull TextView tvPreviewReset, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.imgPreviewBack = imgPreviewBack;
    this.imgPreviewBackground = imgPreviewBackground;
    this.imgPreviewPause = imgPreviewPause;
    this.playerPas = playerPas;
    this.tvPreviewAdjustVolume = tvPreviewAdjustVolume;
    this.tvPreviewBackground = tvPreviewBackground;
    this.tvPreviewEffect = tvPreviewEffect;
    this.tvPreviewNext = tvPreviewNext;
    this.tvPreviewPoints = tvPreviewPoints;
    this.tvPreviewPointsUnit = tvPreviewPointsUnit;
    this.tvPreviewReset = tvPreviewReset;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayAndSingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayAndSingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root; the
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_play_and_sing_preview, parent, false);
    // A true flag with a null parent would fail on addView, so callers pass a parent whenever they
    // ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayAndSingPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any null lookup breaks out of this labeled block with id still naming that lookup, and only
    // a complete pass reaches the return. If tv_preview_points is missing, the eight earlier
    // lookups succeed and the error names tv_preview_points.
    missingId: {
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

      id = R.id.player_pas;
      // The assignment casts the found view to PlayAndSingPlayerView, so a view of another class
      // under this id throws ClassCastException, not the missing-view error.
      PlayAndSingPlayerView playerPas = rootView.findViewById(id);
      if (playerPas == null) {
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

      id = R.id.tv_preview_points;
      TextView tvPreviewPoints = rootView.findViewById(id);
      if (tvPreviewPoints == null) {
        break missingId;
      }

      id = R.id.tv_preview_points_unit;
      TextView tvPreviewPointsUnit = rootView.findViewById(id);
      if (tvPreviewPointsUnit == null) {
        break missingId;
      }

      id = R.id.tv_preview_reset;
      TextView tvPreviewReset = rootView.findViewById(id);
      if (tvPreviewReset == null) {
        break missingId;
      }

      // Cast, not searched: a root of any other type throws ClassCastException here, after every
      // id has been found.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new ActivityPlayAndSingPreviewBinding((ConstraintLayout) rootView, imgPreviewBack,
          imgPreviewBackground, imgPreviewPause, playerPas, tvPreviewAdjustVolume,
          tvPreviewBackground, tvPreviewEffect, tvPreviewNext, tvPreviewPoints, tvPreviewPointsUnit,
          tvPreviewReset, viewRoot);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
