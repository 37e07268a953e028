/*
 * Binds activity_teenager_mode, whose one required view is teenagerFragmentContent, a FrameLayout
 * under a LinearLayout root. inflate builds the tree and passes it to bind. bind checks that one
 * id and throws with its resource name if it is absent.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;

public final class ActivityTeenagerModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must exist somewhere under the root, or bind throws.
   */
  @NonNull
  public final FrameLayout teenagerFragmentContent;

  private ActivityTeenagerModeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout teenagerFragmentContent) {
    this.rootView = rootView;
    this.teenagerFragmentContent = teenagerFragmentContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root is returned; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_teenager_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenagerModeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // With a single lookup, a break can only mean teenager_fragment_content is missing, so the
      // thrown message always names that id.
      id = R.id.teenager_fragment_content;
      FrameLayout teenagerFragmentContent = rootView.findViewById(id);
      if (teenagerFragmentContent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityTeenagerModeBinding((LinearLayout) rootView, teenagerFragmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
