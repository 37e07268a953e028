/*
 * Binds R.layout.fvoice_header_music_empty, keeping its ConstraintLayout root, a plain View and a
 * TextView in final fields. The inflate overloads inflate the layout and defer to bind. bind looks
 * up both children in order and either builds the holder or throws, naming the first absent id.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.creation.R;

public final class FvoiceHeaderMusicEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View fvoiceBlockEmpty;

  @NonNull
  public final TextView fvoiceTvEmpty;

  /**
   * Only bind calls this, and only after both lookups succeeded, so neither public field is ever
   * left null.
   */
  private FvoiceHeaderMusicEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View fvoiceBlockEmpty, @NonNull TextView fvoiceTvEmpty) {
    this.rootView = rootView;
    this.fvoiceBlockEmpty = fvoiceBlockEmpty;
    this.fvoiceTvEmpty = fvoiceTvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FvoiceHeaderMusicEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FvoiceHeaderMusicEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fvoice_header_music_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FvoiceHeaderMusicEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fvoice_block_empty;
      View fvoiceBlockEmpty = rootView.findViewById(id);
      if (fvoiceBlockEmpty == null) {
        break missingId;
      }

      id = R.id.fvoice_tv_empty;
      TextView fvoiceTvEmpty = rootView.findViewById(id);
      if (fvoiceTvEmpty == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A view of another type passed to bind fails with
      // ClassCastException even when both children exist under it.
      return new FvoiceHeaderMusicEmptyBinding((ConstraintLayout) rootView, fvoiceBlockEmpty,
          fvoiceTvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
