/*
 * Gives typed, non-null references to the five child views of the chat_room_activity_ranking
 * layout, including two Guideline views that ConstraintLayout uses only as positioning references.
 * Inflation ends in bind, which finds the children in a fixed order. bind builds the instance only
 * if all of them exist; otherwise it throws with the first missing ID's resource name.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.common.ui.PickTabLayout;

public final class ChatRoomActivityRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView baseToolbarBack;

  @NonNull
  public final PickTabLayout chatRoomCtlRankingTab;

  @NonNull
  public final ViewPager chatRoomCtlViewPager;

  /**
   * Guideline views are invisible and only anchor constraints, yet bind still requires them to be
   * present.
   */
  @NonNull
  public final Guideline guideBegin;

  @NonNull
  public final Guideline guideEnd;

  /**
   * Private, so bind is the sole entry point and checks every argument first.
   */
  private ChatRoomActivityRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView baseToolbarBack, @NonNull PickTabLayout chatRoomCtlRankingTab,
      @NonNull ViewPager chatRoomCtlViewPager, @NonNull Guideline guideBegin,
      @NonNull Guideline guideEnd) {
    this.rootView = rootView;
    this.baseToolbarBack = baseToolbarBack;
    this.chatRoomCtlRankingTab = chatRoomCtlRankingTab;
    this.chatRoomCtlViewPager = chatRoomCtlViewPager;
    this.guideBegin = guideBegin;
    this.guideEnd = guideEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so its result is the layout root for bind; attaching is done by
    // addView below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_room_activity_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomActivityRankingBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the throw after the block can name it.
    int id;
    missingId: {
      id = R.id.base_toolbar_back;
      // The found view must be an AppCompatImageView or a subclass; otherwise the cast throws
      // ClassCastException instead of the missing-ID error.
      AppCompatImageView baseToolbarBack = (AppCompatImageView) rootView.findViewById(id);
      if (baseToolbarBack == null) {
        break missingId;
      }

      id = R.id.chat_room_ctl_ranking_tab;
      PickTabLayout chatRoomCtlRankingTab = (PickTabLayout) rootView.findViewById(id);
      if (chatRoomCtlRankingTab == null) {
        break missingId;
      }

      id = R.id.chat_room_ctl_viewPager;
      ViewPager chatRoomCtlViewPager = (ViewPager) rootView.findViewById(id);
      if (chatRoomCtlViewPager == null) {
        break missingId;
      }

      id = R.id.guide_begin;
      Guideline guideBegin = (Guideline) rootView.findViewById(id);
      if (guideBegin == null) {
        break missingId;
      }

      id = R.id.guide_end;
      Guideline guideEnd = (Guideline) rootView.findViewById(id);
      if (guideEnd == null) {
        break missingId;
      }

      return new ChatRoomActivityRankingBinding((ConstraintLayout) rootView, baseToolbarBack,
          chatRoomCtlRankingTab, chatRoomCtlViewPager, guideBegin, guideEnd);
    }
    // Example: if guide_end is absent, the first four checks pass, the fifth breaks with id set to
    // it, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
