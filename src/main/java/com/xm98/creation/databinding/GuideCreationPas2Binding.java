/*
 * Gives typed access to the guide_creation_pas_2 layout: its ConstraintLayout root, an arrow
 * ImageView and two RadiusTextView children. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each child by ID in a fixed order, and only when all three are found
 * does it call the private constructor. A caller that already holds an inflated root can call bind
 * directly.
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

public final class GuideCreationPas2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These child fields are assigned once in the constructor. They cannot be null after bind
   * returns, because bind throws before constructing if any lookup fails.
   */
  @NonNull
  public final ImageView imgGuideArrowBottom;

  @NonNull
  public final RadiusTextView tvGuideBottom;

  @NonNull
  public final RadiusTextView tvGuideSkip;

  /**
   * Private, so every instance comes through bind, which has already checked each reference.
   */
  private GuideCreationPas2Binding(@NonNull ConstraintLayout rootView,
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
  public static GuideCreationPas2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideCreationPas2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params are built for that container. Attaching is always
    // done separately below rather than by the inflater.
    View root = inflater.inflate(R.layout.guide_creation_pas_2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideCreationPas2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code after it. id always
    // holds the last ID tried, which is the missing one.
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

      // Reached only when all three lookups returned views.
      return new GuideCreationPas2Binding((ConstraintLayout) rootView, imgGuideArrowBottom,
          tvGuideBottom, tvGuideSkip);
    }
    // Example: if img_guide_arrow_bottom is found but tv_guide_bottom is not, id is
    // R.id.tv_guide_bottom here. The message then ends with that ID's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
