/*
 * Binds a daily task list item: a ConstraintLayout root with two TextViews, two RadiusTextViews
 * and one RadiusImageView. Callers get the holder from an inflate overload or by passing an
 * existing root to bind. bind resolves the five ids in field order and constructs the holder only
 * after every lookup succeeds, so a returned holder never carries a null view.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class RecycleItemDayTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dayTaskDesc;

  @NonNull
  public final RadiusTextView dayTaskGo;

  @NonNull
  public final RadiusImageView dayTaskImg;

  @NonNull
  public final TextView dayTaskTitle;

  /**
   * Named after the layout id lin. It has the same type, RadiusTextView, as dayTaskGo, so passing
   * the two in swapped positions would still compile.
   */
  @NonNull
  public final RadiusTextView lin;

  private RecycleItemDayTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dayTaskDesc, @NonNull RadiusTextView dayTaskGo,
      @NonNull RadiusImageView dayTaskImg, @NonNull TextView dayTaskTitle,
      @NonNull RadiusTextView lin) {
    this.rootView = rootView;
    this.dayTaskDesc = dayTaskDesc;
    this.dayTaskGo = dayTaskGo;
    this.dayTaskImg = dayTaskImg;
    this.dayTaskTitle = dayTaskTitle;
    this.lin = lin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because false is passed; the addView below then attaches it, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycle_item_day_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemDayTaskBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id names the view that was not found.
    int id;
    missingId: {
      id = R.id.day_task_desc;
      TextView dayTaskDesc = rootView.findViewById(id);
      if (dayTaskDesc == null) {
        break missingId;
      }

      id = R.id.day_task_go;
      RadiusTextView dayTaskGo = rootView.findViewById(id);
      if (dayTaskGo == null) {
        break missingId;
      }

      id = R.id.day_task_img;
      RadiusImageView dayTaskImg = rootView.findViewById(id);
      if (dayTaskImg == null) {
        break missingId;
      }

      id = R.id.day_task_title;
      TextView dayTaskTitle = rootView.findViewById(id);
      if (dayTaskTitle == null) {
        break missingId;
      }

      id = R.id.lin;
      RadiusTextView lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a layout whose root changes type fails
      // here rather than during lookup.
      return new RecycleItemDayTaskBinding((ConstraintLayout) rootView, dayTaskDesc, dayTaskGo,
          dayTaskImg, dayTaskTitle, lin);
    }
    // Example: if day_task_img is absent, id still holds R.id.day_task_img and the message ends
    // with id/day_task_img, even if later views were also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
