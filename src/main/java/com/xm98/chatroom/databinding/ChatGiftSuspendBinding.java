/*
 * Binds the chat_gift_suspend layout, which has no root of its own: its views are inflated
 * straight into a caller's parent, and that parent becomes the binding root. inflate adds the
 * layout's views to the parent and then runs bind over the parent. bind finds seven child views by
 * id and builds the binding only when all are present; otherwise it throws with the missing id's
 * resource name.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.radius.RadiusFrameLayout;

public final class ChatGiftSuspendBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind; it is typed as View,
   * so no cast is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chatIvGiftImg;

  @NonNull
  public final LinearLayout giftCountLayout;

  @NonNull
  public final ImageView giftIvHead;

  @NonNull
  public final TextView giftTvUserFrom;

  @NonNull
  public final TextView giftTvUserTo;

  @NonNull
  public final ImageView ivMul;

  @NonNull
  public final RadiusFrameLayout userLayout;

  private ChatGiftSuspendBinding(@NonNull View rootView, @NonNull ImageView chatIvGiftImg,
      @NonNull LinearLayout giftCountLayout, @NonNull ImageView giftIvHead,
      @NonNull TextView giftTvUserFrom, @NonNull TextView giftTvUserTo, @NonNull ImageView ivMul,
      @NonNull RadiusFrameLayout userLayout) {
    this.rootView = rootView;
    this.chatIvGiftImg = chatIvGiftImg;
    this.giftCountLayout = giftCountLayout;
    this.giftIvHead = giftIvHead;
    this.giftTvUserFrom = giftTvUserFrom;
    this.giftTvUserTo = giftTvUserTo;
    this.ivMul = ivMul;
    this.userLayout = userLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attach flag: the layout's views are always added to parent.
   */
  @NonNull
  public static ChatGiftSuspendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException whose message is "parent", before
    // any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a parent with no attach flag adds the layout's views to parent. The following bind
    // therefore searches parent together with every view it held before, and takes the first view
    // findViewById returns for each id.
    inflater.inflate(R.layout.chat_gift_suspend, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatGiftSuspendBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.chat_iv_gift_img;
      ImageView chatIvGiftImg = rootView.findViewById(id);
      if (chatIvGiftImg == null) {
        break missingId;
      }

      id = R.id.gift_count_layout;
      LinearLayout giftCountLayout = rootView.findViewById(id);
      if (giftCountLayout == null) {
        break missingId;
      }

      id = R.id.gift_iv_head;
      ImageView giftIvHead = rootView.findViewById(id);
      if (giftIvHead == null) {
        break missingId;
      }

      id = R.id.gift_tv_userFrom;
      TextView giftTvUserFrom = rootView.findViewById(id);
      if (giftTvUserFrom == null) {
        break missingId;
      }

      id = R.id.gift_tv_userTo;
      TextView giftTvUserTo = rootView.findViewById(id);
      if (giftTvUserTo == null) {
        break missingId;
      }

      id = R.id.iv_mul;
      ImageView ivMul = rootView.findViewById(id);
      if (ivMul == null) {
        break missingId;
      }

      id = R.id.userLayout;
      RadiusFrameLayout userLayout = rootView.findViewById(id);
      if (userLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. rootView is passed as-is with no
      // cast, so any View passed to bind is accepted as the root.
      return new ChatGiftSuspendBinding(rootView, chatIvGiftImg, giftCountLayout, giftIvHead,
          giftTvUserFrom, giftTvUserTo, ivMul, userLayout);
    }
    // Resolves the failing id to its resource name in package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
