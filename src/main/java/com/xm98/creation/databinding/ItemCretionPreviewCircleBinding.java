/*
 * Gives a typed handle on the item_cretion_preview_circle layout: a LinearLayout root and a single
 * RadiusTextView. inflate creates the tree and bind resolves the one child, throwing with its
 * resource name if it is absent.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.creation.R;

public final class ItemCretionPreviewCircleBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView tvCircleName;

  /**
   * Private; reached only from bind after the lookup succeeds.
   */
  private ItemCretionPreviewCircleBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView tvCircleName) {
    this.rootView = rootView;
    this.tvCircleName = tvCircleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCretionPreviewCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCretionPreviewCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects the layout params; attachment happens below.
    View root = inflater.inflate(R.layout.item_cretion_preview_circle, parent, false);
    // attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCretionPreviewCircleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // With one lookup, a break here always means tv_circle_name is missing, and id holds that ID.
    missingId: {
      id = R.id.tv_circle_name;
      RadiusTextView tvCircleName = rootView.findViewById(id);
      if (tvCircleName == null) {
        break missingId;
      }

      return new ItemCretionPreviewCircleBinding((LinearLayout) rootView, tvCircleName);
    }
    // The message ends with tv_circle_name's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
