/*
 * Binds a layout inflated directly into a caller-supplied parent, which then acts as the root.
 * inflate attaches the views and runs bind on parent. bind finds a plain View and a TextView by ID
 * and throws naming the first missing one.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;

public final class RankLiveStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View chatRankingViewFlicker;

  @NonNull
  public final TextView chatTvLive;

  private RankLiveStatusBinding(@NonNull View rootView, @NonNull View chatRankingViewFlicker,
      @NonNull TextView chatTvLive) {
    this.rootView = rootView;
    this.chatRankingViewFlicker = chatRankingViewFlicker;
    this.chatTvLive = chatTvLive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RankLiveStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks at runtime what @NonNull only declares.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The result is ignored because passing parent as root attaches the inflated views to it. bind
    // then searches the whole parent, so a view with the same ID already in parent could be found
    // instead.
    inflater.inflate(R.layout.rank_live_status, parent);
    return bind(parent);
  }

  @NonNull
  public static RankLiveStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_ranking_view_flicker;
      View chatRankingViewFlicker = rootView.findViewById(id);
      if (chatRankingViewFlicker == null) {
        break missingId;
      }

      id = R.id.chat_tv_live;
      TextView chatTvLive = rootView.findViewById(id);
      if (chatTvLive == null) {
        break missingId;
      }

      return new RankLiveStatusBinding(rootView, chatRankingViewFlicker, chatTvLive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
