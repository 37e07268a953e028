/*
 * Binds layout mine_treasure_preview_dialog, whose root is a RadiusConstraintLayout, to a holder
 * with a RecyclerView and a TextView. The inflate methods create the layout and call bind. bind
 * finds both views by id and either returns the holder or throws a NullPointerException naming the
 * id that was absent.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusConstraintLayout;
import com.xm98.mine.R;

public final class MineTreasurePreviewDialogBinding implements ViewBinding {
  /**
   * Typed as RadiusConstraintLayout rather than a plain ConstraintLayout, so getRoot exposes that
   * class and the cast in bind requires it.
   */
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RecyclerView mineRvTreasurePreview;

  @NonNull
  public final TextView mineTvTreasureName;

  private MineTreasurePreviewDialogBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RecyclerView mineRvTreasurePreview, @NonNull TextView mineTvTreasureName) {
    this.rootView = rootView;
    this.mineRvTreasurePreview = mineRvTreasurePreview;
    this.mineTvTreasureName = mineTvTreasureName;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineTreasurePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineTreasurePreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_treasure_preview_dialog, parent, false);
    // Adding the view here instead of inside inflate keeps the returned root the layout's own
    // view, which bind needs; with a null parent this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineTreasurePreviewDialogBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.mine_rv_treasure_preview;
      RecyclerView mineRvTreasurePreview = rootView.findViewById(id);
      if (mineRvTreasurePreview == null) {
        break missingId;
      }

      id = R.id.mine_tv_treasure_name;
      TextView mineTvTreasureName = rootView.findViewById(id);
      if (mineTvTreasureName == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null.
      return new MineTreasurePreviewDialogBinding((RadiusConstraintLayout) rootView,
          mineRvTreasurePreview, mineTvTreasureName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
