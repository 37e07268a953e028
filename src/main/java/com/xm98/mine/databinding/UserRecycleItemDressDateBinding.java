/*
 * Binds the dress date list item, a LinearLayout root holding one text view that bind finds by ID;
 * inflate creates the view tree and passes it to bind.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;

public final class UserRecycleItemDressDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonTvVerticalItem;

  private UserRecycleItemDressDateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commonTvVerticalItem) {
    this.rootView = rootView;
    this.commonTvVerticalItem = commonTvVerticalItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecycleItemDressDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleItemDressDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent only provides layout parameters, and addView
    // attaches it when requested, needing a non-null parent.
    View root = inflater.inflate(R.layout.user_recycle_item_dress_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleItemDressDateBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit to the error path: a null text view
    // leaves id set to its ID for the message below.
    missingId: {
      id = R.id.common_tv_vertical_item;
      TextView commonTvVerticalItem = rootView.findViewById(id);
      if (commonTvVerticalItem == null) {
        break missingId;
      }

      return new UserRecycleItemDressDateBinding((LinearLayout) rootView, commonTvVerticalItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
