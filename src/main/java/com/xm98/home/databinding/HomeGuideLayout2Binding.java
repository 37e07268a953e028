/*
 * Holds typed references to the ConstraintLayout root of the home_guide_layout2 tree and to two
 * children: an ImageView and a RadiusTextView. inflate builds the tree and calls bind, which finds
 * both ids in order and throws a NullPointerException naming the first one missing.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.home.R;

public final class HomeGuideLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RadiusTextView textView3;

  private HomeGuideLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull RadiusTextView textView3) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGuideLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGuideLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned; attaching is done afterwards and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home_guide_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGuideLayout2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If imageView2 is absent, id still holds that id at the break, and textView3 is never
    // searched. If only textView3 is absent, id has already moved on to textView3's id, so the
    // message names it.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      RadiusTextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of the wrong type yields
      // ClassCastException, not the missing-view message.
      return new HomeGuideLayout2Binding((ConstraintLayout) rootView, imageView2, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
