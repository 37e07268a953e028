/*
 * Gives typed, non-null references to the thirteen child views of the chat_room_activity layout,
 * under a ConstraintLayout root. Both inflate overloads build the tree and pass its root to bind,
 * which looks the children up in declaration order. bind builds the instance only if every lookup
 * succeeds; the first missing ID stops the search and is reported by resource name in a
 * NullPointerException. Several fields use project view classes and a Lottie animation view, so
 * the layout must declare those types or subclasses, or the casts in bind fail.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.chatroom.R;
import com.xm98.chatroom.ui.view.ItemExpressionView;
import com.xm98.common.ui.view.HeadLayout;

/**
 * Binding for the chat room screen: fourteen required views, each checked in bind before an
 * instance is built.
 */
public final class ChatRoomActivityBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind searches within it, so every field below comes from
   * this tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind needs no cast for it and accepts any view class with this ID.
   */
  @NonNull
  public final View baseStatusBar;

  @NonNull
  public final ImageView chatRoomBg;

  /**
   * A Space, which draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space chatRoomEffect;

  @NonNull
  public final HeadLayout chatRoomHomeHlHead;

  @NonNull
  public final ItemExpressionView chatRoomHomeIvHeadExpression;

  @NonNull
  public final ImageView chatRoomHomeIvMute;

  @NonNull
  public final TextView chatRoomHomeRvName;

  @NonNull
  public final ImageView chatRoomHomeRvRole;

  @NonNull
  public final TextView chatRoomHomeTvId;

  @NonNull
  public final TextView chatRoomHomeTvOnLineCount;

  @NonNull
  public final ImageView chatRoomIvHostMenu;

  /**
   * bind casts to LottieAnimationView, so the layout must declare that class or a subclass under
   * this ID.
   */
  @NonNull
  public final LottieAnimationView chatRoomHostSpeaking;

  @NonNull
  public final ViewPager chatRoomVpContent;

  /**
   * Private, so every instance comes from bind with all thirteen views already checked as
   * non-null.
   */
  private ChatRoomActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View baseStatusBar,
      @NonNull ImageView chatRoomBg, @NonNull Space chatRoomEffect,
      @NonNull HeadLayout chatRoomHomeHlHead,
      @NonNull ItemExpressionView chatRoomHomeIvHeadExpression,
      @NonNull ImageView chatRoomHomeIvMute, @NonNull TextView chatRoomHomeRvName,
      @NonNull ImageView chatRoomHomeRvRole, @NonNull TextView chatRoomHomeTvId,
      @NonNull TextView chatRoomHomeTvOnLineCount, @NonNull ImageView chatRoomIvHostMenu,
      @NonNull LottieAnimationView chatRoomHostSpeaking, @NonNull ViewPager chatRoomVpContent) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.chatRoomBg = chatRoomBg;
    this.chatRoomEffect = chatRoomEffect;
    this.chatRoomHomeHlHead = chatRoomHomeHlHead;
    this.chatRoomHomeIvHeadExpression = chatRoomHomeIvHeadExpression;
    this.chatRoomHomeIvMute = chatRoomHomeIvMute;
    this.chatRoomHomeRvName = chatRoomHomeRvName;
    this.chatRoomHomeRvRole = chatRoomHomeRvRole;
    this.chatRoomHomeTvId = chatRoomHomeTvId;
    this.chatRoomHomeTvOnLineCount = chatRoomHomeTvOnLineCount;
    this.chatRoomIvHostMenu = chatRoomIvHostMenu;
    this.chatRoomHostSpeaking = chatRoomHostSpeaking;
    this.chatRoomVpContent = chatRoomVpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the root's layout_ attributes then get no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root, which bind needs; the parent,
    // if given, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.chat_room_activity, parent, false);
    // Attaching is done by hand after inflating; a null parent with attachToParent true throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a check fails it still holds the ID that was not found.
    int id;
    // A null result breaks to the code after this block; only a run through all thirteen checks
    // returns from inside.
    missingId: {
      id = R.id.base_status_bar;
      View baseStatusBar = rootView.findViewById(id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.chat_room_bg;
      ImageView chatRoomBg = (ImageView) rootView.findViewById(id);
      if (chatRoomBg == null) {
        break missingId;
      }

      id = R.id.chat_room_effect;
      Space chatRoomEffect = (Space) rootView.findViewById(id);
      if (chatRoomEffect == null) {
        break missingId;
      }

      id = R.id.chat_room_home_hl_head;
      HeadLayout chatRoomHomeHlHead = (HeadLayout) rootView.findViewById(id);
      if (chatRoomHomeHlHead == null) {
        break missingId;
      }

      id = R.id.chat_room_home_iv_head_expression;
      // A view with this ID that is not an ItemExpressionView throws ClassCastException here,
      // which the missing-ID path does not cover.
      ItemExpressionView chatRoomHomeIvHeadExpression = (ItemExpressionView) rootView.findViewById(id);
      if (chatRoomHomeIvHeadExpression == null) {
        break missingId;
      }

      id = R.id.chat_room_home_iv_mute;
      ImageView chatRoomHomeIvMute = (ImageView) rootView.findViewById(id);
      if (chatRoomHomeIvMute == null) {
        break missingId;
      }

      id = R.id.chat_room_home_rv_name;
      TextView chatRoomHomeRvName = (TextView) rootView.findViewById(id);
      if (chatRoomHomeRvName == null) {
        break missingId;
      }

      id = R.id.chat_room_home_rv_role;
      ImageView chatRoomHomeRvRole = (ImageView) rootView.findViewById(id);
      if (chatRoomHomeRvRole == null) {
        break missingId;
      }

      id = R.id.chat_room_home_tv_id;
      TextView chatRoomHomeTvId = (TextView) rootView.findViewById(id);
      if (chatRoomHomeTvId == null) {
        break missingId;
      }

      id = R.id.chat_room_home_tv_onLineCount;
      TextView chatRoomHomeTvOnLineCount = (TextView) rootView.findViewById(id);
      if (chatRoomHomeTvOnLineCount == null) {
        break missingId;
      }

      id = R.id.chat_room_iv_host_menu;
      ImageView chatRoomIvHostMenu = (ImageView) rootView.findViewById(id);
      if (chatRoomIvHostMenu == null) {
        break missingId;
      }

      id = R.id.chat_room_host_speaking;
      LottieAnimationView chatRoomHostSpeaking = (LottieAnimationView) rootView.findViewById(id);
      if (chatRoomHostSpeaking == null) {
        break missingId;
      }

      id = R.id.chat_room_vp_content;
      ViewPager chatRoomVpContent = (ViewPager) rootView.findViewById(id);
      if (chatRoomVpContent == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout fails with ClassCastException if the layout root is of
      // another type.
      return new ChatRoomActivityBinding((ConstraintLayout) rootView, baseStatusBar, chatRoomBg,
          chatRoomEffect, chatRoomHomeHlHead, chatRoomHomeIvHeadExpression, chatRoomHomeIvMute,
          chatRoomHomeRvName, chatRoomHomeRvRole, chatRoomHomeTvId, chatRoomHomeTvOnLineCount,
          chatRoomIvHostMenu, chatRoomHostSpeaking, chatRoomVpContent);
    }
    // Example: if chat_room_home_iv_mute is missing, the first five checks pass and the sixth
    // breaks with id set to it. The message reports its full resource name, and the views after it
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
