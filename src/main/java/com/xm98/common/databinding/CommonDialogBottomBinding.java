/*
 * Binds the common_dialog_bottom layout: a RadiusLinearLayout root that holds a RecyclerView and a
 * cancel TextView. inflate creates the tree and passes it to bind. bind requires both children and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.core.widget.radius.RadiusLinearLayout;

public final class CommonDialogBottomBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final RecyclerView commonRvBottom;

  @NonNull
  public final TextView commonTvBottomCancel;

  private CommonDialogBottomBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull RecyclerView commonRvBottom, @NonNull TextView commonTvBottomCancel) {
    this.rootView = rootView;
    this.commonRvBottom = commonRvBottom;
    this.commonTvBottomCancel = commonTvBottomCancel;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only provides layout params. The explicit addView
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If neither child exists, id still holds common_rv_bottom when
    // the block is left, so only that ID is reported.
    missingId: {
      id = R.id.common_rv_bottom;
      RecyclerView commonRvBottom = rootView.findViewById(id);
      if (commonRvBottom == null) {
        break missingId;
      }

      id = R.id.common_tv_bottom_cancel;
      TextView commonTvBottomCancel = rootView.findViewById(id);
      if (commonTvBottomCancel == null) {
        break missingId;
      }

      // The root cast comes after both children are found, so a missing child is reported before a
      // wrong root type would be.
      return new CommonDialogBottomBinding((RadiusLinearLayout) rootView, commonRvBottom,
          commonTvBottomCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
