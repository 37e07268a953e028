/*
 * Binds the main activity layout, a ConstraintLayout root holding the tab bar and a content frame,
 * to typed view fields. Both inflate paths end in bind(), which looks up each required view and
 * throws if one is absent.
 */
package com.xm98.dolphin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.dolphin.R;
import com.xm98.dolphin.ui.widget.MainTabLayout;

/**
 * A view binding class for the view layout/activity_main
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainTabLayout mainCtlTab;

  @NonNull
  public final FrameLayout mainRlContent;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainTabLayout mainCtlTab, @NonNull FrameLayout mainRlContent) {
    this.rootView = rootView;
    this.mainCtlTab = mainCtlTab;
    this.mainRlContent = mainRlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then attaches by hand only when asked; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still set to the missing view.
    missingId: {
      id = R.id.main_ctl_tab;
      MainTabLayout mainCtlTab = rootView.findViewById(id);
      if (mainCtlTab == null) {
        break missingId;
      }

      id = R.id.main_rl_content;
      FrameLayout mainRlContent = rootView.findViewById(id);
      if (mainRlContent == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; any other type fails this cast.
      return new ActivityMainBinding((ConstraintLayout) rootView, mainCtlTab, mainRlContent);
    }
    // Turns the numeric id into its resource name, so the message names main_rl_content when only
    // the tab bar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
