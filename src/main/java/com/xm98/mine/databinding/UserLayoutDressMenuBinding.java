/*
 * Holds typed references to the seven views of user_layout_dress_menu, which inflate adds straight
 * into a caller-supplied container. That container becomes the root, and bind finds each view by
 * id within it, throwing at the first one it cannot find. The fields are fixed once bind succeeds.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.DrawableCenterTextView;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class UserLayoutDressMenuBinding implements ViewBinding {
  /**
   * Holds the container given to bind, typed only as View because its class depends on the caller.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout userLlDressBuy;

  @NonNull
  public final TextView userTvDressBtn;

  @NonNull
  public final RadiusTextView userTvDressBuy;

  @NonNull
  public final DrawableCenterTextView userTvDressDateLong;

  @NonNull
  public final TextView userTvRoomDressDesc;

  @NonNull
  public final TextView userTvRoomDressName;

  @NonNull
  public final TextView userTvRoomDressStatus;

  private UserLayoutDressMenuBinding(@NonNull View rootView, @NonNull LinearLayout userLlDressBuy,
      @NonNull TextView userTvDressBtn, @NonNull RadiusTextView userTvDressBuy,
      @NonNull DrawableCenterTextView userTvDressDateLong,
      @NonNull TextView userTvRoomDressDesc, @NonNull TextView userTvRoomDressName,
      @NonNull TextView userTvRoomDressStatus) {
    this.rootView = rootView;
    this.userLlDressBuy = userLlDressBuy;
    this.userTvDressBtn = userTvDressBtn;
    this.userTvDressBuy = userTvDressBuy;
    this.userTvDressDateLong = userTvDressDateLong;
    this.userTvRoomDressDesc = userTvRoomDressDesc;
    this.userTvRoomDressName = userTvRoomDressName;
    this.userTvRoomDressStatus = userTvRoomDressStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutDressMenuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message parent, because the views need a container to go
    // into and to serve as root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent itself, so no separate root
    // view is kept.
    inflater.inflate(R.layout.user_layout_dress_menu, parent);
    // Binding parent makes getRoot return the caller's container rather than a view created here.
    return bind(parent);
  }

  @NonNull
  public static UserLayoutDressMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow field order, so id ends up naming the first absent view: if the first three
      // lookups succeed but user_tv_dress_date_long finds nothing, id still holds that id at the
      // break.
      id = R.id.user_ll_dress_buy;
      LinearLayout userLlDressBuy = rootView.findViewById(id);
      if (userLlDressBuy == null) {
        break missingId;
      }

      id = R.id.user_tv_dress_btn;
      TextView userTvDressBtn = rootView.findViewById(id);
      if (userTvDressBtn == null) {
        break missingId;
      }

      id = R.id.user_tv_dress_buy;
      RadiusTextView userTvDressBuy = rootView.findViewById(id);
      if (userTvDressBuy == null) {
        break missingId;
      }

      id = R.id.user_tv_dress_date_long;
      DrawableCenterTextView userTvDressDateLong = rootView.findViewById(id);
      if (userTvDressDateLong == null) {
        break missingId;
      }

      id = R.id.user_tv_room_dress_desc;
      TextView userTvRoomDressDesc = rootView.findViewById(id);
      if (userTvRoomDressDesc == null) {
        break missingId;
      }

      id = R.id.user_tv_room_dress_name;
      TextView userTvRoomDressName = rootView.findViewById(id);
      if (userTvRoomDressName == null) {
        break missingId;
      }

      id = R.id.user_tv_room_dress_status;
      TextView userTvRoomDressStatus = rootView.findViewById(id);
      if (userTvRoomDressStatus == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view; because the root is kept as a plain
      // View, no cast is needed.
      return new UserLayoutDressMenuBinding(rootView, userLlDressBuy, userTvDressBtn,
          userTvDressBuy, userTvDressDateLong, userTvRoomDressDesc, userTvRoomDressName,
          userTvRoomDressStatus);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
