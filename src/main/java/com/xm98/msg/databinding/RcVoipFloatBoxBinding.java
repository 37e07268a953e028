/*
 * Binds the floating call box layout: a FrameLayout root holding a RadiusTextView and an inner
 * FrameLayout found by ID. inflate builds the tree; bind looks up both children, rc_time first. It
 * returns a binding only when both exist and otherwise throws with the resource name of the first
 * one missing.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.msg.R;

public final class RcVoipFloatBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView rcTime;

  @NonNull
  public final FrameLayout surfaceLayout;

  private RcVoipFloatBoxBinding(@NonNull FrameLayout rootView, @NonNull RadiusTextView rcTime,
      @NonNull FrameLayout surfaceLayout) {
    this.rootView = rootView;
    this.rcTime = rcTime;
    this.surfaceLayout = surfaceLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcVoipFloatBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcVoipFloatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attaching is left to addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_voip_float_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcVoipFloatBoxBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.rc_time;
      RadiusTextView rcTime = rootView.findViewById(id);
      if (rcTime == null) {
        break missingId;
      }

      id = R.id.surface_layout;
      FrameLayout surfaceLayout = rootView.findViewById(id);
      if (surfaceLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a FrameLayout. surfaceLayout is
      // found by ID, separately from the root.
      return new RcVoipFloatBoxBinding((FrameLayout) rootView, rcTime, surfaceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
