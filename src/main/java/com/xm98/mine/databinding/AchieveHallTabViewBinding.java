/*
 * Wraps the achieve_hall_tab_view layout, whose root is itself a single TextView, so the binding
 * holds no child views and getRoot returns that TextView. inflate creates the view and hands it to
 * bind, which only checks it for null and casts it.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;

public final class AchieveHallTabViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private AchieveHallTabViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AchieveHallTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchieveHallTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then adds the view to the parent only on request, so the TextView
    // itself is what gets bound.
    View root = inflater.inflate(R.layout.achieve_hall_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchieveHallTabViewBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and yield a binding with a null root, so null is rejected here
    // with a message naming rootView; a non-TextView root fails on the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AchieveHallTabViewBinding((TextView) rootView);
  }
}
