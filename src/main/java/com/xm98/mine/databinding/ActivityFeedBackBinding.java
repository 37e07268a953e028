/*
 * Binds the activity_feed_back layout to an AddImageView, two EditText fields, a TextView, a
 * RadiusTextView and an included toolbar, each held in a final field. inflate builds the tree and
 * passes it to bind. bind finds each id in order and throws with the name of the first one that is
 * absent. Otherwise it builds the binding. The toolbar is stored as its own binding object, made
 * from the included view, rather than as a plain view.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.common.ui.view.AddImageView;
import com.xm98.core.databinding.BaseIncludeToolbarBinding;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddImageView userAivFeedbackPicture;

  @NonNull
  public final EditText userEtFeedbackContact;

  @NonNull
  public final EditText userEtFeedbackQuestionDesc;

  /**
   * Holds the nested binding for the included layout, not a view; the included view found by bind
   * is the one passed to its bind method.
   */
  @NonNull
  public final BaseIncludeToolbarBinding userFeedbackToobar;

  @NonNull
  public final TextView userTvFeedbackLimit;

  @NonNull
  public final RadiusTextView userTvFeedbackSubmit;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull AddImageView userAivFeedbackPicture, @NonNull EditText userEtFeedbackContact,
      @NonNull EditText userEtFeedbackQuestionDesc,
      @NonNull BaseIncludeToolbarBinding userFeedbackToobar, @NonNull TextView userTvFeedbackLimit,
      @NonNull RadiusTextView userTvFeedbackSubmit) {
    this.rootView = rootView;
    this.userAivFeedbackPicture = userAivFeedbackPicture;
    this.userEtFeedbackContact = userEtFeedbackContact;
    this.userEtFeedbackQuestionDesc = userEtFeedbackQuestionDesc;
    this.userFeedbackToobar = userFeedbackToobar;
    this.userTvFeedbackLimit = userTvFeedbackLimit;
    this.userTvFeedbackSubmit = userTvFeedbackSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated root, not the parent, is returned; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id is written before each lookup, so a break leaves it naming the missing view; if
      // user_et_feedback_contact is absent, id holds that id and the toolbar and later lookups are
      // skipped.
      id = R.id.user_aiv_feedback_picture;
      AddImageView userAivFeedbackPicture = rootView.findViewById(id);
      if (userAivFeedbackPicture == null) {
        break missingId;
      }

      id = R.id.user_et_feedback_contact;
      EditText userEtFeedbackContact = rootView.findViewById(id);
      if (userEtFeedbackContact == null) {
        break missingId;
      }

      id = R.id.user_et_feedback_question_desc;
      EditText userEtFeedbackQuestionDesc = rootView.findViewById(id);
      if (userEtFeedbackQuestionDesc == null) {
        break missingId;
      }

      id = R.id.user_feedback_toobar;
      // findViewById on the include's id returns the root of the included layout; this check only
      // catches its absence before the nested binding is made.
      View userFeedbackToobar = rootView.findViewById(id);
      if (userFeedbackToobar == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates unchanged and does not go through the
      // missing-view message below.
      BaseIncludeToolbarBinding binding_userFeedbackToobar = BaseIncludeToolbarBinding.bind(userFeedbackToobar);

      id = R.id.user_tv_feedback_limit;
      TextView userTvFeedbackLimit = rootView.findViewById(id);
      if (userTvFeedbackLimit == null) {
        break missingId;
      }

      id = R.id.user_tv_feedback_submit;
      RadiusTextView userTvFeedbackSubmit = rootView.findViewById(id);
      if (userTvFeedbackSubmit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityFeedBackBinding((LinearLayout) rootView, userAivFeedbackPicture,
          userEtFeedbackContact, userEtFeedbackQuestionDesc, binding_userFeedbackToobar,
          userTvFeedbackLimit, userTvFeedbackSubmit);
    }
    // Runs only after a break, so id names the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
