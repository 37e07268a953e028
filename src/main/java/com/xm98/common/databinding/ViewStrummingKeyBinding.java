/*
 * Binds the view_strumming_key layout, a FrameLayout root holding an ImageView and a
 * RadiusTextView, to final fields. inflate creates the tree and bind resolves both children by id
 * before calling the private constructor, so an instance never holds a null reference.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class ViewStrummingKeyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageView, matching the lookup in bind.
   */
  @NonNull
  public final ImageView tvKeyIndicator;

  @NonNull
  public final RadiusTextView tvKeyName;

  private ViewStrummingKeyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView tvKeyIndicator, @NonNull RadiusTextView tvKeyName) {
    this.rootView = rootView;
    this.tvKeyIndicator = tvKeyIndicator;
    this.tvKeyName = tvKeyName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStrummingKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStrummingKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the root itself; parent only supplies layout params,
    // and a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_strumming_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStrummingKeyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_key_indicator;
      // If tv_key_indicator is missing, the block exits here with that id, and tv_key_name is
      // never searched.
      ImageView tvKeyIndicator = rootView.findViewById(id);
      if (tvKeyIndicator == null) {
        break missingId;
      }

      id = R.id.tv_key_name;
      RadiusTextView tvKeyName = rootView.findViewById(id);
      if (tvKeyName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ViewStrummingKeyBinding((FrameLayout) rootView, tvKeyIndicator, tvKeyName);
    }
    // getResourceName turns the id kept at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
