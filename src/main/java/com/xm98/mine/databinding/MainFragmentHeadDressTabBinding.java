/*
 * Wraps an inflated main_fragment_head_dress_tab layout, exposing five children as typed fields:
 * an ImageView, a RadiusRelativeLayout, a LinearLayout, a SlidingTabLayout and a ViewPager. Both
 * inflate overloads finish in bind, which looks up each id in turn and builds the binding only
 * when every view is present. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.xm98.core.widget.radius.RadiusRelativeLayout;
import com.xm98.mine.R;

public final class MainFragmentHeadDressTabBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userIvHeadDress;

  /**
   * The view under user_ll_head_dress must be a RadiusRelativeLayout, since the typed lookup in
   * bind assigns it to that type.
   */
  @NonNull
  public final RadiusRelativeLayout userLlHeadDress;

  @NonNull
  public final LinearLayout userLlHeadDressEmpty;

  @NonNull
  public final SlidingTabLayout userTabHeadDress;

  @NonNull
  public final ViewPager userVpHeadDress;

  private MainFragmentHeadDressTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userIvHeadDress, @NonNull RadiusRelativeLayout userLlHeadDress,
      @NonNull LinearLayout userLlHeadDressEmpty, @NonNull SlidingTabLayout userTabHeadDress,
      @NonNull ViewPager userVpHeadDress) {
    this.rootView = rootView;
    this.userIvHeadDress = userIvHeadDress;
    this.userLlHeadDress = userLlHeadDress;
    this.userLlHeadDressEmpty = userLlHeadDressEmpty;
    this.userTabHeadDress = userTabHeadDress;
    this.userVpHeadDress = userVpHeadDress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentHeadDressTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from its layout_ attributes until
    // it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentHeadDressTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it in the next step, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.main_fragment_head_dress_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentHeadDressTabBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it
    int id;
    // Lookup order decides which id is reported when more than one is absent: user_iv_head_dress
    // is checked first and user_vp_head_dress last.
    missingId: {
      id = R.id.user_iv_head_dress;
      ImageView userIvHeadDress = rootView.findViewById(id);
      if (userIvHeadDress == null) {
        break missingId;
      }

      id = R.id.user_ll_head_dress;
      RadiusRelativeLayout userLlHeadDress = rootView.findViewById(id);
      if (userLlHeadDress == null) {
        break missingId;
      }

      id = R.id.user_ll_head_dress_empty;
      LinearLayout userLlHeadDressEmpty = rootView.findViewById(id);
      if (userLlHeadDressEmpty == null) {
        break missingId;
      }

      id = R.id.user_tab_head_dress;
      SlidingTabLayout userTabHeadDress = rootView.findViewById(id);
      if (userTabHeadDress == null) {
        break missingId;
      }

      id = R.id.user_vp_head_dress;
      ViewPager userVpHeadDress = rootView.findViewById(id);
      if (userVpHeadDress == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all five lookups have succeeded, so a root
      // of another type fails with ClassCastException at this point.
      return new MainFragmentHeadDressTabBinding((ConstraintLayout) rootView, userIvHeadDress,
          userLlHeadDress, userLlHeadDressEmpty, userTabHeadDress, userVpHeadDress);
    }
    // The message carries the resource name of the id that failed, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
