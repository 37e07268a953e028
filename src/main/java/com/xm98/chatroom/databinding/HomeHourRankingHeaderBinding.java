/*
 * Wraps the hour ranking header layout. Its binding needs no id lookups because its one exposed
 * view, the ranking-top container, is the root LinearLayout itself.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class HomeHourRankingHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatRoomLlRankingTop;

  private HomeHourRankingHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatRoomLlRankingTop) {
    this.rootView = rootView;
    this.chatRoomLlRankingTop = chatRoomLlRankingTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHourRankingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHourRankingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_hour_ranking_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the detached layout root, so the field below ends up pointing at that same
    // view.
    return bind(root);
  }

  @NonNull
  public static HomeHourRankingHeaderBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit null check is the one guard before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout; on success both fields
    // hold the same instance.
    LinearLayout chatRoomLlRankingTop = (LinearLayout) rootView;

    return new HomeHourRankingHeaderBinding((LinearLayout) rootView, chatRoomLlRankingTop);
  }
}
