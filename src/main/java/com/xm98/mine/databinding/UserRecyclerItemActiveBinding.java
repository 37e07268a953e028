/*
 * Binds one active item row whose root is a RadiusConstraintLayout, holding typed references to
 * its label, image and two text views. inflate creates the row from its layout and passes it to
 * bind. bind finds the children in a fixed order and throws naming the first id that cannot be
 * found. Unlike the other children, userClActiveLayout is not looked up; it is the root itself, so
 * it and getRoot refer to the same object.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusConstraintLayout;
import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class UserRecyclerItemActiveBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * Always the same instance as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final RadiusConstraintLayout userClActiveLayout;

  @NonNull
  public final RadiusTextView userIvActiveNew;

  @NonNull
  public final RadiusImageView userRivActiveImage;

  @NonNull
  public final TextView userTvActiveHeat;

  @NonNull
  public final TextView userTvActiveStatus;

  private UserRecyclerItemActiveBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout userClActiveLayout,
      @NonNull RadiusTextView userIvActiveNew, @NonNull RadiusImageView userRivActiveImage,
      @NonNull TextView userTvActiveHeat, @NonNull TextView userTvActiveStatus) {
    this.rootView = rootView;
    this.userClActiveLayout = userClActiveLayout;
    this.userIvActiveNew = userIvActiveNew;
    this.userRivActiveImage = userRivActiveImage;
    this.userTvActiveHeat = userTvActiveHeat;
    this.userTvActiveStatus = userTvActiveStatus;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecyclerItemActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecyclerItemActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to derive LayoutParams. When attachToParent is true, addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.user_recycler_item_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecyclerItemActiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is reused here instead of searched for, so it needs no null check. Because this
      // cast runs before any lookup, a root of another type throws ClassCastException before any
      // child is checked.
      RadiusConstraintLayout userClActiveLayout = (RadiusConstraintLayout) rootView;

      // The new label is checked first, then the image, heat text and status text. The first one
      // absent is the one reported.
      id = R.id.user_iv_active_new;
      RadiusTextView userIvActiveNew = (RadiusTextView) rootView.findViewById(id);
      if (userIvActiveNew == null) {
        break missingId;
      }

      id = R.id.user_riv_active_image;
      RadiusImageView userRivActiveImage = (RadiusImageView) rootView.findViewById(id);
      if (userRivActiveImage == null) {
        break missingId;
      }

      id = R.id.user_tv_active_heat;
      TextView userTvActiveHeat = (TextView) rootView.findViewById(id);
      if (userTvActiveHeat == null) {
        break missingId;
      }

      id = R.id.user_tv_active_status;
      TextView userTvActiveStatus = (TextView) rootView.findViewById(id);
      if (userTvActiveStatus == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, since the one at the top of the block
      // already succeeded.
      return new UserRecyclerItemActiveBinding((RadiusConstraintLayout) rootView,
          userClActiveLayout, userIvActiveNew, userRivActiveImage, userTvActiveHeat,
          userTvActiveStatus);
    }
    // Example: if only the heat text is missing, id holds R.id.user_tv_active_heat at the break.
    // The message ends in id/user_tv_active_heat, and the status lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
