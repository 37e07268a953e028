/*
 * Holds typed references to the search result item layout. It has a ConstraintLayout root with a
 * divider, an identity image, a HeadLayout, a follow RadiusTextView and a nickname TextView.
 * inflate builds the tree and passes the root to bind. bind looks up the five children by ID in a
 * fixed order and either returns an instance holding all of them or throws, naming the first ID
 * not found.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.core.widget.radius.RadiusTextView;

public final class HomeSearchRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View baseRecyclerItemDivider;

  @NonNull
  public final ImageView homeSearchImgIdentity;

  @NonNull
  public final HeadLayout homeSearchRivHead;

  @NonNull
  public final RadiusTextView homeSearchTvFollow;

  @NonNull
  public final TextView homeSearchTvNick;

  private HomeSearchRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View baseRecyclerItemDivider, @NonNull ImageView homeSearchImgIdentity,
      @NonNull HeadLayout homeSearchRivHead, @NonNull RadiusTextView homeSearchTvFollow,
      @NonNull TextView homeSearchTvNick) {
    this.rootView = rootView;
    this.baseRecyclerItemDivider = baseRecyclerItemDivider;
    this.homeSearchImgIdentity = homeSearchImgIdentity;
    this.homeSearchRivHead = homeSearchRivHead;
    this.homeSearchTvFollow = homeSearchTvFollow;
    this.homeSearchTvNick = homeSearchTvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container LayoutParams, so its XML layout size
    // attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_search_recycle_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step lands on the exception after the block, with id still set to the ID
    // that failed.
    missingId: {
      id = R.id.base_recycler_item_divider;
      // Declared as a plain View, so any view class carrying this ID satisfies the lookup. The
      // typed lookups below throw ClassCastException if the class differs.
      View baseRecyclerItemDivider = rootView.findViewById(id);
      if (baseRecyclerItemDivider == null) {
        break missingId;
      }

      id = R.id.home_search_img_identity;
      ImageView homeSearchImgIdentity = rootView.findViewById(id);
      if (homeSearchImgIdentity == null) {
        break missingId;
      }

      id = R.id.home_search_riv_head;
      HeadLayout homeSearchRivHead = rootView.findViewById(id);
      if (homeSearchRivHead == null) {
        break missingId;
      }

      id = R.id.home_search_tv_follow;
      RadiusTextView homeSearchTvFollow = rootView.findViewById(id);
      if (homeSearchTvFollow == null) {
        break missingId;
      }

      id = R.id.home_search_tv_nick;
      TextView homeSearchTvNick = rootView.findViewById(id);
      if (homeSearchTvNick == null) {
        break missingId;
      }

      return new HomeSearchRecycleItemBinding((ConstraintLayout) rootView,
          baseRecyclerItemDivider, homeSearchImgIdentity, homeSearchRivHead, homeSearchTvFollow,
          homeSearchTvNick);
    }
    // getResourceName throws Resources.NotFoundException if id is not a valid resource; otherwise
    // the message names the view by its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
