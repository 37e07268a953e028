/*
 * Binds the item_user_achievement layout, a ConstraintLayout root with an ImageView and a
 * TextView, into final fields. The three-argument inflate accepts a parent for layout params
 * without attaching to it. bind checks the two ids in order and throws with the name of the first
 * one missing.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;

public final class ItemUserAchievementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAchievementIcon;

  @NonNull
  public final TextView tvAchievementName;

  private ItemUserAchievementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAchievementIcon, @NonNull TextView tvAchievementName) {
    this.rootView = rootView;
    this.imgAchievementIcon = imgAchievementIcon;
    this.tvAchievementName = tvAchievementName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives a root with layout params from that parent
    // that has not yet been added to it.
    View root = inflater.inflate(R.layout.item_user_achievement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserAchievementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // If img_achievement_icon is missing, the break happens here and tv_achievement_name is
      // never checked, so the message names only the icon id.
      id = R.id.img_achievement_icon;
      ImageView imgAchievementIcon = rootView.findViewById(id);
      if (imgAchievementIcon == null) {
        break missingId;
      }

      id = R.id.tv_achievement_name;
      TextView tvAchievementName = rootView.findViewById(id);
      if (tvAchievementName == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another type throws ClassCastException here.
      return new ItemUserAchievementBinding((ConstraintLayout) rootView, imgAchievementIcon,
          tvAchievementName);
    }
    // Reached only through a break, with id still holding the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
