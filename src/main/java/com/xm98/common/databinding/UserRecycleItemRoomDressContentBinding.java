/*
 * Binds the user_recycle_item_room_dress_content layout, rooted at a RadiusConstraintLayout, to
 * nine child views including an SVGAImageView, a RadiusFrameLayout and two RadiusTextViews. An
 * inflate overload inflates the layout and hands its root to bind, which checks every child id in
 * order and constructs the instance only when all nine exist. Because the fields are final,
 * binding a different view needs a new instance from bind.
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

public final class UserRecycleItemRoomDressContentBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusFrameLayout userFlRoomDressBg;

  @NonNull
  public final ImageView userIvDressRoomPreviewLock;

  @NonNull
  public final RadiusImageView userIvRoomDress;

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
   * Private; the nine view arguments come from bind after each has been checked for null and are
   * kept as given.
   */
  private UserRecycleItemRoomDressContentBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusFrameLayout userFlRoomDressBg,
      @NonNull ImageView userIvDressRoomPreviewLock, @NonNull RadiusImageView userIvRoomDress,
      @NonNull SVGAImageView userSvgaRoomDress, @NonNull RadiusTextView userTvDressRoomPreview,
      @NonNull RadiusTextView userTvDressRoomTag, @NonNull TextView userTvRoomDressName,
      @NonNull TextView userTvRoomDressPrice, @NonNull TextView userTvRoomDressTime) {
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

  /**
   * Same RadiusConstraintLayout on every call, typed as the concrete root class rather than View.
   */
  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params from the layout file are not applied and the
   * view is returned unattached.
   */
  @NonNull
  public static UserRecycleItemRoomDressContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleItemRoomDressContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root equal to the layout's top view; with true,
    // LayoutInflater would return parent instead and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.user_recycle_item_room_dress_content, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view; findViewById checks rootView and all its descendants and returns the first
   * match, so the nine views may sit at any depth.
   */
  @NonNull
  public static UserRecycleItemRoomDressContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: when user_svga_room_dress alone is missing, the first three lookups pass, id keeps
    // that fourth id on leaving the block, and the five later ids are not searched.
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

      // Needs all nine lookups to have succeeded and rootView to be a RadiusConstraintLayout;
      // otherwise the cast throws ClassCastException.
      return new UserRecycleItemRoomDressContentBinding((RadiusConstraintLayout) rootView,
          userFlRoomDressBg, userIvDressRoomPreviewLock, userIvRoomDress, userSvgaRoomDress,
          userTvDressRoomPreview, userTvDressRoomTag, userTvRoomDressName, userTvRoomDressPrice,
          userTvRoomDressTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so the failure names the
    // absent view instead of surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
