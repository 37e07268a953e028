/*
 * Wraps one inflated profile layout and gives typed access to its two FrameLayout children and its
 * RadiusTextView. Callers either use an inflate overload, which always ends in bind, or pass an
 * already inflated root straight to bind. bind looks up the three child views by id in field
 * order. It builds the immutable holder only when all three are found and throws otherwise. The
 * root itself is kept privately and handed out by getRoot.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class ProfileFragmentPerfectProfileInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout userFlPerfectProfileEditStellar;

  @NonNull
  public final FrameLayout userFlPerfectProfileStellar;

  @NonNull
  public final RadiusTextView userTvPerfectProfileSave;

  private ProfileFragmentPerfectProfileInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout userFlPerfectProfileEditStellar,
      @NonNull FrameLayout userFlPerfectProfileStellar,
      @NonNull RadiusTextView userTvPerfectProfileSave) {
    this.rootView = rootView;
    this.userFlPerfectProfileEditStellar = userFlPerfectProfileEditStellar;
    this.userFlPerfectProfileStellar = userFlPerfectProfileStellar;
    this.userTvPerfectProfileSave = userTvPerfectProfileSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ProfileFragmentPerfectProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFragmentPerfectProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the root. A call with attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_fragment_perfect_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFragmentPerfectProfileInfoBinding bind(@NonNull View rootView) {
    // On a missing view the block is left early and id names the view that was not found.
    int id;
    missingId: {
      id = R.id.user_fl_perfect_profile_edit_stellar;
      FrameLayout userFlPerfectProfileEditStellar = rootView.findViewById(id);
      if (userFlPerfectProfileEditStellar == null) {
        break missingId;
      }

      id = R.id.user_fl_perfect_profile_stellar;
      FrameLayout userFlPerfectProfileStellar = rootView.findViewById(id);
      if (userFlPerfectProfileStellar == null) {
        break missingId;
      }

      id = R.id.user_tv_perfect_profile_save;
      RadiusTextView userTvPerfectProfileSave = rootView.findViewById(id);
      if (userTvPerfectProfileSave == null) {
        break missingId;
      }

      // This cast requires the layout's root to be a FrameLayout; a root of any other type fails
      // here with a ClassCastException.
      return new ProfileFragmentPerfectProfileInfoBinding((FrameLayout) rootView,
          userFlPerfectProfileEditStellar, userFlPerfectProfileStellar, userTvPerfectProfileSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
