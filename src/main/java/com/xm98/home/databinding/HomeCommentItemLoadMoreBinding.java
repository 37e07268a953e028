/*
 * Binds the root of home_comment_item_load_more to three children: the TextView
 * homeTvCircleSelectItemName, the View lin and the ImageView textView6. inflate builds the root
 * and passes it to bind. bind checks each id in that order and throws a NullPointerException
 * naming the first one missing. The root is cast to ConstraintLayout.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.home.R;

public final class HomeCommentItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView homeTvCircleSelectItemName;

  /**
   * Kept as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lin;

  /**
   * Declared as ImageView, so the view with id textView6 must be an ImageView or a subclass of it,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView textView6;

  /**
   * Private; reached only from bind once all three lookups have succeeded.
   */
  private HomeCommentItemLoadMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView homeTvCircleSelectItemName, @NonNull View lin,
      @NonNull ImageView textView6) {
    this.rootView = rootView;
    this.homeTvCircleSelectItemName = homeTvCircleSelectItemName;
    this.lin = lin;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCommentItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCommentItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is left to the explicit addView below,
    // so the inflater returns the item root itself.
    View root = inflater.inflate(R.layout.home_comment_item_load_more, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCommentItemLoadMoreBinding bind(@NonNull View rootView) {
    // Holds the most recent id looked up, which the error path reports.
    int id;
    missingId: {
      id = R.id.home_tv_circle_select_item_name;
      TextView homeTvCircleSelectItemName = rootView.findViewById(id);
      if (homeTvCircleSelectItemName == null) {
        break missingId;
      }

      id = R.id.lin;
      View lin = rootView.findViewById(id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.textView6;
      ImageView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // The unchecked cast of the root throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new HomeCommentItemLoadMoreBinding((ConstraintLayout) rootView,
          homeTvCircleSelectItemName, lin, textView6);
    }
    // Example: if lin is absent, id is R.id.lin when the break occurs, so the message names lin
    // and textView6 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
