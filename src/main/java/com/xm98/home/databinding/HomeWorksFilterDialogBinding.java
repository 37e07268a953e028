/*
 * Holds typed references to the views of the home_works_filter_dialog layout: a
 * RadiusConstraintLayout root, three RadioButtons, a RadioGroup, a TextView and a plain View.
 * Callers inflate through either inflate method, which both delegate to bind, or bind a tree they
 * already have. bind resolves every child by ID in a fixed order. It either returns a holder with
 * all six fields set or throws naming the first ID it could not find.
 */
package com.xm98.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusConstraintLayout;
import com.xm98.home.R;

public final class HomeWorksFilterDialogBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadioButton homeRbWorksFilterSeeAll;

  @NonNull
  public final RadioButton homeRbWorksFilterSeeBoy;

  @NonNull
  public final RadioButton homeRbWorksFilterSeeGirl;

  @NonNull
  public final RadioGroup homeRgWorksFilterSee;

  @NonNull
  public final TextView homeTvWorksFilterCancel;

  @NonNull
  public final View homeVWorksFilterLine;

  /**
   * Only bind calls this constructor, and only after every lookup succeeded, so none of the public
   * fields is ever null.
   */
  private HomeWorksFilterDialogBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadioButton homeRbWorksFilterSeeAll, @NonNull RadioButton homeRbWorksFilterSeeBoy,
      @NonNull RadioButton homeRbWorksFilterSeeGirl, @NonNull RadioGroup homeRgWorksFilterSee,
      @NonNull TextView homeTvWorksFilterCancel, @NonNull View homeVWorksFilterLine) {
    this.rootView = rootView;
    this.homeRbWorksFilterSeeAll = homeRbWorksFilterSeeAll;
    this.homeRbWorksFilterSeeBoy = homeRbWorksFilterSeeBoy;
    this.homeRbWorksFilterSeeGirl = homeRbWorksFilterSeeGirl;
    this.homeRgWorksFilterSee = homeRgWorksFilterSee;
    this.homeTvWorksFilterCancel = homeTvWorksFilterCancel;
    this.homeVWorksFilterLine = homeVWorksFilterLine;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWorksFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root gets no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWorksFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_works_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWorksFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. If both the cancel TextView and the
      // line View are missing, the exception names only home_tv_works_filter_cancel.
      id = R.id.home_rb_works_filter_see_all;
      RadioButton homeRbWorksFilterSeeAll = rootView.findViewById(id);
      if (homeRbWorksFilterSeeAll == null) {
        break missingId;
      }

      id = R.id.home_rb_works_filter_see_boy;
      RadioButton homeRbWorksFilterSeeBoy = rootView.findViewById(id);
      if (homeRbWorksFilterSeeBoy == null) {
        break missingId;
      }

      id = R.id.home_rb_works_filter_see_girl;
      RadioButton homeRbWorksFilterSeeGirl = rootView.findViewById(id);
      if (homeRbWorksFilterSeeGirl == null) {
        break missingId;
      }

      id = R.id.home_rg_works_filter_see;
      RadioGroup homeRgWorksFilterSee = rootView.findViewById(id);
      if (homeRgWorksFilterSee == null) {
        break missingId;
      }

      id = R.id.home_tv_works_filter_cancel;
      TextView homeTvWorksFilterCancel = rootView.findViewById(id);
      if (homeTvWorksFilterCancel == null) {
        break missingId;
      }

      id = R.id.home_v_works_filter_line;
      View homeVWorksFilterLine = rootView.findViewById(id);
      if (homeVWorksFilterLine == null) {
        break missingId;
      }

      // The root is not looked up by ID but cast directly. Binding a view that is not a
      // RadiusConstraintLayout therefore fails with ClassCastException rather than with the
      // missing-view exception.
      return new HomeWorksFilterDialogBinding((RadiusConstraintLayout) rootView,
          homeRbWorksFilterSeeAll, homeRbWorksFilterSeeBoy, homeRbWorksFilterSeeGirl,
          homeRgWorksFilterSee, homeTvWorksFilterCancel, homeVWorksFilterLine);
    }
    // getResourceName turns the numeric ID kept in id into its full resource name, which reads
    // better in the crash message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
