/*
 * Binds one gift list item layout, exposing its image and two text views as public final fields on
 * top of the ConstraintLayout root. Each inflate overload inflates the layout and delegates to
 * bind. bind can also take a root inflated elsewhere. Lookups run image, corner text, count text,
 * and the first one absent decides which id the thrown exception names.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;

public final class ProfileRecycleItemGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView profileRivItemGiftImg;

  @NonNull
  public final TextView profileTvGiftCorner;

  @NonNull
  public final TextView profileTvItemGiftCount;

  private ProfileRecycleItemGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView profileRivItemGiftImg, @NonNull TextView profileTvGiftCorner,
      @NonNull TextView profileTvItemGiftCount) {
    this.rootView = rootView;
    this.profileRivItemGiftImg = profileRivItemGiftImg;
    this.profileTvGiftCorner = profileTvGiftCorner;
    this.profileTvItemGiftCount = profileTvItemGiftCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRecycleItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRecycleItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the item root itself, which bind needs; a non-null parent is
    // used only to build the root's layout params.
    View root = inflater.inflate(R.layout.profile_recycle_item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRecycleItemGiftBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id names the view that was not found.
    int id;
    missingId: {
      id = R.id.profile_riv_item_gift_img;
      ImageView profileRivItemGiftImg = rootView.findViewById(id);
      if (profileRivItemGiftImg == null) {
        break missingId;
      }

      id = R.id.profile_tv_gift_corner;
      TextView profileTvGiftCorner = rootView.findViewById(id);
      if (profileTvGiftCorner == null) {
        break missingId;
      }

      id = R.id.profile_tv_item_gift_count;
      TextView profileTvItemGiftCount = rootView.findViewById(id);
      if (profileTvItemGiftCount == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout; the three found views are
      // passed in lookup order.
      return new ProfileRecycleItemGiftBinding((ConstraintLayout) rootView, profileRivItemGiftImg,
          profileTvGiftCorner, profileTvItemGiftCount);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing count view
    // gives a message ending in :id/profile_tv_item_gift_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
