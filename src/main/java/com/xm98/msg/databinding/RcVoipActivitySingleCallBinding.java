/*
 * Binds the single-call screen layout: a LinearLayout root containing a status-bar view found by
 * ID. bind checks for that one child, then exposes the root twice, through getRoot and through the
 * public root field. Both refer to the same object.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;

public final class RcVoipActivitySingleCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View baseStatusBar;

  /**
   * Same instance as rootView; it is cast from the bound view, not looked up by ID.
   */
  @NonNull
  public final LinearLayout root;

  private RcVoipActivitySingleCallBinding(@NonNull LinearLayout rootView,
      @NonNull View baseStatusBar, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.baseStatusBar = baseStatusBar;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcVoipActivitySingleCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcVoipActivitySingleCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attaching, when asked, goes through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.rc_voip_activity_single_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcVoipActivitySingleCallBinding bind(@NonNull View rootView) {
    // id holds the view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.base_status_bar;
      View baseStatusBar = rootView.findViewById(id);
      if (baseStatusBar == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new RcVoipActivitySingleCallBinding((LinearLayout) rootView, baseStatusBar, root);
    }
    // Reached only when base_status_bar is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
