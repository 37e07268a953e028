/*
 * Binds the common_dialog_share layout: a ConstraintLayout root holding a close ImageView, a
 * RecyclerView and a title TextView. inflate creates the tree and passes its root to bind. bind
 * requires each of the three children and throws a NullPointerException naming the first one not
 * found.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;

public final class CommonDialogShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView commonIvDialogBtClose;

  @NonNull
  public final RecyclerView commonRvShare;

  @NonNull
  public final TextView commonTvShareTitle;

  private CommonDialogShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView commonIvDialogBtClose, @NonNull RecyclerView commonRvShare,
      @NonNull TextView commonTvShareTitle) {
    this.rootView = rootView;
    this.commonIvDialogBtClose = commonIvDialogBtClose;
    this.commonRvShare = commonRvShare;
    this.commonTvShareTitle = commonTvShareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. Attaching is done by the
    // explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogShareBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go close button, list, then title. id is updated before each one, so a break reports
    // the earliest missing view in that order.
    missingId: {
      id = R.id.common_iv_dialog_bt_close;
      ImageView commonIvDialogBtClose = rootView.findViewById(id);
      if (commonIvDialogBtClose == null) {
        break missingId;
      }

      id = R.id.common_rv_share;
      RecyclerView commonRvShare = rootView.findViewById(id);
      if (commonRvShare == null) {
        break missingId;
      }

      id = R.id.common_tv_share_title;
      TextView commonTvShareTitle = rootView.findViewById(id);
      if (commonTvShareTitle == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a wrong root type
      // surfaces as ClassCastException, not as a missing ID.
      return new CommonDialogShareBinding((ConstraintLayout) rootView, commonIvDialogBtClose,
          commonRvShare, commonTvShareTitle);
    }
    // getResourceName gives the package:type/entry form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
