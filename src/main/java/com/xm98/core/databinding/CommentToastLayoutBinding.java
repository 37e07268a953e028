/*
 * Binds the comment_toast_layout layout: a FrameLayout root holding a RadiusTextView with id
 * comment_toast_tv_message. inflate builds the tree and calls bind, which looks up that one view
 * and throws a NullPointerException naming the id if it is absent.
 */
package com.xm98.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.R;
import com.xm98.core.widget.radius.RadiusTextView;

public final class CommentToastLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView commentToastTvMessage;

  private CommentToastLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView commentToastTvMessage) {
    this.rootView = rootView;
    this.commentToastTvMessage = commentToastTvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attachToParent true needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.comment_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentToastLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    // With a single lookup, a break always reports comment_toast_tv_message; a view with that id
    // that is not a RadiusTextView throws ClassCastException at the assignment instead.
    missingId: {
      id = R.id.comment_toast_tv_message;
      RadiusTextView commentToastTvMessage = rootView.findViewById(id);
      if (commentToastTvMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CommentToastLayoutBinding((FrameLayout) rootView, commentToastTvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
