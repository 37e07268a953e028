/*
 * Binds the dress hall list item: inflate creates the view tree from its layout, and bind locates
 * six children by ID, storing them with the ConstraintLayout root. The children are a frame, a
 * drawee image, name, price and valid-date texts, and a tag. Lookups run in a fixed order and stop
 * at the first missing view, whose resource name goes into the thrown exception.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class UserRecycleItemDressHallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout userClDressItemBroad;

  /**
   * Typed as Fresco's SimpleDraweeView, so the layout must declare that class for this ID or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView userIvDressItemImage;

  @NonNull
  public final TextView userTvDressItemName;

  @NonNull
  public final TextView userTvDressItemPrice;

  @NonNull
  public final RadiusTextView userTvDressItemTag;

  @NonNull
  public final TextView userTvDressItemValidDate;

  private UserRecycleItemDressHallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout userClDressItemBroad, @NonNull SimpleDraweeView userIvDressItemImage,
      @NonNull TextView userTvDressItemName, @NonNull TextView userTvDressItemPrice,
      @NonNull RadiusTextView userTvDressItemTag, @NonNull TextView userTvDressItemValidDate) {
    this.rootView = rootView;
    this.userClDressItemBroad = userClDressItemBroad;
    this.userIvDressItemImage = userIvDressItemImage;
    this.userTvDressItemName = userTvDressItemName;
    this.userTvDressItemPrice = userTvDressItemPrice;
    this.userTvDressItemTag = userTvDressItemTag;
    this.userTvDressItemValidDate = userTvDressItemValidDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecycleItemDressHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleItemDressHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, which only takes layout parameters from
    // parent; addView attaches afterwards and needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.user_recycle_item_dress_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleItemDressHallBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id first, so after a break id identifies the missing view; for
    // example, if the price text is absent, the tag and valid-date lookups never run.
    missingId: {
      id = R.id.user_cl_dress_item_broad;
      FrameLayout userClDressItemBroad = rootView.findViewById(id);
      if (userClDressItemBroad == null) {
        break missingId;
      }

      id = R.id.user_iv_dress_item_image;
      SimpleDraweeView userIvDressItemImage = rootView.findViewById(id);
      if (userIvDressItemImage == null) {
        break missingId;
      }

      id = R.id.user_tv_dress_item_name;
      TextView userTvDressItemName = rootView.findViewById(id);
      if (userTvDressItemName == null) {
        break missingId;
      }

      id = R.id.user_tv_dress_item_price;
      TextView userTvDressItemPrice = rootView.findViewById(id);
      if (userTvDressItemPrice == null) {
        break missingId;
      }

      id = R.id.user_tv_dress_item_tag;
      RadiusTextView userTvDressItemTag = rootView.findViewById(id);
      if (userTvDressItemTag == null) {
        break missingId;
      }

      id = R.id.user_tv_dress_item_valid_date;
      TextView userTvDressItemValidDate = rootView.findViewById(id);
      if (userTvDressItemValidDate == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; the root cast assumes a
      // ConstraintLayout.
      return new UserRecycleItemDressHallBinding((ConstraintLayout) rootView, userClDressItemBroad,
          userIvDressItemImage, userTvDressItemName, userTvDressItemPrice, userTvDressItemTag,
          userTvDressItemValidDate);
    }
    // getResourceName gives the full resource name of the missing ID, and the message joins it to
    // the fixed prefix with concat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
