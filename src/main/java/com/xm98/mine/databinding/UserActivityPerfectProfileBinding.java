/*
 * Binds the user_activity_perfect_profile layout, whose LinearLayout root must contain one
 * FrameLayout with id user_fl_perfect_profile. inflate inflates the layout and optionally attaches
 * it before handing it to bind. bind either returns the binding or throws, naming that id.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;

public final class UserActivityPerfectProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout userFlPerfectProfile;

  private UserActivityPerfectProfileBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout userFlPerfectProfile) {
    this.rootView = rootView;
    this.userFlPerfectProfile = userFlPerfectProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityPerfectProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static UserActivityPerfectProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_perfect_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityPerfectProfileBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the code after this block always means
    // user_fl_perfect_profile was absent.
    missingId: {
      id = R.id.user_fl_perfect_profile;
      FrameLayout userFlPerfectProfile = rootView.findViewById(id);
      if (userFlPerfectProfile == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UserActivityPerfectProfileBinding((LinearLayout) rootView, userFlPerfectProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
