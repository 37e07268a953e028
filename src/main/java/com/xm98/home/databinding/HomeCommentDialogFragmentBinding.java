/*
 * Holds the inflated home_comment_dialog_fragment layout and exposes its seven named child views
 * as typed final fields. Callers either inflate the layout through one of the inflate overloads,
 * both of which end in bind, or pass an existing root to bind directly. bind looks up each child
 * by id in a fixed order and stops at the first one it cannot find, throwing an exception that
 * names that id. A returned instance therefore has a non-null view in every field. The root must
 * be a ConstraintLayout, because bind casts it to that type.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.home.R;

public final class HomeCommentDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeCommentDialogTitle;

  @NonNull
  public final EditText homeEtCommentInput;

  @NonNull
  public final ImageView homeIvCommentDialogAt;

  @NonNull
  public final ImageView homeIvCommentDialogClose;

  @NonNull
  public final RecyclerView homeRvCommentDialog;

  @NonNull
  public final TextView homeTvCommentInputSend;

  /**
   * Declared as a plain View, so callers need a cast to use any widget-specific methods.
   */
  @NonNull
  public final View lin;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private HomeCommentDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeCommentDialogTitle, @NonNull EditText homeEtCommentInput,
      @NonNull ImageView homeIvCommentDialogAt, @NonNull ImageView homeIvCommentDialogClose,
      @NonNull RecyclerView homeRvCommentDialog, @NonNull TextView homeTvCommentInputSend,
      @NonNull View lin) {
    this.rootView = rootView;
    this.homeCommentDialogTitle = homeCommentDialogTitle;
    this.homeEtCommentInput = homeEtCommentInput;
    this.homeIvCommentDialogAt = homeIvCommentDialogAt;
    this.homeIvCommentDialogClose = homeIvCommentDialogClose;
    this.homeRvCommentDialog = homeRvCommentDialog;
    this.homeTvCommentInputSend = homeTvCommentInputSend;
    this.lin = lin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given layout params from a
    // parent; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCommentDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. With true, the inflater would return the
    // parent instead of the layout's own root, and bind would then search the wrong view. The
    // parent still supplies layout params here.
    View root = inflater.inflate(R.layout.home_comment_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, despite the @Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCommentDialogFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // view that was not found.
    int id;
    // Each step assigns id before its lookup and breaks on a null result. The only normal exit
    // from the block is the return, so reaching the code after the block always means a view was
    // missing.
    missingId: {
      id = R.id.home_comment_dialog_title;
      TextView homeCommentDialogTitle = rootView.findViewById(id);
      if (homeCommentDialogTitle == null) {
        break missingId;
      }

      id = R.id.home_et_comment_input;
      EditText homeEtCommentInput = rootView.findViewById(id);
      if (homeEtCommentInput == null) {
        break missingId;
      }

      id = R.id.home_iv_comment_dialog_at;
      ImageView homeIvCommentDialogAt = rootView.findViewById(id);
      if (homeIvCommentDialogAt == null) {
        break missingId;
      }

      id = R.id.home_iv_comment_dialog_close;
      ImageView homeIvCommentDialogClose = rootView.findViewById(id);
      if (homeIvCommentDialogClose == null) {
        break missingId;
      }

      id = R.id.home_rv_comment_dialog;
      RecyclerView homeRvCommentDialog = rootView.findViewById(id);
      if (homeRvCommentDialog == null) {
        break missingId;
      }

      id = R.id.home_tv_comment_input_send;
      TextView homeTvCommentInputSend = rootView.findViewById(id);
      if (homeTvCommentInputSend == null) {
        break missingId;
      }

      id = R.id.lin;
      View lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose top view is not a ConstraintLayout fails
      // with ClassCastException here.
      return new HomeCommentDialogFragmentBinding((ConstraintLayout) rootView,
          homeCommentDialogTitle, homeEtCommentInput, homeIvCommentDialogAt,
          homeIvCommentDialogClose, homeRvCommentDialog, homeTvCommentInputSend, lin);
    }
    // Example: if only the input field is absent, id still equals R.id.home_et_comment_input, and
    // getResourceName returns it in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
