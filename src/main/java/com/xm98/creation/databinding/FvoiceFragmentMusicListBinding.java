/*
 * Holds the root LinearLayout of R.layout.fvoice_fragment_music_list and nothing else, since no
 * child view is looked up. The inflate overloads inflate the layout and pass its root to bind,
 * which only checks for null and casts.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.creation.R;

public final class FvoiceFragmentMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FvoiceFragmentMusicListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FvoiceFragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FvoiceFragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fvoice_fragment_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FvoiceFragmentMusicListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given view is not a LinearLayout, so bind
    // accepts only roots of that class.
    return new FvoiceFragmentMusicListBinding((LinearLayout) rootView);
  }
}
