/*
 * Holds typed references to the title text and the TagCloudView of
 * user_recycle_header_my_stellar_home. Instances are built by inflate or by bind on an existing
 * tree whose root is a ConstraintLayout.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.mine.R;
import com.xm98.mine.widget.tagcloud.TagCloudView;

public final class UserRecycleHeaderMyStellarHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final TagCloudView userTcvMyStellarHome;

  private UserRecycleHeaderMyStellarHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTittle, @NonNull TagCloudView userTcvMyStellarHome) {
    this.rootView = rootView;
    this.tvTittle = tvTittle;
    this.userTcvMyStellarHome = userTcvMyStellarHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecycleHeaderMyStellarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleHeaderMyStellarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching later through addView keeps root as the layout's own top
    // view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.user_recycle_header_my_stellar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleHeaderMyStellarHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // tv_tittle is checked first; if it is absent, the break leaves id there and
      // user_tcv_my_stellar_home is never looked up.
      id = R.id.tv_tittle;
      TextView tvTittle = rootView.findViewById(id);
      if (tvTittle == null) {
        break missingId;
      }

      id = R.id.user_tcv_my_stellar_home;
      TagCloudView userTcvMyStellarHome = rootView.findViewById(id);
      if (userTcvMyStellarHome == null) {
        break missingId;
      }

      // Reached only after both views were found; the root must be a ConstraintLayout or this cast
      // throws.
      return new UserRecycleHeaderMyStellarHomeBinding((ConstraintLayout) rootView, tvTittle,
          userTcvMyStellarHome);
    }
    // Resolves the id to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
