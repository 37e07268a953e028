/*
 * Wraps the inflated user_activity_user_report layout and holds direct references to fourteen of
 * its child views plus the root LinearLayout. Callers either hand a LayoutInflater to one of the
 * inflate methods, which inflate the layout and pass its root to bind, or call bind on a view they
 * already have. bind looks up every child id once, in a fixed order, and builds the instance only
 * when all are found; otherwise it throws with the name of the first id that is absent. Every
 * field is final, so an instance stays tied to the hierarchy it was bound to.
 */
package com.xm98.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.R;
import com.xm98.common.ui.view.AddImageView;
import com.xm98.core.widget.radius.RadiusFrameLayout;
import com.xm98.core.widget.radius.RadiusTextView;

public final class UserActivityUserReportBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so any other
   * root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null because bind returns an instance only after each
   * findViewById result has been checked.
   */
  @NonNull
  public final AddImageView userAddimgReportPicture;

  @NonNull
  public final EditText userEtReportReportDesc;

  @NonNull
  public final RadiusFrameLayout userLlReportDesc;

  @NonNull
  public final TextView userTvReportAddBlack;

  @NonNull
  public final TextView userTvReportAdv;

  @NonNull
  public final TextView userTvReportFraud;

  @NonNull
  public final TextView userTvReportLimit;

  @NonNull
  public final TextView userTvReportOther;

  @NonNull
  public final TextView userTvReportReportPicture;

  @NonNull
  public final RadiusTextView userTvReportSubmit;

  @NonNull
  public final TextView userTvReportThreat;

  @NonNull
  public final TextView userTvReportVulgar;

  @NonNull
  public final TextView userTvReportWhy;

  @NonNull
  public final View userVReportSpace;

  /**
   * Private so that instances come only from bind, which supplies views already checked for null;
   * the arguments are stored unchanged in the matching fields.
   */
  private UserActivityUserReportBinding(@NonNull LinearLayout rootView,
      @NonNull AddImageView userAddimgReportPicture, @NonNull EditText userEtReportReportDesc,
      @NonNull RadiusFrameLayout userLlReportDesc, @NonNull TextView userTvReportAddBlack,
      @NonNull TextView userTvReportAdv, @NonNull TextView userTvReportFraud,
      @NonNull TextView userTvReportLimit, @NonNull TextView userTvReportOther,
      @NonNull TextView userTvReportReportPicture, @NonNull RadiusTextView userTvReportSubmit,
      @NonNull TextView userTvReportThreat, @NonNull TextView userTvReportVulgar,
      @NonNull TextView userTvReportWhy, @NonNull View userVReportSpace) {
    this.rootView = rootView;
    this.userAddimgReportPicture = userAddimgReportPicture;
    this.userEtReportReportDesc = userEtReportReportDesc;
    this.userLlReportDesc = userLlReportDesc;
    this.userTvReportAddBlack = userTvReportAddBlack;
    this.userTvReportAdv = userTvReportAdv;
    this.userTvReportFraud = userTvReportFraud;
    this.userTvReportLimit = userTvReportLimit;
    this.userTvReportOther = userTvReportOther;
    this.userTvReportReportPicture = userTvReportReportPicture;
    this.userTvReportSubmit = userTvReportSubmit;
    this.userTvReportThreat = userTvReportThreat;
    this.userTvReportVulgar = userTvReportVulgar;
    this.userTvReportWhy = userTvReportWhy;
    this.userVReportSpace = userVReportSpace;
  }

  /**
   * Returns the stored root on every call, the same view bind received, so it is the view to
   * attach or display.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent the root's layout params from the
   * layout file are not applied, and the view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static UserActivityUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is then called on it;
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static UserActivityUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout's own root
    // rather than parent, which is what bind needs; parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.user_activity_user_report, parent, false);
    // Attaching is done by hand after inflation, giving the same result as attachToRoot true while
    // keeping root pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id makes bind throw here, after the view may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the fourteen ids; findViewById also checks rootView
   * itself and returns the first match in traversal order, so a duplicated id binds to whichever
   * copy is found first.
   */
  @NonNull
  public static UserActivityUserReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in a fixed order, and a failure stops the search: if user_tv_report_adv is
    // absent, the four ids before it were found and the nine after it are never looked up.
    missingId: {
      id = R.id.user_addimg_report_picture;
      AddImageView userAddimgReportPicture = rootView.findViewById(id);
      if (userAddimgReportPicture == null) {
        break missingId;
      }

      id = R.id.user_et_report_report_desc;
      EditText userEtReportReportDesc = rootView.findViewById(id);
      if (userEtReportReportDesc == null) {
        break missingId;
      }

      id = R.id.user_ll_report_desc;
      RadiusFrameLayout userLlReportDesc = rootView.findViewById(id);
      if (userLlReportDesc == null) {
        break missingId;
      }

      id = R.id.user_tv_report_add_black;
      TextView userTvReportAddBlack = rootView.findViewById(id);
      if (userTvReportAddBlack == null) {
        break missingId;
      }

      id = R.id.user_tv_report_adv;
      TextView userTvReportAdv = rootView.findViewById(id);
      if (userTvReportAdv == null) {
        break missingId;
      }

      id = R.id.user_tv_report_fraud;
      TextView userTvReportFraud = rootView.findViewById(id);
      if (userTvReportFraud == null) {
        break missingId;
      }

      id = R.id.user_tv_report_limit;
      TextView userTvReportLimit = rootView.findViewById(id);
      if (userTvReportLimit == null) {
        break missingId;
      }

      id = R.id.user_tv_report_other;
      TextView userTvReportOther = rootView.findViewById(id);
      if (userTvReportOther == null) {
        break missingId;
      }

      id = R.id.user_tv_report_report_picture;
      TextView userTvReportReportPicture = rootView.findViewById(id);
      if (userTvReportReportPicture == null) {
        break missingId;
      }

      id = R.id.user_tv_report_submit;
      RadiusTextView userTvReportSubmit = rootView.findViewById(id);
      if (userTvReportSubmit == null) {
        break missingId;
      }

      id = R.id.user_tv_report_threat;
      TextView userTvReportThreat = rootView.findViewById(id);
      if (userTvReportThreat == null) {
        break missingId;
      }

      id = R.id.user_tv_report_vulgar;
      TextView userTvReportVulgar = rootView.findViewById(id);
      if (userTvReportVulgar == null) {
        break missingId;
      }

      id = R.id.user_tv_report_why;
      TextView userTvReportWhy = rootView.findViewById(id);
      if (userTvReportWhy == null) {
        break missingId;
      }

      id = R.id.user_v_report_space;
      View userVReportSpace = rootView.findViewById(id);
      if (userVReportSpace == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires rootView to be a
      // LinearLayout.
      return new UserActivityUserReportBinding((LinearLayout) rootView, userAddimgReportPicture,
          userEtReportReportDesc, userLlReportDesc, userTvReportAddBlack, userTvReportAdv,
          userTvReportFraud, userTvReportLimit, userTvReportOther, userTvReportReportPicture,
          userTvReportSubmit, userTvReportThreat, userTvReportVulgar, userTvReportWhy,
          userVReportSpace);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so in the example
    // above the message ends in id/user_tv_report_adv.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so a layout that lacks a required view
    // fails at binding time instead of on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
