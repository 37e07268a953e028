/*
 * Gives typed, final references to the nine child views of the
 * user_recycle_item_room_dress_dialog_content layout and to its RadiusConstraintLayout root. Both
 * inflate overloads end in bind, which looks up each child by id once, so callers read fields
 * instead of repeating findViewById. An instance holds no other state and is created only by bind,
 * through the private constructor. A layout whose root is not a RadiusConstraintLayout, or that
 * lacks any of the nine ids, makes bind throw instead of returning a partial binding.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.xm98.common.R;
import com.xm98.core.widget.radius.RadiusConstraintLayout;
import com.xm98.core.widget.radius.RadiusFrameLayout;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.core.widget.radius.RadiusTextView;

public final class UserRecycleItemRoomDressDialogContentBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusFrameLayout userFlRoomDressBg;

  @NonNull
  public final ImageView userIvDressRoomPreviewLock;

  @NonNull
  public final RadiusImageView userIvRoomDress;

  /**
   * The binding only holds this SVGAImageView reference; it loads and starts nothing on it.
   */
  @NonNull
  public final SVGAImageView userSvgaRoomDress;

  @NonNull
  public final RadiusTextView userTvDressRoomPreview;

  @NonNull
  public final RadiusTextView userTvDressRoomTag;

  @NonNull
  public final TextView userTvRoomDressName;

  @NonNull
  public final TextView userTvRoomDressPrice;

  @NonNull
  public final TextView userTvRoomDressTime;

  /**
   * Private, so every instance comes from bind after all ten references have been checked for
   * null.
   */
  private UserRecycleItemRoomDressDialogContentBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusFrameLayout userFlRoomDressBg, @NonNull ImageView userIvDressRoomPreviewLock,
      @NonNull RadiusImageView userIvRoomDress, @NonNull SVGAImageView userSvgaRoomDress,
      @NonNull RadiusTextView userTvDressRoomPreview, @NonNull RadiusTextView userTvDressRoomTag,
      @NonNull TextView userTvRoomDressName, @NonNull TextView userTvRoomDressPrice,
      @NonNull TextView userTvRoomDressTime) {
    this.rootView = rootView;
    this.userFlRoomDressBg = userFlRoomDressBg;
    this.userIvDressRoomPreviewLock = userIvDressRoomPreviewLock;
    this.userIvRoomDress = userIvRoomDress;
    this.userSvgaRoomDress = userSvgaRoomDress;
    this.userTvDressRoomPreview = userTvDressRoomPreview;
    this.userTvDressRoomTag = userTvDressRoomTag;
    this.userTvRoomDressName = userTvRoomDressName;
    this.userTvRoomDressPrice = userTvRoomDressPrice;
    this.userTvRoomDressTime = userTvRoomDressTime;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    // Returns the RadiusConstraintLayout type itself, so callers can use its own methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static UserRecycleItemRoomDressDialogContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no container to build layout
    // params and the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleItemRoomDressDialogContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true: parent still supplies the root's layout
    // params, and attaching by hand below keeps root, not parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.user_recycle_item_room_dress_dialog_content, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleItemRoomDressDialogContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order; if user_iv_room_dress is absent, id still holds
    // R.id.user_iv_room_dress when the break lands, the six later ids are never searched, and that
    // name is the one reported.
    missingId: {
      id = R.id.user_fl_room_dress_bg;
      RadiusFrameLayout userFlRoomDressBg = rootView.findViewById(id);
      if (userFlRoomDressBg == null) {
        break missingId;
      }

      id = R.id.user_iv_dress_room_preview_lock;
      ImageView userIvDressRoomPreviewLock = rootView.findViewById(id);
      if (userIvDressRoomPreviewLock == null) {
        break missingId;
      }

      id = R.id.user_iv_room_dress;
      RadiusImageView userIvRoomDress = rootView.findViewById(id);
      if (userIvRoomDress == null) {
        break missingId;
      }

      id = R.id.user_svga_room_dress;
      SVGAImageView userSvgaRoomDress = rootView.findViewById(id);
      if (userSvgaRoomDress == null) {
        break missingId;
      }

      id = R.id.user_tv_dress_room_preview;
      RadiusTextView userTvDressRoomPreview = rootView.findViewById(id);
      if (userTvDressRoomPreview == null) {
        break missingId;
      }

      id = R.id.user_tv_dress_room_tag;
      RadiusTextView userTvDressRoomTag = rootView.findViewById(id);
      if (userTvDressRoomTag == null) {
        break missingId;
      }

      id = R.id.user_tv_room_dress_name;
      TextView userTvRoomDressName = rootView.findViewById(id);
      if (userTvRoomDressName == null) {
        break missingId;
      }

      id = R.id.user_tv_room_dress_price;
      TextView userTvRoomDressPrice = rootView.findViewById(id);
      if (userTvRoomDressPrice == null) {
        break missingId;
      }

      id = R.id.user_tv_room_dress_time;
      TextView userTvRoomDressTime = rootView.findViewById(id);
      if (userTvRoomDressTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RadiusConstraintLayout; it is
      // reached only after all nine children were found.
      return new UserRecycleItemRoomDressDialogContentBinding((RadiusConstraintLayout) rootView,
          userFlRoomDressBg, userIvDressRoomPreviewLock, userIvRoomDress, userSvgaRoomDress,
          userTvDressRoomPreview, userTvDressRoomTag, userTvRoomDressName, userTvRoomDressPrice,
          userTvRoomDressTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
