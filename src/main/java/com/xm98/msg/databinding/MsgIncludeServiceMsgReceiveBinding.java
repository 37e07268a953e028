/*
 * Binds the msg_include_service_msg_receive layout, whose root is a RadiusConstraintLayout, to
 * typed fields. Both inflate overloads inflate the layout without attaching it, optionally add it
 * to a parent, and pass the new root to bind. bind finds six views by id under that root, then
 * either returns the binding or throws, naming the first id it could not find. getRoot returns the
 * root typed as RadiusConstraintLayout, so callers can use that type without a cast.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusConstraintLayout;
import com.xm98.msg.R;

public final class MsgIncludeServiceMsgReceiveBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility to the views it references rather than holding
   * them as children.
   */
  @NonNull
  public final Group msgGroupApply;

  @NonNull
  public final TextView msgTvAccept;

  @NonNull
  public final TextView msgTvRefuse;

  @NonNull
  public final TextView msgTvServiceRefuseOrAgree;

  @NonNull
  public final TextView msgTvServiceText;

  @NonNull
  public final View view1;

  private MsgIncludeServiceMsgReceiveBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull Group msgGroupApply, @NonNull TextView msgTvAccept, @NonNull TextView msgTvRefuse,
      @NonNull TextView msgTvServiceRefuseOrAgree, @NonNull TextView msgTvServiceText,
      @NonNull View view1) {
    this.rootView = rootView;
    this.msgGroupApply = msgGroupApply;
    this.msgTvAccept = msgTvAccept;
    this.msgTvRefuse = msgTvRefuse;
    this.msgTvServiceRefuseOrAgree = msgTvServiceRefuseOrAgree;
    this.msgTvServiceText = msgTvServiceText;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeServiceMsgReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIncludeServiceMsgReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation the same whatever
    // attachToParent is: a given parent still supplies layout params for the root, and attaching
    // is a separate step. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.msg_include_service_msg_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIncludeServiceMsgReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The order of the lookups decides which id is reported when more than one is absent. For
    // example, with msg_tv_refuse and view1 both missing, the message names msg_tv_refuse.
    missingId: {
      id = R.id.msg_group_apply;
      Group msgGroupApply = rootView.findViewById(id);
      if (msgGroupApply == null) {
        break missingId;
      }

      id = R.id.msg_tv_accept;
      TextView msgTvAccept = rootView.findViewById(id);
      if (msgTvAccept == null) {
        break missingId;
      }

      id = R.id.msg_tv_refuse;
      TextView msgTvRefuse = rootView.findViewById(id);
      if (msgTvRefuse == null) {
        break missingId;
      }

      id = R.id.msg_tv_service_refuse_or_agree;
      TextView msgTvServiceRefuseOrAgree = rootView.findViewById(id);
      if (msgTvServiceRefuseOrAgree == null) {
        break missingId;
      }

      id = R.id.msg_tv_service_text;
      TextView msgTvServiceText = rootView.findViewById(id);
      if (msgTvServiceText == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The cast requires the root to be a RadiusConstraintLayout. Any other root type throws
      // ClassCastException here, and only after all six lookups succeeded.
      return new MsgIncludeServiceMsgReceiveBinding((RadiusConstraintLayout) rootView, msgGroupApply,
          msgTvAccept, msgTvRefuse, msgTvServiceRefuseOrAgree, msgTvServiceText, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
