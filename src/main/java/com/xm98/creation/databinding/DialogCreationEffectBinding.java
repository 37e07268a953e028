/*
 * Binds the effect dialog layout. Its root is a BlurLayout wrapping one RecyclerView. inflate
 * builds the tree and passes it to bind. bind requires that single RecyclerView by ID and stores
 * it next to the root. If the list is absent from the layout, bind throws and names
 * rcv_creation_effect.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.BlurLayout;
import com.xm98.creation.R;

public final class DialogCreationEffectBinding implements ViewBinding {
  @NonNull
  private final BlurLayout rootView;

  @NonNull
  public final RecyclerView rcvCreationEffect;

  private DialogCreationEffectBinding(@NonNull BlurLayout rootView,
      @NonNull RecyclerView rcvCreationEffect) {
    this.rootView = rootView;
    this.rcvCreationEffect = rcvCreationEffect;
  }

  @Override
  @NonNull
  public BlurLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreationEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreationEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's role is limited to layout params. The root joins the parent only through the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_creation_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreationEffectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // With a single required view, any break from this block always reports rcv_creation_effect.
      id = R.id.rcv_creation_effect;
      RecyclerView rcvCreationEffect = rootView.findViewById(id);
      if (rcvCreationEffect == null) {
        break missingId;
      }

      // The root must be a BlurLayout. Otherwise the cast throws ClassCastException even though
      // the list was found.
      return new DialogCreationEffectBinding((BlurLayout) rootView, rcvCreationEffect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
