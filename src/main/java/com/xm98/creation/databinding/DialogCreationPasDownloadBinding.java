/*
 * Binds the pas download dialog: a BlurLayout root with a divider, two RecyclerViews and two
 * headings. inflate builds the tree from the layout resource and passes the root to bind. bind
 * walks the five required IDs in order and stops at the first one it cannot find. It returns a
 * holder whose fields all point into that one tree.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.BlurLayout;
import com.xm98.creation.R;

public final class DialogCreationPasDownloadBinding implements ViewBinding {
  @NonNull
  private final BlurLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rcvPasDownloadStyle;

  @NonNull
  public final RecyclerView rcvPasDownloadTone;

  @NonNull
  public final TextView tvPasDownloadStyle;

  @NonNull
  public final TextView tvPasDownloadTone;

  private DialogCreationPasDownloadBinding(@NonNull BlurLayout rootView, @NonNull View divider,
      @NonNull RecyclerView rcvPasDownloadStyle, @NonNull RecyclerView rcvPasDownloadTone,
      @NonNull TextView tvPasDownloadStyle, @NonNull TextView tvPasDownloadTone) {
    this.rootView = rootView;
    this.divider = divider;
    this.rcvPasDownloadStyle = rcvPasDownloadStyle;
    this.rcvPasDownloadTone = rcvPasDownloadTone;
    this.tvPasDownloadStyle = tvPasDownloadStyle;
    this.tvPasDownloadTone = tvPasDownloadTone;
  }

  @Override
  @NonNull
  public BlurLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreationPasDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so no container layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreationPasDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching is done separately so that a true flag adds
    // the root once.
    View root = inflater.inflate(R.layout.dialog_creation_pas_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreationPasDownloadBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The divider ID matches the one used in the pas change binding. Each lookup searches only
      // this root's own tree, so the two never mix.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // Both RecyclerView lookups come before the headings. A layout missing the style list and
      // the style heading reports rcv_pas_download_style.
      id = R.id.rcv_pas_download_style;
      RecyclerView rcvPasDownloadStyle = rootView.findViewById(id);
      if (rcvPasDownloadStyle == null) {
        break missingId;
      }

      id = R.id.rcv_pas_download_tone;
      RecyclerView rcvPasDownloadTone = rootView.findViewById(id);
      if (rcvPasDownloadTone == null) {
        break missingId;
      }

      // The headings are checked last, in style-then-tone order.
      id = R.id.tv_pas_download_style;
      TextView tvPasDownloadStyle = rootView.findViewById(id);
      if (tvPasDownloadStyle == null) {
        break missingId;
      }

      id = R.id.tv_pas_download_tone;
      TextView tvPasDownloadTone = rootView.findViewById(id);
      if (tvPasDownloadTone == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, divider first and the tone heading last.
      // Swapping the two RecyclerViews would still compile but would mix up the lists.
      return new DialogCreationPasDownloadBinding((BlurLayout) rootView, divider,
          rcvPasDownloadStyle, rcvPasDownloadTone, tvPasDownloadStyle, tvPasDownloadTone);
    }
    // The resource name comes from the id of the last lookup attempted, which is the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
