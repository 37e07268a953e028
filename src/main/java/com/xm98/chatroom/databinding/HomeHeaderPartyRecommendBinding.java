/*
 * Binds the party recommend header layout and exposes its single RecyclerView. The layout is
 * inflated directly into a parent the caller gives, and that parent then serves as the binding's
 * root.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class HomeHeaderPartyRecommendBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView homeHeaderPartyContent;

  private HomeHeaderPartyRecommendBinding(@NonNull View rootView,
      @NonNull RecyclerView homeHeaderPartyContent) {
    this.rootView = rootView;
    this.homeHeaderPartyContent = homeHeaderPartyContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderPartyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent passed and no attach flag, LayoutInflater attaches the views to parent. bind
    // therefore receives parent and finds the RecyclerView among its descendants.
    inflater.inflate(R.layout.home_header_party_recommend, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeHeaderPartyRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_header_party_content;
      RecyclerView homeHeaderPartyContent = rootView.findViewById(id);
      if (homeHeaderPartyContent == null) {
        break missingId;
      }

      // rootView here is the parent from inflate, or whatever view a caller passes to bind
      // directly.
      return new HomeHeaderPartyRecommendBinding(rootView, homeHeaderPartyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
