/*
 * Binds one row of the publish-action list, whose root is a ConstraintLayout holding a detail
 * text, a title text and a divider. Inflate builds the row from its layout. It can take the parent
 * only for layout params, which suits list items that the list attaches itself. bind then checks
 * each child by ID and packs all of them into one immutable holder. Any missing child stops
 * binding with an exception naming its ID.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.creation.R;

public final class CreationRecycleItemPublishActionSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creationTvActionDetail;

  @NonNull
  public final TextView creationTvActionTitle;

  @NonNull
  public final View viewDivider;

  private CreationRecycleItemPublishActionSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creationTvActionDetail, @NonNull TextView creationTvActionTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.creationTvActionDetail = creationTvActionDetail;
    this.creationTvActionTitle = creationTvActionTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreationRecycleItemPublishActionSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the row's root gets no layout params from a container at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreationRecycleItemPublishActionSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the list as parent with the flag false lets the row pick up the list's layout params
    // without being added to it. The list itself takes care of adding the row.
    View root = inflater.inflate(R.layout.creation_recycle_item_publish_action_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreationRecycleItemPublishActionSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The detail text is looked up before the title. If a row layout lacks both, the error names
      // creation_tv_action_detail.
      id = R.id.creation_tv_action_detail;
      TextView creationTvActionDetail = rootView.findViewById(id);
      if (creationTvActionDetail == null) {
        break missingId;
      }

      id = R.id.creation_tv_action_title;
      TextView creationTvActionTitle = rootView.findViewById(id);
      if (creationTvActionTitle == null) {
        break missingId;
      }

      // The divider is fetched as a plain View, so any view type carrying this ID satisfies the
      // lookup.
      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast only after all three lookups have passed. A wrong root type therefore
      // surfaces last, as ClassCastException.
      return new CreationRecycleItemPublishActionSelectBinding((ConstraintLayout) rootView,
          creationTvActionDetail, creationTvActionTitle, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
