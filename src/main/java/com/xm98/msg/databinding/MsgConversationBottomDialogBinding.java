/*
 * Binds the conversation bottom dialog, whose root is a RadiusLinearLayout holding one
 * LinearLayout and five TextViews: black, cancel, perfectmate, perfectmate hint and report.
 * Callers either use the inflate overloads, which build a detached or attached root and hand it to
 * bind, or call bind on a root that is already inflated. bind looks each child up by id and fails
 * with the name of the first missing one. Only after that does it cast the root and construct the
 * binding, so every public field is non-null once a binding exists.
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

import com.xm98.core.widget.radius.RadiusLinearLayout;
import com.xm98.msg.R;

public final class MsgConversationBottomDialogBinding implements ViewBinding {
  @NonNull
  private final RadiusLinearLayout rootView;

  @NonNull
  public final LinearLayout msgLlBottomDialogPerfectmate;

  @NonNull
  public final TextView msgTvBottomDialogBlack;

  @NonNull
  public final TextView msgTvBottomDialogCancel;

  @NonNull
  public final TextView msgTvBottomDialogPerfectmate;

  @NonNull
  public final TextView msgTvBottomDialogPerfectmateHint;

  @NonNull
  public final TextView msgTvBottomDialogReport;

  private MsgConversationBottomDialogBinding(@NonNull RadiusLinearLayout rootView,
      @NonNull LinearLayout msgLlBottomDialogPerfectmate, @NonNull TextView msgTvBottomDialogBlack,
      @NonNull TextView msgTvBottomDialogCancel, @NonNull TextView msgTvBottomDialogPerfectmate,
      @NonNull TextView msgTvBottomDialogPerfectmateHint,
      @NonNull TextView msgTvBottomDialogReport) {
    this.rootView = rootView;
    this.msgLlBottomDialogPerfectmate = msgLlBottomDialogPerfectmate;
    this.msgTvBottomDialogBlack = msgTvBottomDialogBlack;
    this.msgTvBottomDialogCancel = msgTvBottomDialogCancel;
    this.msgTvBottomDialogPerfectmate = msgTvBottomDialogPerfectmate;
    this.msgTvBottomDialogPerfectmateHint = msgTvBottomDialogPerfectmateHint;
    this.msgTvBottomDialogReport = msgTvBottomDialogReport;
  }

  @Override
  @NonNull
  public RadiusLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgConversationBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached. The caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgConversationBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters, and attaching is decided by the flag.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.msg_conversation_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgConversationBottomDialogBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // The six lookups follow the field order and break out at the first view that is absent. id is
    // left holding that view's id, and no later lookups run.
    missingId: {
      id = R.id.msg_ll_bottom_dialog_perfectmate;
      LinearLayout msgLlBottomDialogPerfectmate = rootView.findViewById(id);
      if (msgLlBottomDialogPerfectmate == null) {
        break missingId;
      }

      id = R.id.msg_tv_bottom_dialog_black;
      TextView msgTvBottomDialogBlack = rootView.findViewById(id);
      if (msgTvBottomDialogBlack == null) {
        break missingId;
      }

      id = R.id.msg_tv_bottom_dialog_cancel;
      TextView msgTvBottomDialogCancel = rootView.findViewById(id);
      if (msgTvBottomDialogCancel == null) {
        break missingId;
      }

      id = R.id.msg_tv_bottom_dialog_perfectmate;
      TextView msgTvBottomDialogPerfectmate = rootView.findViewById(id);
      if (msgTvBottomDialogPerfectmate == null) {
        break missingId;
      }

      id = R.id.msg_tv_bottom_dialog_perfectmate_hint;
      TextView msgTvBottomDialogPerfectmateHint = rootView.findViewById(id);
      if (msgTvBottomDialogPerfectmateHint == null) {
        break missingId;
      }

      id = R.id.msg_tv_bottom_dialog_report;
      TextView msgTvBottomDialogReport = rootView.findViewById(id);
      if (msgTvBottomDialogReport == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed. A root of another type that still has
      // every id therefore fails here with ClassCastException, not with the missing-view message.
      return new MsgConversationBottomDialogBinding((RadiusLinearLayout) rootView,
          msgLlBottomDialogPerfectmate, msgTvBottomDialogBlack, msgTvBottomDialogCancel,
          msgTvBottomDialogPerfectmate, msgTvBottomDialogPerfectmateHint, msgTvBottomDialogReport);
    }
    // The message carries the full resource name of the first absent id, for example an entry for
    // msg_tv_bottom_dialog_cancel when only the two earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
