/*
 * Binds the common_layout_dialog layout: a ConstraintLayout root holding a button Group, title,
 * content, left and right text views, and two divider views. inflate creates the tree and passes
 * its root to bind. bind looks up all seven children in field order and builds the binding through
 * the private constructor. The first child not found ends binding with a NullPointerException that
 * names its ID.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;

public final class CommonLayoutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references by ID, so changing
   * this one field can show or hide several views together.
   */
  @NonNull
  public final Group btnGroup;

  @NonNull
  public final TextView commonTvCommonDialogContent;

  @NonNull
  public final TextView commonTvCommonDialogLeft;

  @NonNull
  public final TextView commonTvCommonDialogRight;

  @NonNull
  public final TextView commonTvDialogTitle;

  /**
   * Typed as plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View commonVCommonDialogLineHorizontal;

  /**
   * Unlike the horizontal divider, this field is typed TextView. The view found must be a
   * TextView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView commonVCommonDialogLineVertical;

  private CommonLayoutDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Group btnGroup,
      @NonNull TextView commonTvCommonDialogContent, @NonNull TextView commonTvCommonDialogLeft,
      @NonNull TextView commonTvCommonDialogRight, @NonNull TextView commonTvDialogTitle,
      @NonNull View commonVCommonDialogLineHorizontal,
      @NonNull TextView commonVCommonDialogLineVertical) {
    this.rootView = rootView;
    this.btnGroup = btnGroup;
    this.commonTvCommonDialogContent = commonTvCommonDialogContent;
    this.commonTvCommonDialogLeft = commonTvCommonDialogLeft;
    this.commonTvCommonDialogRight = commonTvCommonDialogRight;
    this.commonTvDialogTitle = commonTvDialogTitle;
    this.commonVCommonDialogLineHorizontal = commonVCommonDialogLineHorizontal;
    this.commonVCommonDialogLineVertical = commonVCommonDialogLineVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only contributes layout params. addView
    // attaches the view when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.common_layout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so on a break it holds the first missing view's ID. For
    // example, if the title is missing, the group and the three text-view lookups have already
    // succeeded and the message names common_tv_dialog_title.
    missingId: {
      id = R.id.btn_group;
      Group btnGroup = rootView.findViewById(id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.common_tv_common_dialog_content;
      TextView commonTvCommonDialogContent = rootView.findViewById(id);
      if (commonTvCommonDialogContent == null) {
        break missingId;
      }

      id = R.id.common_tv_common_dialog_left;
      TextView commonTvCommonDialogLeft = rootView.findViewById(id);
      if (commonTvCommonDialogLeft == null) {
        break missingId;
      }

      id = R.id.common_tv_common_dialog_right;
      TextView commonTvCommonDialogRight = rootView.findViewById(id);
      if (commonTvCommonDialogRight == null) {
        break missingId;
      }

      id = R.id.common_tv_dialog_title;
      TextView commonTvDialogTitle = rootView.findViewById(id);
      if (commonTvDialogTitle == null) {
        break missingId;
      }

      id = R.id.common_v_common_dialog_line_horizontal;
      View commonVCommonDialogLineHorizontal = rootView.findViewById(id);
      if (commonVCommonDialogLineHorizontal == null) {
        break missingId;
      }

      id = R.id.common_v_common_dialog_line_vertical;
      TextView commonVCommonDialogLineVertical = rootView.findViewById(id);
      if (commonVCommonDialogLineVertical == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, which keeps every @NonNull field
      // non-null.
      return new CommonLayoutDialogBinding((ConstraintLayout) rootView, btnGroup,
          commonTvCommonDialogContent, commonTvCommonDialogLeft, commonTvCommonDialogRight,
          commonTvDialogTitle, commonVCommonDialogLineHorizontal, commonVCommonDialogLineVertical);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
