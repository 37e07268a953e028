/*
 * Wraps the layout R.layout.fvoice_fragment_music_hot in a typed holder. Its fields point at an
 * EmptyView, an FVoiceMusicTabView and a ViewPager, all under a LinearLayout root. Either inflate
 * overload inflates the layout and hands the new root to bind. bind looks up each child by id once
 * and passes all three to the private constructor, so callers reach the views through fields
 * instead of repeated findViewById calls. If the layout lacks any of the three ids, bind throws
 * rather than returning a partly filled holder.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.base.EmptyView;
import com.xm98.creation.R;
import com.xm98.creation.ui.view.FVoiceMusicTabView;

public final class FvoiceFragmentMusicHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyView fvoiceEvMusicHotEmpty;

  @NonNull
  public final FVoiceMusicTabView fvoiceFmtvMusicHot;

  @NonNull
  public final ViewPager fvoiceVpMusicContent;

  private FvoiceFragmentMusicHotBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyView fvoiceEvMusicHotEmpty, @NonNull FVoiceMusicTabView fvoiceFmtvMusicHot,
      @NonNull ViewPager fvoiceVpMusicContent) {
    this.rootView = rootView;
    this.fvoiceEvMusicHotEmpty = fvoiceEvMusicHotEmpty;
    this.fvoiceFmtvMusicHot = fvoiceFmtvMusicHot;
    this.fvoiceVpMusicContent = fvoiceVpMusicContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FvoiceFragmentMusicHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FvoiceFragmentMusicHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to addView below, so the inflated root, not the parent, reaches bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fvoice_fragment_music_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FvoiceFragmentMusicHotBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.fvoice_ev_music_hot_empty;
      EmptyView fvoiceEvMusicHotEmpty = rootView.findViewById(id);
      if (fvoiceEvMusicHotEmpty == null) {
        break missingId;
      }

      id = R.id.fvoice_fmtv_music_hot;
      FVoiceMusicTabView fvoiceFmtvMusicHot = rootView.findViewById(id);
      if (fvoiceFmtvMusicHot == null) {
        break missingId;
      }

      id = R.id.fvoice_vp_music_content;
      ViewPager fvoiceVpMusicContent = rootView.findViewById(id);
      if (fvoiceVpMusicContent == null) {
        break missingId;
      }

      return new FvoiceFragmentMusicHotBinding((LinearLayout) rootView, fvoiceEvMusicHotEmpty,
          fvoiceFmtvMusicHot, fvoiceVpMusicContent);
    }
    // id still holds the first lookup that came back null. For example, if fvoice_fmtv_music_hot
    // and fvoice_vp_music_content are both absent, only fvoice_fmtv_music_hot is named, because
    // its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
