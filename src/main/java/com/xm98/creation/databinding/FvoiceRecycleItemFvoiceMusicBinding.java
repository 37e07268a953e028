/*
 * Binds the list-row layout R.layout.fvoice_recycle_item_fvoice_music and exposes fourteen child
 * views through final fields: plain Views, ImageViews, TextViews, a Barrier and radius widgets.
 * Unlike the other holders here, its only inflate form adds the layout's contents straight into a
 * caller-supplied parent and then binds that parent, so getRoot returns the parent itself. bind
 * searches the given view's subtree for every id in a fixed order and throws on the first one
 * absent. A holder therefore exists only when all fourteen views were found.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.core.widget.radius.RadiusLinearLayout;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.creation.R;

public final class FvoiceRecycleItemFvoiceMusicBinding implements ViewBinding {
  /**
   * Typed as View rather than a layout class because it is whatever view bind received; after
   * inflate it is the parent ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View baseRecyclerItemDivider;

  @NonNull
  public final ImageView fvoiceLavListItemUseMusicLoading;

  @NonNull
  public final RadiusLinearLayout fvoiceListItemApplyCl;

  @NonNull
  public final Barrier fvoiceListItemBarrier;

  @NonNull
  public final ImageView fvoiceListItemIvMusicCollection;

  @NonNull
  public final ImageView fvoiceListItemIvMusicCut;

  @NonNull
  public final RadiusImageView fvoiceListItemIvMusicImage;

  @NonNull
  public final ImageView fvoiceListItemIvMusicPlay;

  @NonNull
  public final View fvoiceListItemSplitLine;

  @NonNull
  public final TextView fvoiceListItemTvMusicDesc;

  @NonNull
  public final TextView fvoiceListItemTvMusicDuration;

  @NonNull
  public final TextView fvoiceListItemTvMusicName;

  @NonNull
  public final RadiusTextView fvoiceListItemTvMusicUser;

  @NonNull
  public final TextView fvoiceListItemUseMusicTv;

  private FvoiceRecycleItemFvoiceMusicBinding(@NonNull View rootView,
      @NonNull View baseRecyclerItemDivider, @NonNull ImageView fvoiceLavListItemUseMusicLoading,
      @NonNull RadiusLinearLayout fvoiceListItemApplyCl, @NonNull Barrier fvoiceListItemBarrier,
      @NonNull ImageView fvoiceListItemIvMusicCollection,
      @NonNull ImageView fvoiceListItemIvMusicCut,
      @NonNull RadiusImageView fvoiceListItemIvMusicImage,
      @NonNull ImageView fvoiceListItemIvMusicPlay, @NonNull View fvoiceListItemSplitLine,
      @NonNull TextView fvoiceListItemTvMusicDesc,
      @NonNull TextView fvoiceListItemTvMusicDuration, @NonNull TextView fvoiceListItemTvMusicName,
      @NonNull RadiusTextView fvoiceListItemTvMusicUser,
      @NonNull TextView fvoiceListItemUseMusicTv) {
    this.rootView = rootView;
    this.baseRecyclerItemDivider = baseRecyclerItemDivider;
    this.fvoiceLavListItemUseMusicLoading = fvoiceLavListItemUseMusicLoading;
    this.fvoiceListItemApplyCl = fvoiceListItemApplyCl;
    this.fvoiceListItemBarrier = fvoiceListItemBarrier;
    this.fvoiceListItemIvMusicCollection = fvoiceListItemIvMusicCollection;
    this.fvoiceListItemIvMusicCut = fvoiceListItemIvMusicCut;
    this.fvoiceListItemIvMusicImage = fvoiceListItemIvMusicImage;
    this.fvoiceListItemIvMusicPlay = fvoiceListItemIvMusicPlay;
    this.fvoiceListItemSplitLine = fvoiceListItemSplitLine;
    this.fvoiceListItemTvMusicDesc = fvoiceListItemTvMusicDesc;
    this.fvoiceListItemTvMusicDuration = fvoiceListItemTvMusicDuration;
    this.fvoiceListItemTvMusicName = fvoiceListItemTvMusicName;
    this.fvoiceListItemTvMusicUser = fvoiceListItemTvMusicUser;
    this.fvoiceListItemUseMusicTv = fvoiceListItemUseMusicTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout is inflated into it rather than beside it. That is why
   * there is no overload without a parent and no attach flag.
   */
  @NonNull
  public static FvoiceRecycleItemFvoiceMusicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the message "parent" before the inflater or bind can touch a null container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, and its return value is
    // dropped. Because the children now live inside parent, bind must search from parent to find
    // them.
    inflater.inflate(R.layout.fvoice_recycle_item_fvoice_music, parent);
    // bind receives the parent, so getRoot later hands back the same container that was passed in,
    // not a newly created view.
    return bind(parent);
  }

  @NonNull
  public static FvoiceRecycleItemFvoiceMusicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.base_recycler_item_divider;
      View baseRecyclerItemDivider = rootView.findViewById(id);
      if (baseRecyclerItemDivider == null) {
        break missingId;
      }

      id = R.id.fvoice_lav_list_item_use_music_loading;
      ImageView fvoiceLavListItemUseMusicLoading = rootView.findViewById(id);
      if (fvoiceLavListItemUseMusicLoading == null) {
        break missingId;
      }

      id = R.id.fvoice_list_item_apply_cl;
      RadiusLinearLayout fvoiceListItemApplyCl = rootView.findViewById(id);
      if (fvoiceListItemApplyCl == null) {
        break missingId;
      }

      // A Barrier is a ConstraintLayout helper that draws nothing, yet it is found by id like any
      // other view. A layout without it still fails at this step.
      id = R.id.fvoice_list_item_barrier;
      Barrier fvoiceListItemBarrier = rootView.findViewById(id);
      if (fvoiceListItemBarrier == null) {
        break missingId;
      }

      id = R.id.fvoice_list_item_iv_music_collection;
      ImageView fvoiceListItemIvMusicCollection = rootView.findViewById(id);
      if (fvoiceListItemIvMusicCollection == null) {
        break missingId;
      }

      id = R.id.fvoice_list_item_iv_music_cut;
      ImageView fvoiceListItemIvMusicCut = rootView.findViewById(id);
      if (fvoiceListItemIvMusicCut == null) {
        break missingId;
      }

      id = R.id.fvoice_list_item_iv_music_image;
      RadiusImageView fvoiceListItemIvMusicImage = rootView.findViewById(id);
      if (fvoiceListItemIvMusicImage == null) {
        break missingId;
      }

      id = R.id.fvoice_list_item_iv_music_play;
      ImageView fvoiceListItemIvMusicPlay = rootView.findViewById(id);
      if (fvoiceListItemIvMusicPlay == null) {
        break missingId;
      }

      id = R.id.fvoice_list_item_split_line;
      View fvoiceListItemSplitLine = rootView.findViewById(id);
      if (fvoiceListItemSplitLine == null) {
        break missingId;
      }

      id = R.id.fvoice_list_item_tv_music_desc;
      TextView fvoiceListItemTvMusicDesc = rootView.findViewById(id);
      if (fvoiceListItemTvMusicDesc == null) {
        break missingId;
      }

      id = R.id.fvoice_list_item_tv_music_duration;
      TextView fvoiceListItemTvMusicDuration = rootView.findViewById(id);
      if (fvoiceListItemTvMusicDuration == null) {
        break missingId;
      }

      id = R.id.fvoice_list_item_tv_music_name;
      TextView fvoiceListItemTvMusicName = rootView.findViewById(id);
      if (fvoiceListItemTvMusicName == null) {
        break missingId;
      }

      id = R.id.fvoice_list_item_tv_music_user;
      RadiusTextView fvoiceListItemTvMusicUser = rootView.findViewById(id);
      if (fvoiceListItemTvMusicUser == null) {
        break missingId;
      }

      id = R.id.fvoice_list_item_use_music_tv;
      TextView fvoiceListItemUseMusicTv = rootView.findViewById(id);
      if (fvoiceListItemUseMusicTv == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. rootView is stored as given with no cast, so any
      // View type can act as the root, unlike the other holders, which cast to their root class.
      return new FvoiceRecycleItemFvoiceMusicBinding(rootView, baseRecyclerItemDivider,
          fvoiceLavListItemUseMusicLoading, fvoiceListItemApplyCl, fvoiceListItemBarrier,
          fvoiceListItemIvMusicCollection, fvoiceListItemIvMusicCut, fvoiceListItemIvMusicImage,
          fvoiceListItemIvMusicPlay, fvoiceListItemSplitLine, fvoiceListItemTvMusicDesc,
          fvoiceListItemTvMusicDuration, fvoiceListItemTvMusicName, fvoiceListItemTvMusicUser,
          fvoiceListItemUseMusicTv);
    }
    // id is the first of the fourteen lookups that failed. For example, if the layout lacked both
    // fvoice_list_item_iv_music_cut and fvoice_list_item_tv_music_user, only the cut id is
    // reported, because its lookup runs earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
