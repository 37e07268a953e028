/*
 * Wraps an inflated dialog layout whose root is a LinearLayout, exposing its close ImageView and
 * UltraViewPager as typed fields. Both inflate overloads end in bind. bind finds each child by ID
 * and builds the instance only when every lookup succeeds; otherwise it throws with the first
 * missing ID's resource name.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tmall.ultraviewpager.UltraViewPager;
import com.xm98.common.R;

public final class MainDialogActiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView activeDialogIvClose;

  @NonNull
  public final UltraViewPager activeDialogUvp;

  private MainDialogActiveBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView activeDialogIvClose, @NonNull UltraViewPager activeDialogUvp) {
    this.rootView = rootView;
    this.activeDialogIvClose = activeDialogIvClose;
    this.activeDialogUvp = activeDialogUvp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params for the root. Attaching happens
    // below via addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_dialog_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogActiveBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.active_dialog_iv_close;
      ImageView activeDialogIvClose = rootView.findViewById(id);
      if (activeDialogIvClose == null) {
        break missingId;
      }

      id = R.id.active_dialog_uvp;
      UltraViewPager activeDialogUvp = rootView.findViewById(id);
      if (activeDialogUvp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new MainDialogActiveBinding((LinearLayout) rootView, activeDialogIvClose,
          activeDialogUvp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
