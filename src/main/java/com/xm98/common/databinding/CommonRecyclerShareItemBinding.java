/*
 * Binds the common_recycler_share_item layout, a LinearLayout root with one required TextView, so
 * the text view is found once and kept as a final field. inflate delegates to bind, which either
 * returns the holder or throws naming the missing ID.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;

public final class CommonRecyclerShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonTvShareItem;

  private CommonRecyclerShareItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonTvShareItem) {
    this.rootView = rootView;
    this.commonTvShareItem = commonTvShareItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRecyclerShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRecyclerShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only builds the root's LayoutParams from parent; the
    // add, when requested, happens once below.
    View root = inflater.inflate(R.layout.common_recycler_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRecyclerShareItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_tv_share_item;
      TextView commonTvShareItem = rootView.findViewById(id);
      if (commonTvShareItem == null) {
        break missingId;
      }

      // Reached only if common_tv_share_item was found; the cast requires the layout root to be a
      // LinearLayout.
      return new CommonRecyclerShareItemBinding((LinearLayout) rootView, commonTvShareItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
