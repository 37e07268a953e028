/*
 * Binds the root of home_comment_input_dialog to four typed fields: the EditText
 * homeCommentInputDialogContent, the root itself under a second name, the ImageView
 * homeIvCommentInputDialogAt and the TextView homeTvCommentInputSend. Both inflate overloads build
 * the root and pass it to bind. bind looks up the three child views by id in order and throws a
 * NullPointerException naming the first id it cannot find. The top view of the layout has to be a
 * ConstraintLayout, because bind casts it.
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

import androidx.viewbinding.ViewBinding;

import com.xm98.home.R;

public final class HomeCommentInputDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText homeCommentInputDialogContent;

  /**
   * The same object as rootView, not a child view: bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout homeCommentInputRoot;

  @NonNull
  public final ImageView homeIvCommentInputDialogAt;

  @NonNull
  public final TextView homeTvCommentInputSend;

  /**
   * Private; bind is the only caller, and it passes only views it has checked.
   */
  private HomeCommentInputDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText homeCommentInputDialogContent,
      @NonNull ConstraintLayout homeCommentInputRoot,
      @NonNull ImageView homeIvCommentInputDialogAt, @NonNull TextView homeTvCommentInputSend) {
    this.rootView = rootView;
    this.homeCommentInputDialogContent = homeCommentInputDialogContent;
    this.homeCommentInputRoot = homeCommentInputRoot;
    this.homeIvCommentInputDialogAt = homeIvCommentInputDialogAt;
    this.homeTvCommentInputSend = homeTvCommentInputSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCommentInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root for bind to
    // search. Any attaching happens in the addView call below.
    View root = inflater.inflate(R.layout.home_comment_input_dialog, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCommentInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step below jumps past the return to the error path, carrying the failing
    // id.
    missingId: {
      id = R.id.home_comment_input_dialog_content;
      EditText homeCommentInputDialogContent = rootView.findViewById(id);
      if (homeCommentInputDialogContent == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is the view itself. A root of another type
      // throws ClassCastException rather than taking the missing-id path.
      ConstraintLayout homeCommentInputRoot = (ConstraintLayout) rootView;

      id = R.id.home_iv_comment_input_dialog_at;
      ImageView homeIvCommentInputDialogAt = rootView.findViewById(id);
      if (homeIvCommentInputDialogAt == null) {
        break missingId;
      }

      id = R.id.home_tv_comment_input_send;
      TextView homeTvCommentInputSend = rootView.findViewById(id);
      if (homeTvCommentInputSend == null) {
        break missingId;
      }

      return new HomeCommentInputDialogBinding((ConstraintLayout) rootView,
          homeCommentInputDialogContent, homeCommentInputRoot, homeIvCommentInputDialogAt,
          homeTvCommentInputSend);
    }
    // Example: if only the send view is absent, id holds R.id.home_tv_comment_input_send, the last
    // value assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
