/*
 * Binds a list item made of a ConstraintLayout holding one RadiusImageView and two TextViews.
 * inflate creates the item, optionally adds it to a parent, and hands it to bind. bind checks the
 * image first, then the content text, then the title text, and returns a binding only when all
 * three exist.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.home.R;

public final class HomeRecycleItemUserCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView homeIvItemUserCircle;

  @NonNull
  public final TextView homeTvItemUserCircleContent;

  @NonNull
  public final TextView homeTvItemUserCircleTitle;

  private HomeRecycleItemUserCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView homeIvItemUserCircle,
      @NonNull TextView homeTvItemUserCircleContent, @NonNull TextView homeTvItemUserCircleTitle) {
    this.rootView = rootView;
    this.homeIvItemUserCircle = homeIvItemUserCircle;
    this.homeTvItemUserCircleContent = homeTvItemUserCircleContent;
    this.homeTvItemUserCircleTitle = homeTvItemUserCircleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecycleItemUserCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecycleItemUserCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the layout params from the XML while leaving
    // attachment to the flag below. With attachToParent true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.home_recycle_item_user_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecycleItemUserCircleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is declared as RadiusImageView, so the view under this ID must be that class or
      // a subclass. A plain ImageView there would throw ClassCastException instead of yielding
      // null.
      id = R.id.home_iv_item_user_circle;
      RadiusImageView homeIvItemUserCircle = rootView.findViewById(id);
      if (homeIvItemUserCircle == null) {
        break missingId;
      }

      id = R.id.home_tv_item_user_circle_content;
      TextView homeTvItemUserCircleContent = rootView.findViewById(id);
      if (homeTvItemUserCircleContent == null) {
        break missingId;
      }

      id = R.id.home_tv_item_user_circle_title;
      TextView homeTvItemUserCircleTitle = rootView.findViewById(id);
      if (homeTvItemUserCircleTitle == null) {
        break missingId;
      }

      return new HomeRecycleItemUserCircleBinding((ConstraintLayout) rootView, homeIvItemUserCircle,
          homeTvItemUserCircleContent, homeTvItemUserCircleTitle);
    }
    // If the content text is present but the title is not, id still holds
    // home_tv_item_user_circle_title and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
