/*
 * Binds fvoice_activity_fvoice_music, whose root is a LinearLayout, to six typed fields: an
 * AppCompatImageView, a RadiusFrameLayout, a flyco CommonTabLayout, a CreationMusicItemView, an
 * ImageView and a ViewPager. inflate creates the tree and hands it to bind. bind looks up the six
 * IDs in order and builds the binding once all exist; otherwise it throws a NullPointerException
 * naming the first ID not found.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.xm98.core.widget.radius.RadiusFrameLayout;
import com.xm98.creation.R;
import com.xm98.creation.ui.view.CreationMusicItemView;

public final class FvoiceActivityFvoiceMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView, narrower than the plain ImageView used for fvoiceIvMusicSearch;
   * the view under base_toolbar_back must be that class or a subclass, or the lookup in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView baseToolbarBack;

  @NonNull
  public final RadiusFrameLayout fvoiceClMusicBottom;

  /**
   * Nothing in this class connects the CommonTabLayout to the ViewPager; the binding only hands
   * out both references.
   */
  @NonNull
  public final CommonTabLayout fvoiceCstlMusicTab;

  @NonNull
  public final CreationMusicItemView fvoiceFmltvMusicItem;

  @NonNull
  public final ImageView fvoiceIvMusicSearch;

  @NonNull
  public final ViewPager fvoiceVpMusicContent;

  private FvoiceActivityFvoiceMusicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView baseToolbarBack,
      @NonNull RadiusFrameLayout fvoiceClMusicBottom, @NonNull CommonTabLayout fvoiceCstlMusicTab,
      @NonNull CreationMusicItemView fvoiceFmltvMusicItem, @NonNull ImageView fvoiceIvMusicSearch,
      @NonNull ViewPager fvoiceVpMusicContent) {
    this.rootView = rootView;
    this.baseToolbarBack = baseToolbarBack;
    this.fvoiceClMusicBottom = fvoiceClMusicBottom;
    this.fvoiceCstlMusicTab = fvoiceCstlMusicTab;
    this.fvoiceFmltvMusicItem = fvoiceFmltvMusicItem;
    this.fvoiceIvMusicSearch = fvoiceIvMusicSearch;
    this.fvoiceVpMusicContent = fvoiceVpMusicContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FvoiceActivityFvoiceMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FvoiceActivityFvoiceMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-made LayoutParams and still
    // returns the LinearLayout itself rather than the parent; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fvoice_activity_fvoice_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FvoiceActivityFvoiceMusicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.base_toolbar_back;
      AppCompatImageView baseToolbarBack = rootView.findViewById(id);
      if (baseToolbarBack == null) {
        break missingId;
      }

      id = R.id.fvoice_cl_music_bottom;
      RadiusFrameLayout fvoiceClMusicBottom = rootView.findViewById(id);
      if (fvoiceClMusicBottom == null) {
        break missingId;
      }

      id = R.id.fvoice_cstl_music_tab;
      CommonTabLayout fvoiceCstlMusicTab = rootView.findViewById(id);
      if (fvoiceCstlMusicTab == null) {
        break missingId;
      }

      id = R.id.fvoice_fmltv_music_item;
      CreationMusicItemView fvoiceFmltvMusicItem = rootView.findViewById(id);
      if (fvoiceFmltvMusicItem == null) {
        break missingId;
      }

      id = R.id.fvoice_iv_music_search;
      ImageView fvoiceIvMusicSearch = rootView.findViewById(id);
      if (fvoiceIvMusicSearch == null) {
        break missingId;
      }

      id = R.id.fvoice_vp_music_content;
      ViewPager fvoiceVpMusicContent = rootView.findViewById(id);
      if (fvoiceVpMusicContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups succeed; a root of another
      // type throws ClassCastException here.
      return new FvoiceActivityFvoiceMusicBinding((LinearLayout) rootView, baseToolbarBack,
          fvoiceClMusicBottom, fvoiceCstlMusicTab, fvoiceFmltvMusicItem, fvoiceIvMusicSearch,
          fvoiceVpMusicContent);
    }
    // Example: a layout lacking only fvoice_vp_music_content breaks out with id equal to that ID,
    // so the message names it even though the other five views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
