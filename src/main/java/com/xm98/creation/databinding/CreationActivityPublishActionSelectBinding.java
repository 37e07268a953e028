/*
 * Wraps the publish-action-select screen layout in a typed holder. Both inflate methods build the
 * view tree from the layout resource and hand its root to bind. bind finds the back image, the
 * right-hand text, the title text and the divider by ID and stores them in final fields. Callers
 * reach the whole tree through getRoot and each child through a public field. bind throws instead
 * of returning a holder with a null child.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.creation.R;

public final class CreationActivityPublishActionSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView imgRight;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final View viewDivider;

  private CreationActivityPublishActionSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull TextView imgRight, @NonNull TextView textView2,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.textView2 = textView2;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationActivityPublishActionSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout params for the
    // root, so this form suits a root that is set as content or placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreationActivityPublishActionSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to the explicit addView below, so a true flag adds the root exactly once.
    View root = inflater.inflate(R.layout.creation_activity_publish_action_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreationActivityPublishActionSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the ID that was not
      // found. For example, a layout that has img_back but lacks img_right fails with img_right's
      // resource name.
      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_right;
      TextView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, not the NullPointerException below.
      return new CreationActivityPublishActionSelectBinding((ConstraintLayout) rootView, imgBack,
          imgRight, textView2, viewDivider);
    }
    // This line is reached only by a break. When every lookup succeeds, the method returns from
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
