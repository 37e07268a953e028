/*
 * Collects the nine views of the common_recycle_item_chat_room layout, under a ConstraintLayout
 * root, into public final fields so an item's views are looked up once when the binding is
 * created. The inflate overloads build the tree and pass it to bind, which can also take a root
 * inflated elsewhere. bind looks up the IDs one by one and either constructs the holder with all
 * nine views or throws for the first absent ID. Three of the fields are custom or library view
 * types, which the layout must match.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.xm98.common.R;
import com.xm98.core.widget.radius.RadiusImageView;

public final class CommonRecycleItemChatRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a RadiusImageView or subclass in the layout, because the typed lookup in bind casts to
   * it.
   */
  @NonNull
  public final RadiusImageView homeIvChatRoomListImage;

  /**
   * home_ll_, home_sdv_ and home_tv_chat_room_list_type_name are separate IDs, each bound to its
   * own field.
   */
  @NonNull
  public final LinearLayout homeLlChatRoomListTypeName;

  /**
   * Fresco's image view type; as with the other typed fields, a mismatched view class under this
   * ID makes bind throw ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView homeSdvChatRoomListTypeName;

  @NonNull
  public final TextView homeTvChatRoomListId;

  @NonNull
  public final TextView homeTvChatRoomListName;

  @NonNull
  public final TextView homeTvChatRoomListNum;

  @NonNull
  public final TextView homeTvChatRoomListOffline;

  @NonNull
  public final TextView homeTvChatRoomListOnline;

  @NonNull
  public final TextView homeTvChatRoomListTypeName;

  private CommonRecycleItemChatRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView homeIvChatRoomListImage,
      @NonNull LinearLayout homeLlChatRoomListTypeName,
      @NonNull SimpleDraweeView homeSdvChatRoomListTypeName, @NonNull TextView homeTvChatRoomListId,
      @NonNull TextView homeTvChatRoomListName, @NonNull TextView homeTvChatRoomListNum,
      @NonNull TextView homeTvChatRoomListOffline, @NonNull TextView homeTvChatRoomListOnline,
      @NonNull TextView homeTvChatRoomListTypeName) {
    this.rootView = rootView;
    this.homeIvChatRoomListImage = homeIvChatRoomListImage;
    this.homeLlChatRoomListTypeName = homeLlChatRoomListTypeName;
    this.homeSdvChatRoomListTypeName = homeSdvChatRoomListTypeName;
    this.homeTvChatRoomListId = homeTvChatRoomListId;
    this.homeTvChatRoomListName = homeTvChatRoomListName;
    this.homeTvChatRoomListNum = homeTvChatRoomListNum;
    this.homeTvChatRoomListOffline = homeTvChatRoomListOffline;
    this.homeTvChatRoomListOnline = homeTvChatRoomListOnline;
    this.homeTvChatRoomListTypeName = homeTvChatRoomListTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecycleItemChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so attachToParent must stay false there; the root gets no LayoutParams
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecycleItemChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams; the inflater is told not to
    // attach, so the addView below is the one place the root joins a parent.
    View root = inflater.inflate(R.layout.common_recycle_item_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecycleItemChatRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each first stores its ID in id; for example, a root
    // missing both home_tv_chat_room_list_num and home_tv_chat_room_list_online stops at num, so
    // only num's name appears in the message.
    missingId: {
      id = R.id.home_iv_chat_room_list_image;
      RadiusImageView homeIvChatRoomListImage = rootView.findViewById(id);
      if (homeIvChatRoomListImage == null) {
        break missingId;
      }

      id = R.id.home_ll_chat_room_list_type_name;
      LinearLayout homeLlChatRoomListTypeName = rootView.findViewById(id);
      if (homeLlChatRoomListTypeName == null) {
        break missingId;
      }

      id = R.id.home_sdv_chat_room_list_type_name;
      SimpleDraweeView homeSdvChatRoomListTypeName = rootView.findViewById(id);
      if (homeSdvChatRoomListTypeName == null) {
        break missingId;
      }

      id = R.id.home_tv_chat_room_list_id;
      TextView homeTvChatRoomListId = rootView.findViewById(id);
      if (homeTvChatRoomListId == null) {
        break missingId;
      }

      id = R.id.home_tv_chat_room_list_name;
      TextView homeTvChatRoomListName = rootView.findViewById(id);
      if (homeTvChatRoomListName == null) {
        break missingId;
      }

      id = R.id.home_tv_chat_room_list_num;
      TextView homeTvChatRoomListNum = rootView.findViewById(id);
      if (homeTvChatRoomListNum == null) {
        break missingId;
      }

      id = R.id.home_tv_chat_room_list_offline;
      TextView homeTvChatRoomListOffline = rootView.findViewById(id);
      if (homeTvChatRoomListOffline == null) {
        break missingId;
      }

      id = R.id.home_tv_chat_room_list_online;
      TextView homeTvChatRoomListOnline = rootView.findViewById(id);
      if (homeTvChatRoomListOnline == null) {
        break missingId;
      }

      id = R.id.home_tv_chat_room_list_type_name;
      TextView homeTvChatRoomListTypeName = rootView.findViewById(id);
      if (homeTvChatRoomListTypeName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after every lookup succeeded, so a wrong root type
      // surfaces as ClassCastException, not as a missing ID.
      return new CommonRecycleItemChatRoomBinding((ConstraintLayout) rootView,
          homeIvChatRoomListImage, homeLlChatRoomListTypeName, homeSdvChatRoomListTypeName,
          homeTvChatRoomListId, homeTvChatRoomListName, homeTvChatRoomListNum,
          homeTvChatRoomListOffline, homeTvChatRoomListOnline, homeTvChatRoomListTypeName);
    }
    // getResourceName gives the full name of the ID left in id by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
