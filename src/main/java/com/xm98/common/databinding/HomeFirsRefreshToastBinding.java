/*
 * Binds the home_firs_refresh_toast layout, a FrameLayout root with one required TextView, keeping
 * the text view in a final field so it is found once. inflate creates the tree and hands it to
 * bind, which returns the holder or throws naming the missing ID.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;

public final class HomeFirsRefreshToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView homeTvFirsRefreshText;

  private HomeFirsRefreshToastBinding(@NonNull FrameLayout rootView,
      @NonNull TextView homeTvFirsRefreshText) {
    this.rootView = rootView;
    this.homeTvFirsRefreshText = homeTvFirsRefreshText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFirsRefreshToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFirsRefreshToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get parent-specific LayoutParams
    // without being attached twice when attachToParent is true.
    View root = inflater.inflate(R.layout.home_firs_refresh_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFirsRefreshToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_tv_firs_refresh_text;
      TextView homeTvFirsRefreshText = rootView.findViewById(id);
      if (homeTvFirsRefreshText == null) {
        break missingId;
      }

      return new HomeFirsRefreshToastBinding((FrameLayout) rootView, homeTvFirsRefreshText);
    }
    // Only reached when home_tv_firs_refresh_text is absent, so that ID's resource name is what
    // the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
