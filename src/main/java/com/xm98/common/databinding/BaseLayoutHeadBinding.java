/*
 * Binds the base_layout_head layout: a ConstraintLayout root, also exposed as baseClHead, holding
 * a dress SimpleDraweeView, a head ImageView and a RadiusFrameLayout border. bind casts the root,
 * then looks up each child by id in a fixed order. It fails on the first child absent from the
 * tree and names it in the exception.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.xm98.common.R;
import com.xm98.core.widget.radius.RadiusFrameLayout;

public final class BaseLayoutHeadBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout baseClHead;

  @NonNull
  public final SimpleDraweeView baseIvDress;

  @NonNull
  public final ImageView baseIvHead;

  @NonNull
  public final RadiusFrameLayout baseIvHeadBorder;

  private BaseLayoutHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout baseClHead, @NonNull SimpleDraweeView baseIvDress,
      @NonNull ImageView baseIvHead, @NonNull RadiusFrameLayout baseIvHeadBorder) {
    this.rootView = rootView;
    this.baseClHead = baseClHead;
    this.baseIvDress = baseIvDress;
    this.baseIvHead = baseIvHead;
    this.baseIvHeadBorder = baseIvHeadBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_layout_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutHeadBinding bind(@NonNull View rootView) {
    // id keeps the id of the first required view that is missing
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view,
    // so control falls through to the throw below; only a full set of views reaches the return.
    missingId: {
      ConstraintLayout baseClHead = (ConstraintLayout) rootView;

      // id is reassigned before each lookup; if both the dress and head views were missing, only
      // base_iv_dress would be reported because it is checked first.
      id = R.id.base_iv_dress;
      SimpleDraweeView baseIvDress = rootView.findViewById(id);
      if (baseIvDress == null) {
        break missingId;
      }

      id = R.id.base_iv_head;
      ImageView baseIvHead = rootView.findViewById(id);
      if (baseIvHead == null) {
        break missingId;
      }

      id = R.id.base_iv_head_border;
      RadiusFrameLayout baseIvHeadBorder = rootView.findViewById(id);
      if (baseIvHeadBorder == null) {
        break missingId;
      }

      return new BaseLayoutHeadBinding((ConstraintLayout) rootView, baseClHead, baseIvDress,
          baseIvHead, baseIvHeadBorder);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
