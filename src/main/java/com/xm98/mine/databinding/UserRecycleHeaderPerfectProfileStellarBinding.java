/*
 * Binds the stellar profile header layout: inflate builds the view tree and passes it to bind,
 * which finds the title text view and the tag cloud by ID and stores them in final fields next to
 * the root, so callers reach them without repeated lookups.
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

public final class UserRecycleHeaderPerfectProfileStellarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTittle;

  @NonNull
  public final TagCloudView userTcvMyStellarHome;

  private UserRecycleHeaderPerfectProfileStellarBinding(@NonNull ConstraintLayout rootView,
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
  public static UserRecycleHeaderPerfectProfileStellarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleHeaderPerfectProfileStellarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so parent only lends layout parameters; attaching
    // happens through addView, which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_recycle_header_perfect_profile_stellar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleHeaderPerfectProfileStellarBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a null result breaks out of this block it names
    // the first missing view, and later views are not searched.
    missingId: {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new UserRecycleHeaderPerfectProfileStellarBinding((ConstraintLayout) rootView, tvTittle,
          userTcvMyStellarHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
