/*
 * Binds R.layout.guide_creation_pas_0, a ConstraintLayout holding two ImageViews and three
 * RadiusTextViews that callers reach through final fields. The inflate overloads inflate the
 * layout and route its root through bind. bind resolves the five ids in a fixed order and returns
 * a holder only when all are found; otherwise it throws with the name of the first missing one.
 * GuideCreationPas1Binding resolves three of these same R.id constants against its own layout.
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

public final class GuideCreationPas0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgGuideArrowBottom;

  @NonNull
  public final ImageView imgGuideArrowTop;

  @NonNull
  public final RadiusTextView tvGuideBottom;

  @NonNull
  public final RadiusTextView tvGuideSkip;

  @NonNull
  public final RadiusTextView tvGuideTop;

  private GuideCreationPas0Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgGuideArrowBottom, @NonNull ImageView imgGuideArrowTop,
      @NonNull RadiusTextView tvGuideBottom, @NonNull RadiusTextView tvGuideSkip,
      @NonNull RadiusTextView tvGuideTop) {
    this.rootView = rootView;
    this.imgGuideArrowBottom = imgGuideArrowBottom;
    this.imgGuideArrowTop = imgGuideArrowTop;
    this.tvGuideBottom = tvGuideBottom;
    this.tvGuideSkip = tvGuideSkip;
    this.tvGuideTop = tvGuideTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideCreationPas0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCreationPas0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root pick up layout params derived from
    // that parent, while bind still receives the inflated root rather than the container.
    // Attaching is only possible when a parent is given.
    View root = inflater.inflate(R.layout.guide_creation_pas_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideCreationPas0Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_guide_arrow_bottom;
      ImageView imgGuideArrowBottom = rootView.findViewById(id);
      if (imgGuideArrowBottom == null) {
        break missingId;
      }

      id = R.id.img_guide_arrow_top;
      ImageView imgGuideArrowTop = rootView.findViewById(id);
      if (imgGuideArrowTop == null) {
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

      id = R.id.tv_guide_top;
      RadiusTextView tvGuideTop = rootView.findViewById(id);
      if (tvGuideTop == null) {
        break missingId;
      }

      return new GuideCreationPas0Binding((ConstraintLayout) rootView, imgGuideArrowBottom,
          imgGuideArrowTop, tvGuideBottom, tvGuideSkip, tvGuideTop);
    }
    // For example, a layout with every view except tv_guide_top passes the first four lookups and
    // leaves id at R.id.tv_guide_top, so the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
