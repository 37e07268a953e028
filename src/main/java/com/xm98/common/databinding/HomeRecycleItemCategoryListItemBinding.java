/*
 * Holds typed references to the category list item layout so callers reach its views through
 * fields instead of repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds eight children by ID under a ConstraintLayout root and hands them to
 * the private constructor. It returns a complete instance or throws, so every field is set once an
 * instance exists.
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
import com.xm98.common.ui.view.VerticalIcoTextView;
import com.xm98.common.ui.view.XRadiusImageView;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.core.widget.radius.RadiusTextView;

public final class HomeRecycleItemCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView homeIvCategoryItemAvatar;

  @NonNull
  public final XRadiusImageView homeIvCategoryItemBg;

  @NonNull
  public final RadiusTextView homeIvCategoryItemLabel;

  @NonNull
  public final TextView homeTvCategoryItemContent;

  @NonNull
  public final VerticalIcoTextView homeTvCategoryItemLike;

  @NonNull
  public final ImageView homeTvCategoryItemOpen;

  @NonNull
  public final TextView homeTvCategoryItemStatus;

  @NonNull
  public final RadiusTextView homeTvCategoryItemType;

  private HomeRecycleItemCategoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView homeIvCategoryItemAvatar,
      @NonNull XRadiusImageView homeIvCategoryItemBg,
      @NonNull RadiusTextView homeIvCategoryItemLabel, @NonNull TextView homeTvCategoryItemContent,
      @NonNull VerticalIcoTextView homeTvCategoryItemLike,
      @NonNull ImageView homeTvCategoryItemOpen, @NonNull TextView homeTvCategoryItemStatus,
      @NonNull RadiusTextView homeTvCategoryItemType) {
    this.rootView = rootView;
    this.homeIvCategoryItemAvatar = homeIvCategoryItemAvatar;
    this.homeIvCategoryItemBg = homeIvCategoryItemBg;
    this.homeIvCategoryItemLabel = homeIvCategoryItemLabel;
    this.homeTvCategoryItemContent = homeTvCategoryItemContent;
    this.homeTvCategoryItemLike = homeTvCategoryItemLike;
    this.homeTvCategoryItemOpen = homeTvCategoryItemOpen;
    this.homeTvCategoryItemStatus = homeTvCategoryItemStatus;
    this.homeTvCategoryItemType = homeTvCategoryItemType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecycleItemCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container LayoutParams and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecycleItemCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies LayoutParams, and attaching is done
    // below so the returned View is the inflated root rather than parent.
    View root = inflater.inflate(R.layout.home_recycle_item_category_list_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecycleItemCategoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the single failure exit. Each step stores its ID in id before the
    // lookup, so a break leaves id naming the view that was not found and jumps to the exception
    // below. The return is the only other way out.
    missingId: {
      id = R.id.home_iv_category_item_avatar;
      // The lookup result is cast to the declared type on assignment, so a view with this ID but
      // another class throws ClassCastException instead of breaking.
      RadiusImageView homeIvCategoryItemAvatar = rootView.findViewById(id);
      if (homeIvCategoryItemAvatar == null) {
        break missingId;
      }

      // Lookups stop at the first miss. Example: the avatar is found but the background is absent,
      // so id holds R.id.home_iv_category_item_bg, the six later lookups are skipped, and only
      // that name is reported.
      id = R.id.home_iv_category_item_bg;
      XRadiusImageView homeIvCategoryItemBg = rootView.findViewById(id);
      if (homeIvCategoryItemBg == null) {
        break missingId;
      }

      id = R.id.home_iv_category_item_label;
      RadiusTextView homeIvCategoryItemLabel = rootView.findViewById(id);
      if (homeIvCategoryItemLabel == null) {
        break missingId;
      }

      id = R.id.home_tv_category_item_content;
      TextView homeTvCategoryItemContent = rootView.findViewById(id);
      if (homeTvCategoryItemContent == null) {
        break missingId;
      }

      id = R.id.home_tv_category_item_like;
      VerticalIcoTextView homeTvCategoryItemLike = rootView.findViewById(id);
      if (homeTvCategoryItemLike == null) {
        break missingId;
      }

      id = R.id.home_tv_category_item_open;
      ImageView homeTvCategoryItemOpen = rootView.findViewById(id);
      if (homeTvCategoryItemOpen == null) {
        break missingId;
      }

      id = R.id.home_tv_category_item_status;
      TextView homeTvCategoryItemStatus = rootView.findViewById(id);
      if (homeTvCategoryItemStatus == null) {
        break missingId;
      }

      id = R.id.home_tv_category_item_type;
      RadiusTextView homeTvCategoryItemType = rootView.findViewById(id);
      if (homeTvCategoryItemType == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top element is a ConstraintLayout.
      return new HomeRecycleItemCategoryListItemBinding((ConstraintLayout) rootView,
          homeIvCategoryItemAvatar, homeIvCategoryItemBg, homeIvCategoryItemLabel,
          homeTvCategoryItemContent, homeTvCategoryItemLike, homeTvCategoryItemOpen,
          homeTvCategoryItemStatus, homeTvCategoryItemType);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if id is not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
