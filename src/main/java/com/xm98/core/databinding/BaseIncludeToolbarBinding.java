/*
 * Binds the base_include_toolbar layout: a LinearLayout root holding a Toolbar, a back and a right
 * image view, a right-side RadiusTextView and a title TextView. inflate creates the tree and calls
 * bind, which finds the five children by id in a fixed order and throws a NullPointerException
 * naming the first missing id. BaseActivityRecyclerviewBinding calls bind on its toolbar include,
 * so the same checks run there.
 */
package com.xm98.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class BaseIncludeToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final AppCompatImageView baseToolbarBack;

  @NonNull
  public final AppCompatImageView baseToolbarRight;

  @NonNull
  public final RadiusTextView baseToolbarTextRight;

  @NonNull
  public final TextView baseToolbarTitle;

  /**
   * Holds the root itself: bind assigns the one cast rootView both to this field and to the
   * private root, so toolbar and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout toolbar;

  private BaseIncludeToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar baseToolbar, @NonNull AppCompatImageView baseToolbarBack,
      @NonNull AppCompatImageView baseToolbarRight,
      @NonNull RadiusTextView baseToolbarTextRight, @NonNull TextView baseToolbarTitle,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.baseToolbarBack = baseToolbarBack;
    this.baseToolbarRight = baseToolbarRight;
    this.baseToolbarTextRight = baseToolbarTextRight;
    this.baseToolbarTitle = baseToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseIncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from attaching, and a non-null parent only lends layout params; addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.base_include_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseIncludeToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // The order is base_toolbar, base_toolbar_back, base_toolbar_right, base_toolbar_text_right,
    // base_toolbar_title. id is overwritten before each lookup, so when one fails it still holds
    // that id for the message. A view with a matching id but another type throws
    // ClassCastException at the assignment instead.
    missingId: {
      id = R.id.base_toolbar;
      Toolbar baseToolbar = rootView.findViewById(id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.base_toolbar_back;
      AppCompatImageView baseToolbarBack = rootView.findViewById(id);
      if (baseToolbarBack == null) {
        break missingId;
      }

      id = R.id.base_toolbar_right;
      AppCompatImageView baseToolbarRight = rootView.findViewById(id);
      if (baseToolbarRight == null) {
        break missingId;
      }

      id = R.id.base_toolbar_text_right;
      RadiusTextView baseToolbarTextRight = rootView.findViewById(id);
      if (baseToolbarTextRight == null) {
        break missingId;
      }

      id = R.id.base_toolbar_title;
      TextView baseToolbarTitle = rootView.findViewById(id);
      if (baseToolbarTitle == null) {
        break missingId;
      }

      // This is the root itself and needs no lookup; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout toolbar = (LinearLayout) rootView;

      return new BaseIncludeToolbarBinding((LinearLayout) rootView, baseToolbar, baseToolbarBack,
          baseToolbarRight, baseToolbarTextRight, baseToolbarTitle, toolbar);
    }
    // getResourceName returns the package:type/entry form, so a missing title gives a message
    // ending in ":id/base_toolbar_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
