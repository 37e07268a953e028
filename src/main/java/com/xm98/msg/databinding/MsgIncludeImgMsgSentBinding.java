/*
 * Wraps the msg_include_img_msg_sent layout, whose root is a single SimpleDraweeView with no
 * children to look up, so the root and msgIvImage are the same object. The inflate overloads
 * inflate the layout, optionally add it to a parent, and pass it to bind.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.xm98.msg.R;

public final class MsgIncludeImgMsgSentBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  @NonNull
  public final SimpleDraweeView msgIvImage;

  private MsgIncludeImgMsgSentBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView msgIvImage) {
    this.rootView = rootView;
    this.msgIvImage = msgIvImage;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeImgMsgSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIncludeImgMsgSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_include_img_msg_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIncludeImgMsgSentBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is rootView, before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SimpleDraweeView throws ClassCastException here.
    SimpleDraweeView msgIvImage = (SimpleDraweeView) rootView;

    return new MsgIncludeImgMsgSentBinding((SimpleDraweeView) rootView, msgIvImage);
  }
}
