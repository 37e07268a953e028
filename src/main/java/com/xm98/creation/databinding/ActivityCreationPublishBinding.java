/*
 * Binds the activity_creation_publish layout's fifteen views to fields beside its ConstraintLayout
 * root, among them an EditText, a RecyclerView, a ConstraintLayout Group and three plain View
 * fields. inflate builds the tree and hands the root to bind, which looks each view up by id in
 * field order. bind constructs the binding only when every view is found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.xm98.creation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusLinearLayout;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.creation.R;

public final class ActivityCreationPublishBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not a child looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtCreationWord;

  /**
   * A ConstraintLayout Group applies its own visibility to the views it references, so changing
   * groupCircle's visibility changes all of them at once.
   */
  @NonNull
  public final Group groupCircle;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RadiusLinearLayout llPublishPrivate;

  @NonNull
  public final RecyclerView rcvCircle;

  /**
   * Typed as a ConstraintLayout, not a TextView, so only layout methods are available on it here.
   */
  @NonNull
  public final ConstraintLayout tvActive;

  @NonNull
  public final TextView tvActiveNum;

  @NonNull
  public final TextView tvActiveTitle;

  @NonNull
  public final TextView tvCircleTitle;

  @NonNull
  public final TextView tvCircleTitleTips;

  @NonNull
  public final RadiusTextView tvCreationPublish;

  /**
   * This field and the next two are typed as plain View. Any view class with their ids is
   * accepted, so no cast on them can fail.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  private ActivityCreationPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtCreationWord, @NonNull Group groupCircle, @NonNull ImageView imageView2,
      @NonNull ImageView imgBack, @NonNull RadiusLinearLayout llPublishPrivate,
      @NonNull RecyclerView rcvCircle, @NonNull ConstraintLayout tvActive,
      @NonNull TextView tvActiveNum, @NonNull TextView tvActiveTitle,
      @NonNull TextView tvCircleTitle, @NonNull TextView tvCircleTitleTips,
      @NonNull RadiusTextView tvCreationPublish, @NonNull View viewDivider,
      @NonNull View viewDivider2, @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.edtCreationWord = edtCreationWord;
    this.groupCircle = groupCircle;
    this.imageView2 = imageView2;
    this.imgBack = imgBack;
    this.llPublishPrivate = llPublishPrivate;
    this.rcvCircle = rcvCircle;
    this.tvActive = tvActive;
    this.tvActiveNum = tvActiveNum;
    this.tvActiveTitle = tvActiveTitle;
    this.tvCircleTitle = tvCircleTitle;
    this.tvCircleTitleTips = tvCircleTitleTips;
    this.tvCreationPublish = tvCreationPublish;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreationPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller supplies placement and layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreationPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params built for parent while keeping
    // the returned view as the layout's own root, which bind requires. Attaching follows only when
    // asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_creation_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreationPublishBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // A break from any lookup jumps past the return to the throw, so the remaining lookups are
    // skipped once one fails.
    missingId: {
      id = R.id.edt_creation_word;
      EditText edtCreationWord = rootView.findViewById(id);
      if (edtCreationWord == null) {
        break missingId;
      }

      id = R.id.group_circle;
      Group groupCircle = rootView.findViewById(id);
      if (groupCircle == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_publish_private;
      RadiusLinearLayout llPublishPrivate = rootView.findViewById(id);
      if (llPublishPrivate == null) {
        break missingId;
      }

      id = R.id.rcv_circle;
      RecyclerView rcvCircle = rootView.findViewById(id);
      if (rcvCircle == null) {
        break missingId;
      }

      id = R.id.tv_active;
      ConstraintLayout tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_active_num;
      TextView tvActiveNum = rootView.findViewById(id);
      if (tvActiveNum == null) {
        break missingId;
      }

      id = R.id.tv_active_title;
      TextView tvActiveTitle = rootView.findViewById(id);
      if (tvActiveTitle == null) {
        break missingId;
      }

      id = R.id.tv_circle_title;
      TextView tvCircleTitle = rootView.findViewById(id);
      if (tvCircleTitle == null) {
        break missingId;
      }

      id = R.id.tv_circle_title_tips;
      TextView tvCircleTitleTips = rootView.findViewById(id);
      if (tvCircleTitleTips == null) {
        break missingId;
      }

      id = R.id.tv_creation_publish;
      RadiusTextView tvCreationPublish = rootView.findViewById(id);
      if (tvCreationPublish == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider_3;
      View viewDivider3 = rootView.findViewById(id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views; the root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityCreationPublishBinding((ConstraintLayout) rootView, edtCreationWord,
          groupCircle, imageView2, imgBack, llPublishPrivate, rcvCircle, tvActive, tvActiveNum,
          tvActiveTitle, tvCircleTitle, tvCircleTitleTips, tvCreationPublish, viewDivider,
          viewDivider2, viewDivider3);
    }
    // Builds the message from the id that failed, expanded to its full resource name, and throws
    // NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
