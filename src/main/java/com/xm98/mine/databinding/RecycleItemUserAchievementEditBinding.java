/*
 * Binds the recycle_item_user_achievement_edit layout to two ImageView fields and one TextView
 * field. inflate builds the tree and passes its root to bind, which looks up the three ids in
 * order. The first one missing stops the search and raises a NullPointerException naming it. Only
 * a fully resolved tree reaches the private constructor, whose fields are then fixed for the
 * binding's lifetime.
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

public final class RecycleItemUserAchievementEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAchievementEdit;

  @NonNull
  public final ImageView imgAchievementIcon;

  @NonNull
  public final TextView tvAchievementName;

  private RecycleItemUserAchievementEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAchievementEdit, @NonNull ImageView imgAchievementIcon,
      @NonNull TextView tvAchievementName) {
    this.rootView = rootView;
    this.imgAchievementEdit = imgAchievementEdit;
    this.imgAchievementIcon = imgAchievementIcon;
    this.tvAchievementName = tvAchievementName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemUserAchievementEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemUserAchievementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root that bind expects;
    // attaching happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.recycle_item_user_achievement_edit, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so callers must pass a parent in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemUserAchievementEditBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      // Lookups run in declaration order. If both img_achievement_icon and tv_achievement_name are
      // absent, the error names img_achievement_icon, because the later id is never reached.
      id = R.id.img_achievement_edit;
      ImageView imgAchievementEdit = rootView.findViewById(id);
      if (imgAchievementEdit == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecycleItemUserAchievementEditBinding((ConstraintLayout) rootView,
          imgAchievementEdit, imgAchievementIcon, tvAchievementName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
