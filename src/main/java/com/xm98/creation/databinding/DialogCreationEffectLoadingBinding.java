/*
 * Binds the loading dialog layout: a ConstraintLayout root holding a Lottie animation view and a
 * text label. inflate creates the tree from its resource and delegates to bind. bind fetches the
 * animation view first, then the label, and returns a holder only when both exist. A missing view
 * stops binding with an exception carrying the resource name of the first absent ID.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.xm98.creation.R;

public final class DialogCreationEffectLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lavCreationEffectLoading;

  @NonNull
  public final TextView tvCreationEffectLoading;

  private DialogCreationEffectLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lavCreationEffectLoading,
      @NonNull TextView tvCreationEffectLoading) {
    this.rootView = rootView;
    this.lavCreationEffectLoading = lavCreationEffectLoading;
    this.tvCreationEffectLoading = tvCreationEffectLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreationEffectLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no container, so the root's own layout params from the resource are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreationEffectLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag false keeps the inflater from attaching the root, which leaves attachment to the
    // explicit addView call.
    View root = inflater.inflate(R.layout.dialog_creation_effect_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreationEffectLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The lookup's generic return type is inferred from the LottieAnimationView variable. A view
      // with this ID but of another type throws ClassCastException rather than taking the null
      // path.
      id = R.id.lav_creation_effect_loading;
      LottieAnimationView lavCreationEffectLoading = rootView.findViewById(id);
      if (lavCreationEffectLoading == null) {
        break missingId;
      }

      // This lookup runs only if the animation view was found, so the label's absence is reported
      // only when the first view is present.
      id = R.id.tv_creation_effect_loading;
      TextView tvCreationEffectLoading = rootView.findViewById(id);
      if (tvCreationEffectLoading == null) {
        break missingId;
      }

      // Both children have been checked non-null by this point, so the holder never carries a null
      // field.
      return new DialogCreationEffectLoadingBinding((ConstraintLayout) rootView,
          lavCreationEffectLoading, tvCreationEffectLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
