/*
 * Binds R.layout.guide_creation_pas_1, keeping its ConstraintLayout root, one ImageView and two
 * RadiusTextViews in final fields. It checks a subset of the ids GuideCreationPas0Binding checks,
 * with no top arrow or top text. bind therefore succeeds on any ConstraintLayout root that has the
 * bottom arrow, bottom text and skip text. Inflation runs through bind, which returns either the
 * holder or an exception naming the first absent id.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.creation.R;

public final class GuideCreationPas1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGuideArrowBottom;

  @NonNull
  public final RadiusTextView tvGuideBottom;

  @NonNull
  public final RadiusTextView tvGuideSkip;

  private GuideCreationPas1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGuideArrowBottom, @NonNull RadiusTextView tvGuideBottom,
      @NonNull RadiusTextView tvGuideSkip) {
    this.rootView = rootView;
    this.imgGuideArrowBottom = imgGuideArrowBottom;
    this.tvGuideBottom = tvGuideBottom;
    this.tvGuideSkip = tvGuideSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideCreationPas1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without a container's layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCreationPas1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_creation_pas_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideCreationPas1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_guide_arrow_bottom;
      ImageView imgGuideArrowBottom = rootView.findViewById(id);
      if (imgGuideArrowBottom == null) {
        break missingId;
      }

      id = R.id.tv_guide_bottom;
      RadiusTextView tvGuideBottom = rootView.findViewById(id);
      if (tvGuideBottom == null) {
        break missingId;
      }

      id = R.id.tv_guide_skip;
      RadiusTextView tvGuideSkip = rootView.findViewById(id);
      if (tvGuideSkip == null) {
        break missingId;
      }

      // The unchecked cast means a root that has all three children but is not a ConstraintLayout
      // still fails, with ClassCastException rather than the missing-view exception.
      return new GuideCreationPas1Binding((ConstraintLayout) rootView, imgGuideArrowBottom,
          tvGuideBottom, tvGuideSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
