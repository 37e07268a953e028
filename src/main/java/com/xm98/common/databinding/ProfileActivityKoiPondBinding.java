/*
 * Wraps an inflated screen layout whose root is a LinearLayout holding a FrameLayout, a
 * PickTabLayout and a ViewPager, exposed as typed fields. inflate produces the root view and hands
 * it to bind. bind resolves the three children by ID; a null result ends the search and leads to a
 * NullPointerException naming the missing ID.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.common.ui.PickTabLayout;

public final class ProfileActivityKoiPondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout profileFraKoiPond;

  @NonNull
  public final PickTabLayout profileTabKoiPond;

  @NonNull
  public final ViewPager profileVpKoiPond;

  private ProfileActivityKoiPondBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout profileFraKoiPond, @NonNull PickTabLayout profileTabKoiPond,
      @NonNull ViewPager profileVpKoiPond) {
    this.rootView = rootView;
    this.profileFraKoiPond = profileFraKoiPond;
    this.profileTabKoiPond = profileTabKoiPond;
    this.profileVpKoiPond = profileVpKoiPond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityKoiPondBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityKoiPondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, so the single addView
    // below does the attaching. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.profile_activity_koi_pond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityKoiPondBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, normal flow returns from inside it. Only a failed lookup reaches the
    // code after it, with id still holding the failing ID.
    missingId: {
      id = R.id.profile_fra_koi_pond;
      FrameLayout profileFraKoiPond = rootView.findViewById(id);
      if (profileFraKoiPond == null) {
        break missingId;
      }

      id = R.id.profile_tab_koi_pond;
      PickTabLayout profileTabKoiPond = rootView.findViewById(id);
      if (profileTabKoiPond == null) {
        break missingId;
      }

      id = R.id.profile_vp_koi_pond;
      ViewPager profileVpKoiPond = rootView.findViewById(id);
      if (profileVpKoiPond == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout; binding a view with any other root type throws
      // ClassCastException.
      return new ProfileActivityKoiPondBinding((LinearLayout) rootView, profileFraKoiPond,
          profileTabKoiPond, profileVpKoiPond);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
