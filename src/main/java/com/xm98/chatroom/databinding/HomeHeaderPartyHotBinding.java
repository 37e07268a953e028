/*
 * Caches the eleven child views of the hot party header layout together with its ConstraintLayout
 * root. The children are a mix of plain and radius-cornered image views, a SimpleDraweeView, a
 * LinearLayout and text views. inflate creates the tree from the layout and hands the detached
 * root to bind, which resolves each view by id and passes them to the private constructor. bind
 * also accepts a tree inflated elsewhere.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.core.widget.radius.RadiusTextView;

public final class HomeHeaderPartyHotBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return the concrete type and callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView homeIvChatRoomAvatar;

  @NonNull
  public final RadiusImageView homeIvChatRoomPhoto;

  @NonNull
  public final ImageView homeIvPartyHotBackground;

  @NonNull
  public final SimpleDraweeView homeLavChatRoomTag;

  @NonNull
  public final LinearLayout homeLlChatRoomTag;

  @NonNull
  public final TextView homeTvChatRoomHeat;

  @NonNull
  public final TextView homeTvChatRoomStartTime;

  @NonNull
  public final TextView homeTvChatRoomSubject;

  @NonNull
  public final TextView homeTvChatRoomTag;

  @NonNull
  public final TextView homeTvChatRoomUserName;

  @NonNull
  public final RadiusTextView tvRoomTag;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private HomeHeaderPartyHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView homeIvChatRoomAvatar, @NonNull RadiusImageView homeIvChatRoomPhoto,
      @NonNull ImageView homeIvPartyHotBackground, @NonNull SimpleDraweeView homeLavChatRoomTag,
      @NonNull LinearLayout homeLlChatRoomTag, @NonNull TextView homeTvChatRoomHeat,
      @NonNull TextView homeTvChatRoomStartTime, @NonNull TextView homeTvChatRoomSubject,
      @NonNull TextView homeTvChatRoomTag, @NonNull TextView homeTvChatRoomUserName,
      @NonNull RadiusTextView tvRoomTag) {
    this.rootView = rootView;
    this.homeIvChatRoomAvatar = homeIvChatRoomAvatar;
    this.homeIvChatRoomPhoto = homeIvChatRoomPhoto;
    this.homeIvPartyHotBackground = homeIvPartyHotBackground;
    this.homeLavChatRoomTag = homeLavChatRoomTag;
    this.homeLlChatRoomTag = homeLlChatRoomTag;
    this.homeTvChatRoomHeat = homeTvChatRoomHeat;
    this.homeTvChatRoomStartTime = homeTvChatRoomStartTime;
    this.homeTvChatRoomSubject = homeTvChatRoomSubject;
    this.homeTvChatRoomTag = homeTvChatRoomTag;
    this.homeTvChatRoomUserName = homeTvChatRoomUserName;
    this.tvRoomTag = tvRoomTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderPartyHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderPartyHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because LayoutInflater returns the parent, not the new root, when it
    // attaches. Inflating detached and then calling addView keeps root as the layout's top view,
    // while the parent still provides layout params.
    View root = inflater.inflate(R.layout.home_header_party_hot, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderPartyHotBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, so a break leaves id naming the first missing view.
    // Lookups follow field order, so with both avatar and photo absent only the avatar id is
    // reported.
    missingId: {
      id = R.id.home_iv_chat_room_avatar;
      RadiusImageView homeIvChatRoomAvatar = rootView.findViewById(id);
      if (homeIvChatRoomAvatar == null) {
        break missingId;
      }

      id = R.id.home_iv_chat_room_photo;
      RadiusImageView homeIvChatRoomPhoto = rootView.findViewById(id);
      if (homeIvChatRoomPhoto == null) {
        break missingId;
      }

      id = R.id.home_iv_party_hot_background;
      ImageView homeIvPartyHotBackground = rootView.findViewById(id);
      if (homeIvPartyHotBackground == null) {
        break missingId;
      }

      id = R.id.home_lav_chat_room_tag;
      // The declared type is assigned without a check. If the view under this id is of another
      // class, the assignment throws ClassCastException rather than reaching the missing-id path.
      SimpleDraweeView homeLavChatRoomTag = rootView.findViewById(id);
      if (homeLavChatRoomTag == null) {
        break missingId;
      }

      id = R.id.home_ll_chat_room_tag;
      LinearLayout homeLlChatRoomTag = rootView.findViewById(id);
      if (homeLlChatRoomTag == null) {
        break missingId;
      }

      id = R.id.home_tv_chat_room_heat;
      TextView homeTvChatRoomHeat = rootView.findViewById(id);
      if (homeTvChatRoomHeat == null) {
        break missingId;
      }

      id = R.id.home_tv_chat_room_start_time;
      TextView homeTvChatRoomStartTime = rootView.findViewById(id);
      if (homeTvChatRoomStartTime == null) {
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

      id = R.id.home_tv_chat_room_user_name;
      TextView homeTvChatRoomUserName = rootView.findViewById(id);
      if (homeTvChatRoomUserName == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      RadiusTextView tvRoomTag = rootView.findViewById(id);
      if (tvRoomTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new HomeHeaderPartyHotBinding((ConstraintLayout) rootView, homeIvChatRoomAvatar,
          homeIvChatRoomPhoto, homeIvPartyHotBackground, homeLavChatRoomTag, homeLlChatRoomTag,
          homeTvChatRoomHeat, homeTvChatRoomStartTime, homeTvChatRoomSubject, homeTvChatRoomTag,
          homeTvChatRoomUserName, tvRoomTag);
    }
    // getResourceName turns the stored int back into a package:type/name string for the exception
    // message, which concat appends to a fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
