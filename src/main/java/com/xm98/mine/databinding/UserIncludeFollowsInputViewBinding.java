/*
 * Binds the single confirm view of user_include_follows_input_view, whose views are inflated
 * straight into a caller's container, which then serves as the binding's root.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class UserIncludeFollowsInputViewBinding implements ViewBinding {
  /**
   * Holds the container given to bind, typed only as View because its class depends on the caller.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadiusTextView userFollowSearchConfirm;

  private UserIncludeFollowsInputViewBinding(@NonNull View rootView,
      @NonNull RadiusTextView userFollowSearchConfirm) {
    this.rootView = rootView;
    this.userFollowSearchConfirm = userFollowSearchConfirm;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserIncludeFollowsInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are added into it and it becomes the root; a
    // null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.user_include_follows_input_view, parent);
    // Binding parent means getRoot returns the caller's container, not a view created by this
    // call.
    return bind(parent);
  }

  @NonNull
  public static UserIncludeFollowsInputViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.user_follow_search_confirm;
      RadiusTextView userFollowSearchConfirm = rootView.findViewById(id);
      if (userFollowSearchConfirm == null) {
        break missingId;
      }

      // The root is kept as a plain View with no cast, so a container of any type can be bound.
      return new UserIncludeFollowsInputViewBinding(rootView, userFollowSearchConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
