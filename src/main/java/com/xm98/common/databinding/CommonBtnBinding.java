/*
 * Wraps the common_btn layout, whose root is a RadiusTextView with no required children. bind
 * therefore only checks the view for null and casts it, and inflate hands the inflated root
 * straight to bind.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class CommonBtnBinding implements ViewBinding {
  @NonNull
  private final RadiusTextView rootView;

  private CommonBtnBinding(@NonNull RadiusTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadiusTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params. addView then
    // attaches the view when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.common_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBtnBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through the cast, because casting null succeeds,
    // and would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new CommonBtnBinding((RadiusTextView) rootView);
  }
}
