/*
 * Gives typed access to the eleven child views of the home_item_party_offical layout, whose root
 * must be a ConstraintLayout. Callers either let inflate build the view tree, or pass an already
 * inflated view to bind directly. Both paths end in bind, which looks up each view by id and hands
 * them all to the private constructor. The object only holds references, so the views stay in the
 * hierarchy they were found in, and getRoot returns that hierarchy's top view.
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

/**
 * 在线交友 - 列表 - 官方推荐
 */
public final class HomeItemPartyOfficalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeIvChatRoomAvatar;

  @NonNull
  public final ImageView homeIvChatRoomLock;

  @NonNull
  public final RadiusImageView homeIvChatRoomPhoto;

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
   * Private so that instances come only from bind, which has already checked that every argument
   * was found before any field is set.
   */
  private HomeItemPartyOfficalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeIvChatRoomAvatar, @NonNull ImageView homeIvChatRoomLock,
      @NonNull RadiusImageView homeIvChatRoomPhoto, @NonNull SimpleDraweeView homeLavChatRoomTag,
      @NonNull LinearLayout homeLlChatRoomTag, @NonNull TextView homeTvChatRoomHeat,
      @NonNull TextView homeTvChatRoomStartTime, @NonNull TextView homeTvChatRoomSubject,
      @NonNull TextView homeTvChatRoomTag, @NonNull TextView homeTvChatRoomUserName,
      @NonNull RadiusTextView tvRoomTag) {
    this.rootView = rootView;
    this.homeIvChatRoomAvatar = homeIvChatRoomAvatar;
    this.homeIvChatRoomLock = homeIvChatRoomLock;
    this.homeIvChatRoomPhoto = homeIvChatRoomPhoto;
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

  /**
   * Inflates with no parent, so the layout's root layout_* attributes produce no layout params;
   * use the three-argument form when the item will go into a known ViewGroup.
   */
  @NonNull
  public static HomeItemPartyOfficalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemPartyOfficalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become layout params for it.
    // Attaching is always done by hand below, so a true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.home_item_party_offical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemPartyOfficalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, and the first miss breaks out of the
    // block, so id names exactly the absent view. For example, if home_iv_chat_room_avatar is
    // found but home_iv_chat_room_lock is not, the block exits there and the later nine ids are
    // never searched.
    missingId: {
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

      id = R.id.home_iv_chat_room_photo;
      RadiusImageView homeIvChatRoomPhoto = rootView.findViewById(id);
      if (homeIvChatRoomPhoto == null) {
        break missingId;
      }

      id = R.id.home_lav_chat_room_tag;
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

      // Reached only when all eleven lookups succeeded. The root type is checked only by this
      // cast, so a non-ConstraintLayout root that has every id still throws ClassCastException
      // here.
      return new HomeItemPartyOfficalBinding((ConstraintLayout) rootView, homeIvChatRoomAvatar,
          homeIvChatRoomLock, homeIvChatRoomPhoto, homeLavChatRoomTag, homeLlChatRoomTag,
          homeTvChatRoomHeat, homeTvChatRoomStartTime, homeTvChatRoomSubject, homeTvChatRoomTag,
          homeTvChatRoomUserName, tvRoomTag);
    }
    // Reached only through a break; getResourceName turns the failed id into its full resource
    // name, so the message identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
