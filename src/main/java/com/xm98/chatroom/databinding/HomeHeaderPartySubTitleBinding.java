/*
 * Caches the views of the party sub-title header: an image and two text views inside a
 * LinearLayout root. Callers can inflate the layout or bind a tree that already exists. inflate
 * hands the detached root to bind, which finds the views by id, reuses the root as the title
 * container and builds the binding.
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

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class HomeHeaderPartySubTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView homeHeaderIv;

  @NonNull
  public final LinearLayout homeHeaderLlTitle;

  @NonNull
  public final TextView homeHeaderTvMore;

  @NonNull
  public final TextView homeHeaderTvName;

  private HomeHeaderPartySubTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView homeHeaderIv, @NonNull LinearLayout homeHeaderLlTitle,
      @NonNull TextView homeHeaderTvMore, @NonNull TextView homeHeaderTvName) {
    this.rootView = rootView;
    this.homeHeaderIv = homeHeaderIv;
    this.homeHeaderLlTitle = homeHeaderLlTitle;
    this.homeHeaderTvMore = homeHeaderTvMore;
    this.homeHeaderTvName = homeHeaderTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderPartySubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderPartySubTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's root rather than parent. addView then
    // attaches it only when asked, and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.home_header_party_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderPartySubTitleBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break id names the first view not found, and
    // the views after it are never searched.
    missingId: {
      id = R.id.home_header_iv;
      ImageView homeHeaderIv = rootView.findViewById(id);
      if (homeHeaderIv == null) {
        break missingId;
      }

      // The title container is the root layout itself.
      LinearLayout homeHeaderLlTitle = (LinearLayout) rootView;

      id = R.id.home_header_tv_more;
      TextView homeHeaderTvMore = rootView.findViewById(id);
      if (homeHeaderTvMore == null) {
        break missingId;
      }

      id = R.id.home_header_tv_name;
      TextView homeHeaderTvName = rootView.findViewById(id);
      if (homeHeaderTvName == null) {
        break missingId;
      }

      // The root is cast twice, once above for the title container and once here for the root
      // field, so both fields refer to the same LinearLayout instance.
      return new HomeHeaderPartySubTitleBinding((LinearLayout) rootView, homeHeaderIv,
          homeHeaderLlTitle, homeHeaderTvMore, homeHeaderTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
