/*
 * Holds typed references to the three views of user_layout_edit_profile_avtar_gif. Instances are
 * created either by inflate, which inflates the layout and passes its root to bind, or by bind on
 * an existing tree whose root is a ConstraintLayout.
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

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class UserLayoutEditProfileAvtarGifBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userIcEditGifBg;

  @NonNull
  public final RadiusTextView userTvEditGifOpenRoyal;

  @NonNull
  public final TextView userTvEditGifTips;

  private UserLayoutEditProfileAvtarGifBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userIcEditGifBg, @NonNull RadiusTextView userTvEditGifOpenRoyal,
      @NonNull TextView userTvEditGifTips) {
    this.rootView = rootView;
    this.userIcEditGifBg = userIcEditGifBg;
    this.userTvEditGifOpenRoyal = userTvEditGifOpenRoyal;
    this.userTvEditGifTips = userTvEditGifTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLayoutEditProfileAvtarGifBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLayoutEditProfileAvtarGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout; attaching, if requested, happens below
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.user_layout_edit_profile_avtar_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, so lookups search only this layout's own views.
    return bind(root);
  }

  @NonNull
  public static UserLayoutEditProfileAvtarGifBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order; if user_ic_edit_gif_bg is found but user_tv_edit_gif_open_royal
      // is not, the break leaves id at the latter and the tips view is never searched.
      id = R.id.user_ic_edit_gif_bg;
      ImageView userIcEditGifBg = rootView.findViewById(id);
      if (userIcEditGifBg == null) {
        break missingId;
      }

      id = R.id.user_tv_edit_gif_open_royal;
      RadiusTextView userTvEditGifOpenRoyal = rootView.findViewById(id);
      if (userTvEditGifOpenRoyal == null) {
        break missingId;
      }

      id = R.id.user_tv_edit_gif_tips;
      TextView userTvEditGifTips = rootView.findViewById(id);
      if (userTvEditGifTips == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new UserLayoutEditProfileAvtarGifBinding((ConstraintLayout) rootView, userIcEditGifBg,
          userTvEditGifOpenRoyal, userTvEditGifTips);
    }
    // The resource name makes the message name the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
