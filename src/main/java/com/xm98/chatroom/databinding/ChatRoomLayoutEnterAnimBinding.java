/*
 * Binds the enter-room animation views, which the layout adds straight into a caller-supplied
 * parent; that parent then acts as the binding's root. Four children are bound: an image, a
 * LinearLayout, an SVGA player view and a message TextView. bind looks them up in field order. The
 * first one not found under the root aborts binding with a NullPointerException that carries its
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

import com.opensource.svgaplayer.SVGAImageView;
import com.xm98.chatroom.R;

/**
 * 进场动画布局
 */
public final class ChatRoomLayoutEnterAnimBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view passed to bind. The layout contributes no root of
   * its own.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chatRoomIvEnterRoyal;

  @NonNull
  public final LinearLayout chatRoomLlEnterLayout;

  /**
   * SVGAImageView is the view class of the svgaplayer library, which plays SVGA animations. Its
   * type here fixes what the lookup must return.
   */
  @NonNull
  public final SVGAImageView chatRoomSvgaEnterImage;

  @NonNull
  public final TextView chatRoomTvEnterMsg;

  private ChatRoomLayoutEnterAnimBinding(@NonNull View rootView,
      @NonNull ImageView chatRoomIvEnterRoyal,
      @NonNull LinearLayout chatRoomLlEnterLayout,
      @NonNull SVGAImageView chatRoomSvgaEnterImage,
      @NonNull TextView chatRoomTvEnterMsg) {
    this.rootView = rootView;
    this.chatRoomIvEnterRoyal = chatRoomIvEnterRoyal;
    this.chatRoomLlEnterLayout = chatRoomLlEnterLayout;
    this.chatRoomSvgaEnterImage = chatRoomSvgaEnterImage;
    this.chatRoomTvEnterMsg = chatRoomTvEnterMsg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomLayoutEnterAnimBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout can only be inflated into an existing container, so a null parent is rejected
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the views to parent immediately. A second
    // call adds a second copy next to the first.
    inflater.inflate(R.layout.chat_room_layout_enter_anim, parent);
    // Binding the parent rather than an inflated root works because findViewById searches the
    // parent's subtree. With two copies inflated, findViewById may return either copy, so which
    // one gets bound is not fixed.
    return bind(parent);
  }

  @NonNull
  public static ChatRoomLayoutEnterAnimBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chat_room_iv_enter_royal;
      ImageView chatRoomIvEnterRoyal = rootView.findViewById(id);
      if (chatRoomIvEnterRoyal == null) {
        break missingId;
      }

      id = R.id.chat_room_ll_enter_layout;
      LinearLayout chatRoomLlEnterLayout = rootView.findViewById(id);
      if (chatRoomLlEnterLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_svga_enter_image;
      SVGAImageView chatRoomSvgaEnterImage = rootView.findViewById(id);
      if (chatRoomSvgaEnterImage == null) {
        break missingId;
      }

      id = R.id.chat_room_tv_enter_msg;
      TextView chatRoomTvEnterMsg = rootView.findViewById(id);
      if (chatRoomTvEnterMsg == null) {
        break missingId;
      }

      // The cast only restates View. Any root type passes once all four children are found.
      return new ChatRoomLayoutEnterAnimBinding((View) rootView, chatRoomIvEnterRoyal,
          chatRoomLlEnterLayout, chatRoomSvgaEnterImage, chatRoomTvEnterMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
