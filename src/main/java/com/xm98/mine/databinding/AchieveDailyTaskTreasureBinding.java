/*
 * Inflates or wraps the achieve_daily_task_treasure layout and keeps typed references to its
 * progress text, progress bar, RecyclerView and two further text views under a ConstraintLayout
 * root. Both inflate overloads end in bind, which looks up each view by id in a fixed order and
 * builds the binding only when all five are found. The first id that is not found is turned into
 * its resource name and thrown as a NullPointerException. The fields are final and set once in the
 * private constructor, so instances come only from inflate or bind.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;

public final class AchieveDailyTaskTreasureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView achieveTreasureProgressText;

  @NonNull
  public final ProgressBar achieveTreasureProgressbar;

  @NonNull
  public final RecyclerView achieveTreasureView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  private AchieveDailyTaskTreasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView achieveTreasureProgressText, @NonNull ProgressBar achieveTreasureProgressbar,
      @NonNull RecyclerView achieveTreasureView, @NonNull TextView textView,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.achieveTreasureProgressText = achieveTreasureProgressText;
    this.achieveTreasureProgressbar = achieveTreasureProgressbar;
    this.achieveTreasureView = achieveTreasureView;
    this.textView = textView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchieveDailyTaskTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root has no parent to take layout params from and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchieveDailyTaskTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards. This way root is the
    // inflated layout itself rather than the parent that inflate returns when attaching, while the
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.achieve_daily_task_treasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchieveDailyTaskTreasureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break carries the failing id out of the block. For
    // example, if achieve_treasure_view is absent, id holds R.id.achieve_treasure_view and the two
    // text views are never searched for.
    missingId: {
      id = R.id.achieve_treasure_progress_text;
      TextView achieveTreasureProgressText = rootView.findViewById(id);
      if (achieveTreasureProgressText == null) {
        break missingId;
      }

      id = R.id.achieve_treasure_progressbar;
      ProgressBar achieveTreasureProgressbar = rootView.findViewById(id);
      if (achieveTreasureProgressbar == null) {
        break missingId;
      }

      id = R.id.achieve_treasure_view;
      RecyclerView achieveTreasureView = rootView.findViewById(id);
      if (achieveTreasureView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed; a root of
      // another type fails here with ClassCastException.
      return new AchieveDailyTaskTreasureBinding((ConstraintLayout) rootView,
          achieveTreasureProgressText, achieveTreasureProgressbar, achieveTreasureView, textView,
          textView3);
    }
    // Reached only through a break; getResourceName turns the int id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
