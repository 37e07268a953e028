/*
 * Binds ten views of the chat_room_online_royal layout under a LinearLayout root, among them
 * toolbar parts, a ViewPager and an included sub-layout that is wrapped in its own nested
 * ChatRoomLayoutOpenRoyalBinding. Each inflate overload inflates detached, attaches to the parent
 * only on request, and calls bind. bind looks the views up in field order and stops at the first
 * one missing, whose resource name goes into the exception. Because instances are built only after
 * every lookup succeeds, each field is non-null.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.core.widget.MarqueeTextView;
import com.xm98.core.widget.radius.RadiusLinearLayout;

public final class ChatRoomOnlineRoyalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class with the ID base_status_bar is accepted.
   */
  @NonNull
  public final View baseStatusBar;

  @NonNull
  public final ImageView baseToolbarBack;

  @NonNull
  public final MarqueeTextView baseToolbarTitle;

  @NonNull
  public final FrameLayout baseToolbarTitleLayout;

  @NonNull
  public final RadiusLinearLayout chatRoomLlOnlineTab;

  /**
   * Holds a nested binding built from the view with ID chat_room_ll_open_royal, not that view
   * itself.
   */
  @NonNull
  public final ChatRoomLayoutOpenRoyalBinding chatRoomLlOpenRoyal;

  @NonNull
  public final ConstraintLayout chatRoomLlToolbar;

  @NonNull
  public final TextView chatRoomOnlineTvNum;

  @NonNull
  public final TextView chatRoomOnlineTvRoyal;

  @NonNull
  public final ViewPager chatRoomOnlineVp;

  /**
   * The constructor is private, so bind is the only way to get an instance, and it runs only after
   * every lookup has succeeded.
   */
  private ChatRoomOnlineRoyalBinding(@NonNull LinearLayout rootView, @NonNull View baseStatusBar,
      @NonNull ImageView baseToolbarBack, @NonNull MarqueeTextView baseToolbarTitle,
      @NonNull FrameLayout baseToolbarTitleLayout, @NonNull RadiusLinearLayout chatRoomLlOnlineTab,
      @NonNull ChatRoomLayoutOpenRoyalBinding chatRoomLlOpenRoyal,
      @NonNull ConstraintLayout chatRoomLlToolbar, @NonNull TextView chatRoomOnlineTvNum,
      @NonNull TextView chatRoomOnlineTvRoyal, @NonNull ViewPager chatRoomOnlineVp) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.baseToolbarBack = baseToolbarBack;
    this.baseToolbarTitle = baseToolbarTitle;
    this.baseToolbarTitleLayout = baseToolbarTitleLayout;
    this.chatRoomLlOnlineTab = chatRoomLlOnlineTab;
    this.chatRoomLlOpenRoyal = chatRoomLlOpenRoyal;
    this.chatRoomLlToolbar = chatRoomLlToolbar;
    this.chatRoomOnlineTvNum = chatRoomOnlineTvNum;
    this.chatRoomOnlineTvRoyal = chatRoomOnlineTvRoyal;
    this.chatRoomOnlineVp = chatRoomOnlineVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomOnlineRoyalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomOnlineRoyalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the LinearLayout root; the parent is joined only
    // if attachToParent is true.
    View root = inflater.inflate(R.layout.chat_room_online_royal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomOnlineRoyalBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is overwritten before each lookup. For example, if base_status_bar is found but
      // base_toolbar_back is not, the break leaves id at base_toolbar_back and the message names
      // that view.
      id = R.id.base_status_bar;
      View baseStatusBar = rootView.findViewById(id);
      if (baseStatusBar == null) {
        break missingId;
      }

      id = R.id.base_toolbar_back;
      ImageView baseToolbarBack = rootView.findViewById(id);
      if (baseToolbarBack == null) {
        break missingId;
      }

      id = R.id.base_toolbar_title;
      // findViewById is generic, so a view of another class with this ID throws ClassCastException
      // at this assignment rather than breaking out.
      MarqueeTextView baseToolbarTitle = rootView.findViewById(id);
      if (baseToolbarTitle == null) {
        break missingId;
      }

      id = R.id.base_toolbar_titleLayout;
      FrameLayout baseToolbarTitleLayout = rootView.findViewById(id);
      if (baseToolbarTitleLayout == null) {
        break missingId;
      }

      id = R.id.chat_room_ll_online_tab;
      RadiusLinearLayout chatRoomLlOnlineTab = rootView.findViewById(id);
      if (chatRoomLlOnlineTab == null) {
        break missingId;
      }

      id = R.id.chat_room_ll_open_royal;
      // Fetched as a plain View because only its presence is checked here; the nested bind below
      // resolves what lies inside it.
      View chatRoomLlOpenRoyal = rootView.findViewById(id);
      if (chatRoomLlOpenRoyal == null) {
        break missingId;
      }
      // If the nested bind throws, its exception propagates from here and none of the remaining
      // lookups run.
      ChatRoomLayoutOpenRoyalBinding binding__chatRoomLlOpenRoyal = ChatRoomLayoutOpenRoyalBinding.bind(chatRoomLlOpenRoyal);

      id = R.id.chat_room_ll_toolbar;
      ConstraintLayout chatRoomLlToolbar = rootView.findViewById(id);
      if (chatRoomLlToolbar == null) {
        break missingId;
      }

      id = R.id.chat_room_online_tv_num;
      TextView chatRoomOnlineTvNum = rootView.findViewById(id);
      if (chatRoomOnlineTvNum == null) {
        break missingId;
      }

      id = R.id.chat_room_online_tv_royal;
      TextView chatRoomOnlineTvRoyal = rootView.findViewById(id);
      if (chatRoomOnlineTvRoyal == null) {
        break missingId;
      }

      id = R.id.chat_room_online_vp;
      ViewPager chatRoomOnlineVp = rootView.findViewById(id);
      if (chatRoomOnlineVp == null) {
        break missingId;
      }

      // Arguments match the constructor by position, and several adjacent parameters share a type:
      // swapping chatRoomOnlineTvNum and chatRoomOnlineTvRoyal would still compile but bind the
      // wrong views. A root that is not a LinearLayout throws ClassCastException.
      return new ChatRoomOnlineRoyalBinding((LinearLayout) rootView, baseStatusBar, baseToolbarBack,
          baseToolbarTitle, baseToolbarTitleLayout, chatRoomLlOnlineTab,
          binding__chatRoomLlOpenRoyal, chatRoomLlToolbar, chatRoomOnlineTvNum, chatRoomOnlineTvRoyal,
          chatRoomOnlineVp);
    }
    // Resolves the ID left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
