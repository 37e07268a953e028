/*
 * Binds the msg_long_click_menu_dialog layout, rooted at a LinearLayout, to three TextViews and
 * two plain Views. The no-parent inflate delegates to the three-argument one, which inflates
 * unattached, adds the root to parent only when asked, and calls bind. bind finds the five views
 * by id under the root and either builds the binding or throws on the first id it cannot find.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;

public final class MsgLongClickMenuDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgTvMenuDialogCopy;

  @NonNull
  public final TextView msgTvMenuDialogDel;

  @NonNull
  public final TextView msgTvMenuDialogRecall;

  /**
   * view1 and view2 are held as plain Views, so bind accepts whatever view type carries these ids.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private MsgLongClickMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgTvMenuDialogCopy, @NonNull TextView msgTvMenuDialogDel,
      @NonNull TextView msgTvMenuDialogRecall, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.msgTvMenuDialogCopy = msgTvMenuDialogCopy;
    this.msgTvMenuDialogDel = msgTvMenuDialogDel;
    this.msgTvMenuDialogRecall = msgTvMenuDialogRecall;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgLongClickMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgLongClickMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately lets a given parent supply layout
    // params without attaching during inflation. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.msg_long_click_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgLongClickMenuDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Lookups go copy, del, recall, view1, view2. When more than one is missing, the first in this
    // order is reported: for example, with recall and view2 both absent, the message names the
    // msg_tv_menu_dialog_recall id.
    missingId: {
      id = R.id.msg_tv_menu_dialog_copy;
      TextView msgTvMenuDialogCopy = rootView.findViewById(id);
      if (msgTvMenuDialogCopy == null) {
        break missingId;
      }

      id = R.id.msg_tv_menu_dialog_del;
      TextView msgTvMenuDialogDel = rootView.findViewById(id);
      if (msgTvMenuDialogDel == null) {
        break missingId;
      }

      id = R.id.msg_tv_menu_dialog_recall;
      TextView msgTvMenuDialogRecall = rootView.findViewById(id);
      if (msgTvMenuDialogRecall == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup succeeded, so a root of
      // another type throws ClassCastException rather than the missing-view exception.
      return new MsgLongClickMenuDialogBinding((LinearLayout) rootView, msgTvMenuDialogCopy,
          msgTvMenuDialogDel, msgTvMenuDialogRecall, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
