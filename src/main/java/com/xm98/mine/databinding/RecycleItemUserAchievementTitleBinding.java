/*
 * Wraps a layout whose root is itself a single TextView. bind therefore performs no child lookup:
 * it casts the root once and stores it both as rootView and as tvAchievementTitle, so the two
 * refer to the same object.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;

public final class RecycleItemUserAchievementTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvAchievementTitle;

  private RecycleItemUserAchievementTitleBinding(@NonNull TextView rootView,
      @NonNull TextView tvAchievementTitle) {
    this.rootView = rootView;
    this.tvAchievementTitle = tvAchievementTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemUserAchievementTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemUserAchievementTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_user_achievement_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemUserAchievementTitleBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so without this check a binding with null fields could be
    // built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView tvAchievementTitle = (TextView) rootView;

    return new RecycleItemUserAchievementTitleBinding((TextView) rootView, tvAchievementTitle);
  }
}
