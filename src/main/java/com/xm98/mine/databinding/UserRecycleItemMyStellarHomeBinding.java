/*
 * Binds one hobby row under a ConstraintLayout root. The row holds an arrow image, a FlexboxLayout
 * for tag children, two text views and a divider. Both inflate overloads create the row from its
 * layout resource and end in bind. bind resolves the five children in a fixed order and fails
 * fast, naming the first id it cannot find. The fields are final, so a holder keeps pointing at
 * the tree it was bound to.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.xm98.mine.R;

public final class UserRecycleItemMyStellarHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * A FlexboxLayout that wraps its children onto new lines as space runs out, so tag views added
   * here flow across rows.
   */
  @NonNull
  public final FlexboxLayout userFblMyStellarHomeTag;

  @NonNull
  public final TextView userTvMyStellarHomeHobbyName;

  @NonNull
  public final TextView userTvMyStellarHomeTag;

  /**
   * Typed as a plain View, so only View methods such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View viewDivider;

  private UserRecycleItemMyStellarHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull FlexboxLayout userFblMyStellarHomeTag,
      @NonNull TextView userTvMyStellarHomeHobbyName, @NonNull TextView userTvMyStellarHomeTag,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.userFblMyStellarHomeTag = userFblMyStellarHomeTag;
    this.userTvMyStellarHomeHobbyName = userTvMyStellarHomeHobbyName;
    this.userTvMyStellarHomeTag = userTvMyStellarHomeTag;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecycleItemMyStellarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no LayoutParams are built for the row's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleItemMyStellarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so LayoutParams come from the parent. A true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.user_recycle_item_my_stellar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleItemMyStellarHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If several descendants share this generic id, findViewById returns the first match its
      // depth-first search meets, not necessarily the intended arrow.
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.user_fbl_my_stellar_home_tag;
      FlexboxLayout userFblMyStellarHomeTag = (FlexboxLayout) rootView.findViewById(id);
      if (userFblMyStellarHomeTag == null) {
        break missingId;
      }

      id = R.id.user_tv_my_stellar_home_hobby_name;
      TextView userTvMyStellarHomeHobbyName = (TextView) rootView.findViewById(id);
      if (userTvMyStellarHomeHobbyName == null) {
        break missingId;
      }

      id = R.id.user_tv_my_stellar_home_tag;
      TextView userTvMyStellarHomeTag = (TextView) rootView.findViewById(id);
      if (userTvMyStellarHomeTag == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Stored as a plain View with no subclass cast, but it is still null-checked, so a layout
      // without view_divider fails bind like any other missing child.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even after every lookup
      // succeeded.
      return new UserRecycleItemMyStellarHomeBinding((ConstraintLayout) rootView, ivArrow,
          userFblMyStellarHomeTag, userTvMyStellarHomeHobbyName, userTvMyStellarHomeTag,
          viewDivider);
    }
    // Example: if only the hobby name text is missing, the arrow and FlexboxLayout lookups succeed
    // and id holds R.id.user_tv_my_stellar_home_hobby_name. The tag text and divider are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
