/*
 * Binds an achievement list item: a ConstraintLayout root with two RadiusTextViews, two
 * ImageViews, a ProgressBar and a TextView, all required. The inflate overloads inflate the item
 * layout and defer to bind. bind checks six ids in field order and either returns a holder or
 * throws, naming the first id that was not found. The holder stores references only, so reading a
 * field later does no further lookup.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class RecycleItemAchieveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView achieveBg;

  @NonNull
  public final ImageView achieveImage;

  @NonNull
  public final ProgressBar achieveProgress;

  @NonNull
  public final RadiusTextView achieveProgressText;

  @NonNull
  public final ImageView achieveSelectIco;

  @NonNull
  public final TextView achieveTitle;

  private RecycleItemAchieveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView achieveBg, @NonNull ImageView achieveImage,
      @NonNull ProgressBar achieveProgress, @NonNull RadiusTextView achieveProgressText,
      @NonNull ImageView achieveSelectIco, @NonNull TextView achieveTitle) {
    this.rootView = rootView;
    this.achieveBg = achieveBg;
    this.achieveImage = achieveImage;
    this.achieveProgress = achieveProgress;
    this.achieveProgressText = achieveProgressText;
    this.achieveSelectIco = achieveSelectIco;
    this.achieveTitle = achieveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemAchieveBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemAchieveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated item root, and parent only supplies layout params.
    // A call with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_achieve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemAchieveBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id names the view that was not found.
    int id;
    missingId: {
      // Lookup order matters only for error reporting: if both achieve_bg and achieve_title are
      // absent, the exception names achieve_bg.
      id = R.id.achieve_bg;
      RadiusTextView achieveBg = rootView.findViewById(id);
      if (achieveBg == null) {
        break missingId;
      }

      id = R.id.achieve_image;
      ImageView achieveImage = rootView.findViewById(id);
      if (achieveImage == null) {
        break missingId;
      }

      id = R.id.achieve_progress;
      ProgressBar achieveProgress = rootView.findViewById(id);
      if (achieveProgress == null) {
        break missingId;
      }

      id = R.id.achieve_progress_text;
      RadiusTextView achieveProgressText = rootView.findViewById(id);
      if (achieveProgressText == null) {
        break missingId;
      }

      id = R.id.achieve_select_ico;
      ImageView achieveSelectIco = rootView.findViewById(id);
      if (achieveSelectIco == null) {
        break missingId;
      }

      id = R.id.achieve_title;
      TextView achieveTitle = rootView.findViewById(id);
      if (achieveTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's field order. Swapping two of the same type, such as the
      // two ImageViews or the two RadiusTextViews, would still compile but would bind the wrong
      // views.
      return new RecycleItemAchieveBinding((ConstraintLayout) rootView, achieveBg, achieveImage,
          achieveProgress, achieveProgressText, achieveSelectIco, achieveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
