/*
 * Binds the circle info list item, whose root is a FrameLayout: bind finds a background image and
 * a title text by ID and stores them with the root, and both inflate overloads lead to bind.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.mine.R;

public final class UserRecycleItemCircleInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView userRecyclerItemCircleBg;

  @NonNull
  public final TextView userRecyclerItemCircleTitle;

  private UserRecycleItemCircleInfoBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusImageView userRecyclerItemCircleBg,
      @NonNull TextView userRecyclerItemCircleTitle) {
    this.rootView = rootView;
    this.userRecyclerItemCircleBg = userRecyclerItemCircleBg;
    this.userRecyclerItemCircleTitle = userRecyclerItemCircleTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecycleItemCircleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleItemCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater, and that call needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_recycle_item_circle_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleItemCircleInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the code after this labeled block can name whichever
    // view was not found; if the background is missing, the title is not searched.
    missingId: {
      id = R.id.user_recycler_item_circle_bg;
      RadiusImageView userRecyclerItemCircleBg = rootView.findViewById(id);
      if (userRecyclerItemCircleBg == null) {
        break missingId;
      }

      id = R.id.user_recycler_item_circle_title;
      TextView userRecyclerItemCircleTitle = rootView.findViewById(id);
      if (userRecyclerItemCircleTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a FrameLayout, matching getRoot's return type.
      return new UserRecycleItemCircleInfoBinding((FrameLayout) rootView, userRecyclerItemCircleBg,
          userRecyclerItemCircleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
