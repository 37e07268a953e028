/*
 * Binds the user_dialog_account_detail_instruction layout: a ConstraintLayout root that holds one
 * required TextView. Both inflate overloads inflate that layout and end in bind. bind finds the
 * TextView by id and builds the binding, or throws if the TextView is absent.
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

public final class UserDialogAccountDetailInstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView userTvAccountDetailInstrutionAction;

  private UserDialogAccountDetailInstructionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView userTvAccountDetailInstrutionAction) {
    this.rootView = rootView;
    this.userTvAccountDetailInstrutionAction = userTvAccountDetailInstrutionAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDialogAccountDetailInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDialogAccountDetailInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_dialog_account_detail_instruction, parent, false);
    // The inflater itself never attaches, so parent must be non-null here when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDialogAccountDetailInstructionBinding bind(@NonNull View rootView) {
    // The lookup breaks out with the id of the missing view.
    int id;
    // The block holds just one lookup, so after a break the id is always
    // user_tv_account_detail_instrution_action.
    missingId: {
      id = R.id.user_tv_account_detail_instrution_action;
      TextView userTvAccountDetailInstrutionAction = rootView.findViewById(id);
      if (userTvAccountDetailInstrutionAction == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new UserDialogAccountDetailInstructionBinding((ConstraintLayout) rootView,
          userTvAccountDetailInstrutionAction);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
