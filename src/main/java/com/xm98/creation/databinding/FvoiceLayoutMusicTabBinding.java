/*
 * Binds R.layout.fvoice_layout_music_tab, keeping the LinearLayout root, a RadiusImageView and a
 * TextView in final fields. Both inflate overloads end in bind. bind can also be called directly
 * on a view inflated elsewhere, and it resolves the icon first and then the text, throwing on the
 * first one not found.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.creation.R;

public final class FvoiceLayoutMusicTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView fvoiceIvMusicTabIcon;

  @NonNull
  public final TextView fvoiceTvMusicTabText;

  private FvoiceLayoutMusicTabBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView fvoiceIvMusicTabIcon, @NonNull TextView fvoiceTvMusicTabText) {
    this.rootView = rootView;
    this.fvoiceIvMusicTabIcon = fvoiceIvMusicTabIcon;
    this.fvoiceTvMusicTabText = fvoiceTvMusicTabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FvoiceLayoutMusicTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FvoiceLayoutMusicTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fvoice_layout_music_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FvoiceLayoutMusicTabBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fvoice_iv_music_tab_icon;
      RadiusImageView fvoiceIvMusicTabIcon = rootView.findViewById(id);
      if (fvoiceIvMusicTabIcon == null) {
        break missingId;
      }

      id = R.id.fvoice_tv_music_tab_text;
      TextView fvoiceTvMusicTabText = rootView.findViewById(id);
      if (fvoiceTvMusicTabText == null) {
        break missingId;
      }

      return new FvoiceLayoutMusicTabBinding((LinearLayout) rootView, fvoiceIvMusicTabIcon,
          fvoiceTvMusicTabText);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, so a missing
    // icon would be reported with an entry of fvoice_iv_music_tab_icon. It throws
    // Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
