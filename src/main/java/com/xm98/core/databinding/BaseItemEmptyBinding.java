/*
 * Binds the base_item_empty layout: a RelativeLayout root holding one TextView with id
 * lcee_empty_text. inflate creates the tree and passes it to bind, which finds that TextView or
 * throws a NullPointerException naming the missing id.
 */
package com.xm98.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.R;

public final class BaseItemEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lceeEmptyText;

  private BaseItemEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lceeEmptyText) {
    this.rootView = rootView;
    this.lceeEmptyText = lceeEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseItemEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseItemEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent, if given, only supplies layout params; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.base_item_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseItemEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // There is a single lookup, so when the break is taken id is always lcee_empty_text.
    missingId: {
      id = R.id.lcee_empty_text;
      TextView lceeEmptyText = rootView.findViewById(id);
      if (lceeEmptyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new BaseItemEmptyBinding((RelativeLayout) rootView, lceeEmptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
