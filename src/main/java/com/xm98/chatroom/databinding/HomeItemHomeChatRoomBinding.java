/*
 * Holds typed references to the views of the home_item_home_chat_room layout, so callers reach
 * them without repeated lookups. Callers get an instance from either inflate method, which creates
 * the layout and passes its root to bind, or by calling bind directly on a root that is already
 * inflated. bind resolves every listed id under that root once and hands the views to the private
 * constructor, so every public field is set before the object is returned and none is reassigned.
 * A layout lacking any listed id makes bind throw instead of returning a partly filled binding.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusImageView;

/**
 * Implements ViewBinding so generic code can reach this layout's root through getRoot; each public
 * final field maps to one id in the layout.
 */
public final class HomeItemHomeChatRoomBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows to FrameLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout homeClBg;

  @NonNull
  public final FrameLayout homeFraChatRoomAvatar;

  @NonNull
  public final ImageView homeIvChatRoomAvatar;

  @NonNull
  public final ImageView homeIvChatRoomLock;

  /**
   * Declared as a plain View, so callers needing widget-specific methods must cast it themselves.
   */
  @NonNull
  public final View homeIvChatRoomTag;

  @NonNull
  public final SimpleDraweeView homeLavChatRoomTag;

  @NonNull
  public final TextView homeTvChatRoomHeat;

  @NonNull
  public final TextView homeTvChatRoomName;

  @NonNull
  public final TextView homeTvChatRoomState;

  @NonNull
  public final TextView homeTvChatRoomSubject;

  @NonNull
  public final TextView homeTvChatRoomTag;

  @NonNull
  public final RadiusImageView homeViewBg;

  @NonNull
  public final Space space;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HomeItemHomeChatRoomBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout homeClBg, @NonNull FrameLayout homeFraChatRoomAvatar,
      @NonNull ImageView homeIvChatRoomAvatar, @NonNull ImageView homeIvChatRoomLock,
      @NonNull View homeIvChatRoomTag, @NonNull SimpleDraweeView homeLavChatRoomTag,
      @NonNull TextView homeTvChatRoomHeat, @NonNull TextView homeTvChatRoomName,
      @NonNull TextView homeTvChatRoomState, @NonNull TextView homeTvChatRoomSubject,
      @NonNull TextView homeTvChatRoomTag, @NonNull RadiusImageView homeViewBg,
      @NonNull Space space) {
    this.rootView = rootView;
    this.homeClBg = homeClBg;
    this.homeFraChatRoomAvatar = homeFraChatRoomAvatar;
    this.homeIvChatRoomAvatar = homeIvChatRoomAvatar;
    this.homeIvChatRoomLock = homeIvChatRoomLock;
    this.homeIvChatRoomTag = homeIvChatRoomTag;
    this.homeLavChatRoomTag = homeLavChatRoomTag;
    this.homeTvChatRoomHeat = homeTvChatRoomHeat;
    this.homeTvChatRoomName = homeTvChatRoomName;
    this.homeTvChatRoomState = homeTvChatRoomState;
    this.homeTvChatRoomSubject = homeTvChatRoomSubject;
    this.homeTvChatRoomTag = homeTvChatRoomTag;
    this.homeViewBg = homeViewBg;
    this.space = space;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemHomeChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemHomeChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent build layout params for the
    // root, while the returned view is the root itself rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.home_item_home_chat_room, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since it is dereferenced
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemHomeChatRoomBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id; reaching the
    // return means all thirteen views were found.
    missingId: {
      id = R.id.home_cl_bg;
      // findViewById searches the root and its descendants; the result type is inferred from the
      // assignment, so a view of another class under this id throws ClassCastException.
      ConstraintLayout homeClBg = rootView.findViewById(id);
      if (homeClBg == null) {
        break missingId;
      }

      id = R.id.home_fra_chat_room_avatar;
      FrameLayout homeFraChatRoomAvatar = rootView.findViewById(id);
      if (homeFraChatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.home_iv_chat_room_avatar;
      ImageView homeIvChatRoomAvatar = rootView.findViewById(id);
      if (homeIvChatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.home_iv_chat_room_lock;
      ImageView homeIvChatRoomLock = rootView.findViewById(id);
      if (homeIvChatRoomLock == null) {
        break missingId;
      }

      id = R.id.home_iv_chat_room_tag;
      View homeIvChatRoomTag = rootView.findViewById(id);
      if (homeIvChatRoomTag == null) {
        break missingId;
      }

      id = R.id.home_lav_chat_room_tag;
      SimpleDraweeView homeLavChatRoomTag = rootView.findViewById(id);
      if (homeLavChatRoomTag == null) {
        break missingId;
      }

      id = R.id.home_tv_chat_room_heat;
      TextView homeTvChatRoomHeat = rootView.findViewById(id);
      if (homeTvChatRoomHeat == null) {
        break missingId;
      }

      id = R.id.home_tv_chat_room_name;
      TextView homeTvChatRoomName = rootView.findViewById(id);
      if (homeTvChatRoomName == null) {
        break missingId;
      }

      id = R.id.home_tv_chat_room_state;
      TextView homeTvChatRoomState = rootView.findViewById(id);
      if (homeTvChatRoomState == null) {
        break missingId;
      }

      id = R.id.home_tv_chat_room_subject;
      TextView homeTvChatRoomSubject = rootView.findViewById(id);
      if (homeTvChatRoomSubject == null) {
        break missingId;
      }

      id = R.id.home_tv_chat_room_tag;
      TextView homeTvChatRoomTag = rootView.findViewById(id);
      if (homeTvChatRoomTag == null) {
        break missingId;
      }

      id = R.id.home_view_bg;
      RadiusImageView homeViewBg = rootView.findViewById(id);
      if (homeViewBg == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; any other root class throws ClassCastException here
      // even after every lookup succeeded.
      return new HomeItemHomeChatRoomBinding((FrameLayout) rootView, homeClBg,
          homeFraChatRoomAvatar, homeIvChatRoomAvatar, homeIvChatRoomLock, homeIvChatRoomTag,
          homeLavChatRoomTag, homeTvChatRoomHeat, homeTvChatRoomName, homeTvChatRoomState,
          homeTvChatRoomSubject, homeTvChatRoomTag, homeViewBg, space);
    }
    // getResourceName gives the full package:type/entry form, such as package:id/home_cl_bg, so
    // the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
