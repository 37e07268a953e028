/*
 * Binds the msg_include_fvoice_receiver layout: a ConstraintLayout root holding a divider, a
 * RadiusImageView and three TextViews, each kept in a public final field. The inflate overloads
 * create the tree unattached, add it to the parent only on request, and pass it to bind. bind
 * casts the root and finds the five children by id, stopping at the first one that is absent.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusImageView;
import com.xm98.msg.R;

public final class MsgIncludeFvoiceReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; bind assigns the cast root here rather than a looked-up child.
   */
  @NonNull
  public final ConstraintLayout layoutFvoice;

  @NonNull
  public final View msgDivider;

  @NonNull
  public final RadiusImageView msgIvHead;

  @NonNull
  public final TextView msgTvContent;

  @NonNull
  public final TextView msgTvOpen;

  @NonNull
  public final TextView msgTvTitle;

  private MsgIncludeFvoiceReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutFvoice, @NonNull View msgDivider,
      @NonNull RadiusImageView msgIvHead, @NonNull TextView msgTvContent,
      @NonNull TextView msgTvOpen, @NonNull TextView msgTvTitle) {
    this.rootView = rootView;
    this.layoutFvoice = layoutFvoice;
    this.msgDivider = msgDivider;
    this.msgIvHead = msgIvHead;
    this.msgTvContent = msgTvContent;
    this.msgTvOpen = msgTvOpen;
    this.msgTvTitle = msgTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeFvoiceReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIncludeFvoiceReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_include_fvoice_receiver, parent, false);
    // Attaching is done here with addView rather than by the inflater, so a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIncludeFvoiceReceiverBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // looked up.
      ConstraintLayout layoutFvoice = (ConstraintLayout) rootView;

      id = R.id.msg_divider;
      View msgDivider = rootView.findViewById(id);
      if (msgDivider == null) {
        break missingId;
      }

      id = R.id.msg_iv_head;
      RadiusImageView msgIvHead = rootView.findViewById(id);
      if (msgIvHead == null) {
        break missingId;
      }

      id = R.id.msg_tv_content;
      TextView msgTvContent = rootView.findViewById(id);
      if (msgTvContent == null) {
        break missingId;
      }

      id = R.id.msg_tv_open;
      TextView msgTvOpen = rootView.findViewById(id);
      if (msgTvOpen == null) {
        break missingId;
      }

      id = R.id.msg_tv_title;
      TextView msgTvTitle = rootView.findViewById(id);
      if (msgTvTitle == null) {
        break missingId;
      }

      return new MsgIncludeFvoiceReceiverBinding((ConstraintLayout) rootView, layoutFvoice,
          msgDivider, msgIvHead, msgTvContent, msgTvOpen, msgTvTitle);
    }
    // Reached only through a break: id then holds the last id assigned, which is the one whose
    // findViewById returned null, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
