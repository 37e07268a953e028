/*
 * Wraps an item layout whose root is the custom HomePartyHotHeader view, exposing it both as the
 * root and as a named field. inflate builds it and bind casts it without any findViewById. Apart
 * from a null view, the only failure is a layout with the wrong root type.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;
import com.xm98.chatroom.ui.view.HomePartyHotHeader;

public final class ItemPartyHotChampionBinding implements ViewBinding {
  @NonNull
  private final HomePartyHotHeader rootView;

  /**
   * The same reference as rootView; there is no separate child to find.
   */
  @NonNull
  public final HomePartyHotHeader championPartyHot;

  private ItemPartyHotChampionBinding(@NonNull HomePartyHotHeader rootView,
      @NonNull HomePartyHotHeader championPartyHot) {
    this.rootView = rootView;
    this.championPartyHot = championPartyHot;
  }

  @Override
  @NonNull
  public HomePartyHotHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartyHotChampionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartyHotChampionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_party_hot_champion, parent, false);
    // Attaching happens only here, and it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartyHotChampionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HomePartyHotHeader  championPartyHot = (HomePartyHotHeader ) rootView;

    return new ItemPartyHotChampionBinding( (HomePartyHotHeader ) rootView, championPartyHot);
  }
}
