/*
 * Wraps an inflated layout whose FrameLayout root contains a single KoiAnimPopView, exposed as a
 * typed field. inflate passes the inflated root to bind, which looks up that one child. bind
 * throws a NullPointerException with the child's resource name when it is absent.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.common.ui.view.KoiAnimPopView;

public final class ProfileFragmentKoiPondBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KoiAnimPopView profileKavKoiPond;

  private ProfileFragmentKoiPondBinding(@NonNull FrameLayout rootView,
      @NonNull KoiAnimPopView profileKavKoiPond) {
    this.rootView = rootView;
    this.profileKavKoiPond = profileKavKoiPond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFragmentKoiPondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentKoiPondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that addView below attaches it once. parent supplies layout
    // params when non-null and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.profile_fragment_koi_pond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentKoiPondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.profile_kav_koi_pond;
      KoiAnimPopView profileKavKoiPond = rootView.findViewById(id);
      if (profileKavKoiPond == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new ProfileFragmentKoiPondBinding((FrameLayout) rootView, profileKavKoiPond);
    }
    // Reached only after the lookup above breaks out, so id is the KoiAnimPopView's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
