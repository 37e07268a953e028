/*
 * Holds typed references to the user search item layout. It has a ConstraintLayout root and, found
 * by ID, a ConstraintLayout, a HeadLayout, a follow RadiusTextView, an ID TextView and a
 * NickNameTextView. bind resolves these five in that order and passes them to the private
 * constructor, so any instance has every field set. A failed lookup ends in an exception instead.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.common.ui.view.HeadLayout;
import com.xm98.common.ui.view.NickNameTextView;
import com.xm98.core.widget.radius.RadiusTextView;

public final class HomeSearchUserRecycleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutNest;

  @NonNull
  public final HeadLayout homeSearchRivHead;

  @NonNull
  public final RadiusTextView homeSearchTvFollow;

  @NonNull
  public final TextView homeSearchTvId;

  @NonNull
  public final NickNameTextView homeSearchTvNick;

  private HomeSearchUserRecycleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutNest, @NonNull HeadLayout homeSearchRivHead,
      @NonNull RadiusTextView homeSearchTvFollow, @NonNull TextView homeSearchTvId,
      @NonNull NickNameTextView homeSearchTvNick) {
    this.rootView = rootView;
    this.constraintLayoutNest = constraintLayoutNest;
    this.homeSearchRivHead = homeSearchRivHead;
    this.homeSearchTvFollow = homeSearchTvFollow;
    this.homeSearchTvId = homeSearchTvId;
    this.homeSearchTvNick = homeSearchTvNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchUserRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchUserRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root rather than parent. parent
    // only supplies LayoutParams, and the addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.home_search_user_recycle_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchUserRecycleItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks on null, so the error path reports the first
    // unresolved ID. Example: if constraintLayout_nest resolves but home_search_riv_head does not,
    // the message names home_search_riv_head, and the follow, ID and nickname lookups never run.
    missingId: {
      id = R.id.constraintLayout_nest;
      // findViewById checks rootView itself as well as its descendants, so this ID may resolve to
      // whichever view in the tree carries it.
      ConstraintLayout constraintLayoutNest = rootView.findViewById(id);
      if (constraintLayoutNest == null) {
        break missingId;
      }

      id = R.id.home_search_riv_head;
      HeadLayout homeSearchRivHead = rootView.findViewById(id);
      if (homeSearchRivHead == null) {
        break missingId;
      }

      id = R.id.home_search_tv_follow;
      RadiusTextView homeSearchTvFollow = rootView.findViewById(id);
      if (homeSearchTvFollow == null) {
        break missingId;
      }

      id = R.id.home_search_tv_id;
      TextView homeSearchTvId = rootView.findViewById(id);
      if (homeSearchTvId == null) {
        break missingId;
      }

      id = R.id.home_search_tv_nick;
      NickNameTextView homeSearchTvNick = rootView.findViewById(id);
      if (homeSearchTvNick == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // ConstraintLayout.
      return new HomeSearchUserRecycleItemBinding((ConstraintLayout) rootView,
          constraintLayoutNest, homeSearchRivHead, homeSearchTvFollow, homeSearchTvId,
          homeSearchTvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
