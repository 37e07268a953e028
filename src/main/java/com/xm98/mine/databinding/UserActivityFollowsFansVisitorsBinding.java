/*
 * Binds the user_activity_follows_fans_visitors layout into final fields: a SlidingScaleTabLayout,
 * a ViewPager and the root LinearLayout. Both inflate overloads end in bind, which looks up each
 * required child by id and throws if one is absent, so a returned instance holds non-null views.
 * The root is stored twice, privately for getRoot and publicly as userFfvRoot.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingScaleTabLayout;
import com.xm98.mine.R;

public final class UserActivityFollowsFansVisitorsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingScaleTabLayout userFfvMenu;

  @NonNull
  public final LinearLayout userFfvRoot;

  @NonNull
  public final ViewPager userFfvViewPager;

  private UserActivityFollowsFansVisitorsBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingScaleTabLayout userFfvMenu, @NonNull LinearLayout userFfvRoot,
      @NonNull ViewPager userFfvViewPager) {
    this.rootView = rootView;
    this.userFfvMenu = userFfvMenu;
    this.userFfvRoot = userFfvRoot;
    this.userFfvViewPager = userFfvViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityFollowsFansVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityFollowsFansVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params fit it, and attaching is done separately, because
    // attaching inside inflate would return the parent instead of the layout root that bind needs;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.user_activity_follows_fans_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityFollowsFansVisitorsBinding bind(@NonNull View rootView) {
    int id;
    // A missing tab strip or pager breaks to the throw, whose message names the id assigned just
    // before that lookup.
    missingId: {
      id = R.id.user_ffv_menu;
      SlidingScaleTabLayout userFfvMenu = rootView.findViewById(id);
      if (userFfvMenu == null) {
        break missingId;
      }

      // The root needs no lookup because it is the passed view itself; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout userFfvRoot = (LinearLayout) rootView;

      id = R.id.user_ffv_viewPager;
      ViewPager userFfvViewPager = rootView.findViewById(id);
      if (userFfvViewPager == null) {
        break missingId;
      }

      return new UserActivityFollowsFansVisitorsBinding((LinearLayout) rootView, userFfvMenu,
          userFfvRoot, userFfvViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
