/*
 * Binds the user_activity_identity_auth_result layout, whose root is a ConstraintLayout, into
 * twenty-three public final fields covering dividers, groups, spacers, text views, edit fields,
 * buttons and an included toolbar. Both inflate overloads go through bind, which resolves the
 * children one after another in the same alphabetical order as the fields and either returns a
 * fully populated instance or throws naming the first id it could not find. The included toolbar
 * is not kept as a view: its root is located by id and handed to BaseIncludeToolbarBinding.bind,
 * and that binding is stored instead. Callers reach every view through these fields and the root
 * through getRoot.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.databinding.BaseIncludeToolbarBinding;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class UserActivityIdentityAuthResultBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dividerName and dividerNum are typed as plain View, so bind accepts any view class under those
   * ids.
   */
  @NonNull
  public final View dividerName;

  @NonNull
  public final View dividerNum;

  /**
   * Both Group fields are ConstraintLayout helpers rather than containers, yet they are required
   * like any other view, so a layout without either id fails bind.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupIdManually;

  @NonNull
  public final ImageView ivIdManuallyEmpty;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final LinearLayout layoutNum;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  /**
   * Holds the included toolbar's own binding, not a view; the toolbar's views are reached through
   * this object.
   */
  @NonNull
  public final BaseIncludeToolbarBinding toolBar;

  @NonNull
  public final TextView tvIdManuallyEmptySubTitle;

  @NonNull
  public final TextView tvIdManuallyEmptyTitle;

  @NonNull
  public final RadiusTextView userBtnIdentityAuthManually;

  @NonNull
  public final RadiusTextView userBtnIdentityFaceRecognition;

  @NonNull
  public final EditText userEdtIdentityName;

  @NonNull
  public final EditText userEdtIdentityNum;

  @NonNull
  public final LinearLayout userLayoutIdentity;

  @NonNull
  public final LinearLayout userLlIdentityUnderReview;

  @NonNull
  public final TextView userTvIdentifyIdType;

  @NonNull
  public final TextView userTvIdentifyName;

  @NonNull
  public final TextView userTvIdentifyNum;

  /**
   * Arguments arrive from bind in field order and are stored as is; nothing here checks them, so
   * the non-null guarantee comes only from bind.
   */
  private UserActivityIdentityAuthResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerName, @NonNull View dividerNum, @NonNull Group group,
      @NonNull Group groupIdManually, @NonNull ImageView ivIdManuallyEmpty,
      @NonNull FrameLayout layout1, @NonNull LinearLayout layoutNum, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll2, @NonNull Space space1, @NonNull Space space2,
      @NonNull BaseIncludeToolbarBinding toolBar, @NonNull TextView tvIdManuallyEmptySubTitle,
      @NonNull TextView tvIdManuallyEmptyTitle,
      @NonNull RadiusTextView userBtnIdentityAuthManually,
      @NonNull RadiusTextView userBtnIdentityFaceRecognition,
      @NonNull EditText userEdtIdentityName, @NonNull EditText userEdtIdentityNum,
      @NonNull LinearLayout userLayoutIdentity, @NonNull LinearLayout userLlIdentityUnderReview,
      @NonNull TextView userTvIdentifyIdType, @NonNull TextView userTvIdentifyName,
      @NonNull TextView userTvIdentifyNum) {
    this.rootView = rootView;
    this.dividerName = dividerName;
    this.dividerNum = dividerNum;
    this.group = group;
    this.groupIdManually = groupIdManually;
    this.ivIdManuallyEmpty = ivIdManuallyEmpty;
    this.layout1 = layout1;
    this.layoutNum = layoutNum;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.space1 = space1;
    this.space2 = space2;
    this.toolBar = toolBar;
    this.tvIdManuallyEmptySubTitle = tvIdManuallyEmptySubTitle;
    this.tvIdManuallyEmptyTitle = tvIdManuallyEmptyTitle;
    this.userBtnIdentityAuthManually = userBtnIdentityAuthManually;
    this.userBtnIdentityFaceRecognition = userBtnIdentityFaceRecognition;
    this.userEdtIdentityName = userEdtIdentityName;
    this.userEdtIdentityNum = userEdtIdentityNum;
    this.userLayoutIdentity = userLayoutIdentity;
    this.userLlIdentityUnderReview = userLlIdentityUnderReview;
    this.userTvIdentifyIdType = userTvIdentifyIdType;
    this.userTvIdentifyName = userTvIdentifyName;
    this.userTvIdentifyNum = userTvIdentifyNum;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant ConstraintLayout return so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityIdentityAuthResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has no parent to build layout params from for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityIdentityAuthResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root rather than the parent reaches bind;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.user_activity_identity_auth_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityIdentityAuthResultBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break leaves it pointing at the
    // missing view.
    int id;
    // Twenty-three lookups run in order and the first null breaks to the throw, so later views are
    // never searched; for example, a layout lacking both space_2 and toolBar reports only space_2.
    missingId: {
      id = R.id.divider_name;
      View dividerName = rootView.findViewById(id);
      if (dividerName == null) {
        break missingId;
      }

      id = R.id.divider_num;
      View dividerNum = rootView.findViewById(id);
      if (dividerNum == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_id_manually;
      Group groupIdManually = rootView.findViewById(id);
      if (groupIdManually == null) {
        break missingId;
      }

      id = R.id.iv_id_manually_empty;
      ImageView ivIdManuallyEmpty = rootView.findViewById(id);
      if (ivIdManuallyEmpty == null) {
        break missingId;
      }

      id = R.id.layout_1;
      FrameLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_num;
      LinearLayout layoutNum = rootView.findViewById(id);
      if (layoutNum == null) {
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout ll1 = rootView.findViewById(id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout ll2 = rootView.findViewById(id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.space_1;
      Space space1 = rootView.findViewById(id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.space_2;
      Space space2 = rootView.findViewById(id);
      if (space2 == null) {
        break missingId;
      }

      // toolBar is fetched as a plain View and checked before binding, so a missing include is
      // reported here under the toolBar id.
      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The include's root, found under the include's id, is handed to the toolbar's own bind; any
      // exception it raises propagates out of this method.
      BaseIncludeToolbarBinding binding_toolBar = BaseIncludeToolbarBinding.bind(toolBar);

      id = R.id.tv_id_manually_empty_sub_title;
      TextView tvIdManuallyEmptySubTitle = rootView.findViewById(id);
      if (tvIdManuallyEmptySubTitle == null) {
        break missingId;
      }

      id = R.id.tv_id_manually_empty_title;
      TextView tvIdManuallyEmptyTitle = rootView.findViewById(id);
      if (tvIdManuallyEmptyTitle == null) {
        break missingId;
      }

      id = R.id.user_btn_identity_auth_manually;
      RadiusTextView userBtnIdentityAuthManually = rootView.findViewById(id);
      if (userBtnIdentityAuthManually == null) {
        break missingId;
      }

      id = R.id.user_btn_identity_face_recognition;
      RadiusTextView userBtnIdentityFaceRecognition = rootView.findViewById(id);
      if (userBtnIdentityFaceRecognition == null) {
        break missingId;
      }

      id = R.id.user_edt_identity_name;
      EditText userEdtIdentityName = rootView.findViewById(id);
      if (userEdtIdentityName == null) {
        break missingId;
      }

      id = R.id.user_edt_identity_num;
      EditText userEdtIdentityNum = rootView.findViewById(id);
      if (userEdtIdentityNum == null) {
        break missingId;
      }

      id = R.id.user_layout_identity;
      LinearLayout userLayoutIdentity = rootView.findViewById(id);
      if (userLayoutIdentity == null) {
        break missingId;
      }

      id = R.id.user_ll_identity_under_review;
      LinearLayout userLlIdentityUnderReview = rootView.findViewById(id);
      if (userLlIdentityUnderReview == null) {
        break missingId;
      }

      id = R.id.user_tv_identify_id_type;
      TextView userTvIdentifyIdType = rootView.findViewById(id);
      if (userTvIdentifyIdType == null) {
        break missingId;
      }

      id = R.id.user_tv_identify_name;
      TextView userTvIdentifyName = rootView.findViewById(id);
      if (userTvIdentifyName == null) {
        break missingId;
      }

      id = R.id.user_tv_identify_num;
      TextView userTvIdentifyNum = rootView.findViewById(id);
      if (userTvIdentifyNum == null) {
        break missingId;
      }

      // The root is cast without its own lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException only after every child was found.
      return new UserActivityIdentityAuthResultBinding((ConstraintLayout) rootView, dividerName,
          dividerNum, group, groupIdManually, ivIdManuallyEmpty, layout1, layoutNum, ll1, ll2,
          space1, space2, binding_toolBar, tvIdManuallyEmptySubTitle, tvIdManuallyEmptyTitle,
          userBtnIdentityAuthManually, userBtnIdentityFaceRecognition, userEdtIdentityName,
          userEdtIdentityNum, userLayoutIdentity, userLlIdentityUnderReview, userTvIdentifyIdType,
          userTvIdentifyName, userTvIdentifyNum);
    }
    // getResourceName turns the numeric id into package:type/name form for the message, for
    // example ending in id/user_tv_identify_num when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
