/*
 * Binds the views of the common_activity_web layout into typed fields so callers need no
 * findViewById calls of their own. inflate builds the view tree and passes its root to bind. bind
 * looks up each required child by ID and fills the private constructor. The root ConstraintLayout
 * is stored twice: once as rootView, which getRoot returns, and once as commonLlWebRoot. If any
 * required child is missing, bind throws a NullPointerException that names that ID, so a caller
 * either gets every field filled or gets no binding.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xm98.common.R;

public final class CommonActivityWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar baseToolbar;

  @NonNull
  public final ImageView baseToolbarBack;

  @NonNull
  public final ImageView baseToolbarClose;

  @NonNull
  public final ImageView baseToolbarRight;

  @NonNull
  public final ConstraintLayout commonLlWebRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This LinearLayout is found by R.id.toolbar and is a different view from the Toolbar widget
   * held in baseToolbar.
   */
  @NonNull
  public final LinearLayout toolbar;

  private CommonActivityWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar baseToolbar, @NonNull ImageView baseToolbarBack,
      @NonNull ImageView baseToolbarClose, @NonNull ImageView baseToolbarRight,
      @NonNull ConstraintLayout commonLlWebRoot, @NonNull ProgressBar progressBar,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.baseToolbar = baseToolbar;
    this.baseToolbarBack = baseToolbarBack;
    this.baseToolbarClose = baseToolbarClose;
    this.baseToolbarRight = baseToolbarRight;
    this.commonLlWebRoot = commonLlWebRoot;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params.
    // Attaching, when asked for, happens through the explicit addView below, which means parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityWebBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id at the first view not
    // found. For example, with base_toolbar_close absent, the first two lookups succeed and the
    // message names base_toolbar_close.
    missingId: {
      id = R.id.base_toolbar;
      Toolbar baseToolbar = rootView.findViewById(id);
      if (baseToolbar == null) {
        break missingId;
      }

      id = R.id.base_toolbar_back;
      ImageView baseToolbarBack = rootView.findViewById(id);
      if (baseToolbarBack == null) {
        break missingId;
      }

      id = R.id.base_toolbar_close;
      ImageView baseToolbarClose = rootView.findViewById(id);
      if (baseToolbarClose == null) {
        break missingId;
      }

      id = R.id.base_toolbar_right;
      ImageView baseToolbarRight = rootView.findViewById(id);
      if (baseToolbarRight == null) {
        break missingId;
      }

      // No lookup is done here because the root itself is the web root. This cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout commonLlWebRoot = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new CommonActivityWebBinding((ConstraintLayout) rootView, baseToolbar, baseToolbarBack,
          baseToolbarClose, baseToolbarRight, commonLlWebRoot, progressBar, refreshLayout,
          toolbar);
    }
    // getResourceName turns the integer ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
