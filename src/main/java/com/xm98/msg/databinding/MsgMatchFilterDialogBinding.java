/*
 * Wraps an inflated layout whose root is a ConstraintLayout and holds direct references to eleven
 * views inside it, so callers use fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind, which does every lookup once and builds the instance through the private
 * constructor. Fields never change after construction, and each is non-null because bind throws
 * rather than return when a lookup fails.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.msg.R;

public final class MsgMatchFilterDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the exact view passed to bind, and every other field is a view
   * found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView btnSave;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgSwitch;

  @NonNull
  public final RadioButton rvClose;

  @NonNull
  public final RadioButton rvFemale;

  @NonNull
  public final RadioButton rvMale;

  @NonNull
  public final RadioButton rvOpen;

  @NonNull
  public final RadioButton rvUndefine;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way to get an instance; it stores its arguments unchecked
   * because bind has already verified each one.
   */
  private MsgMatchFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView btnSave, @NonNull RadioGroup rgGender, @NonNull RadioGroup rgSwitch,
      @NonNull RadioButton rvClose, @NonNull RadioButton rvFemale, @NonNull RadioButton rvMale,
      @NonNull RadioButton rvOpen, @NonNull RadioButton rvUndefine, @NonNull TextView tvSwitch,
      @NonNull TextView tvTarget, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.rgGender = rgGender;
    this.rgSwitch = rgSwitch;
    this.rvClose = rvClose;
    this.rvFemale = rvFemale;
    this.rvMale = rvMale;
    this.rvOpen = rvOpen;
    this.rvUndefine = rvUndefine;
    this.tvSwitch = tvSwitch;
    this.tvTarget = tvTarget;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgMatchFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a container, and the caller must
    // add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgMatchFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than parent, while a non-null
    // parent still supplies layout params for it; attachment happens below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.msg_match_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgMatchFilterDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // On a break, id still holds the ID of the failed lookup: if btn_save and rg_gender resolve
    // but rg_switch does not, id is R.id.rg_switch when control reaches the throw.
    missingId: {
      id = R.id.btn_save;
      RadiusTextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rg_gender;
      RadioGroup rgGender = rootView.findViewById(id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rg_switch;
      RadioGroup rgSwitch = rootView.findViewById(id);
      if (rgSwitch == null) {
        break missingId;
      }

      id = R.id.rv_close;
      RadioButton rvClose = rootView.findViewById(id);
      if (rvClose == null) {
        break missingId;
      }

      id = R.id.rv_female;
      RadioButton rvFemale = rootView.findViewById(id);
      if (rvFemale == null) {
        break missingId;
      }

      id = R.id.rv_male;
      RadioButton rvMale = rootView.findViewById(id);
      if (rvMale == null) {
        break missingId;
      }

      id = R.id.rv_open;
      RadioButton rvOpen = rootView.findViewById(id);
      if (rvOpen == null) {
        break missingId;
      }

      id = R.id.rv_undefine;
      RadioButton rvUndefine = rootView.findViewById(id);
      if (rvUndefine == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_target;
      TextView tvTarget = rootView.findViewById(id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new MsgMatchFilterDialogBinding((ConstraintLayout) rootView, btnSave, rgGender,
          rgSwitch, rvClose, rvFemale, rvMale, rvOpen, rvUndefine, tvSwitch, tvTarget, tvTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
