/*
 * Binds the msg_include_gift_msg_sent layout: a ConstraintLayout root with two ImageViews and four
 * TextViews. Both inflate overloads end in bind, which finds the six children by id in declaration
 * order. It builds the binding only if all six are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.xm98.msg.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.msg.R;

public final class MsgIncludeGiftMsgSentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCorner;

  @NonNull
  public final ImageView msgIvGiftSent;

  @NonNull
  public final TextView msgTvGift;

  @NonNull
  public final TextView msgTvGiftCount;

  @NonNull
  public final TextView msgTvGiftName;

  @NonNull
  public final TextView msgTvSpendPrice;

  private MsgIncludeGiftMsgSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCorner, @NonNull ImageView msgIvGiftSent,
      @NonNull TextView msgTvGift, @NonNull TextView msgTvGiftCount,
      @NonNull TextView msgTvGiftName, @NonNull TextView msgTvSpendPrice) {
    this.rootView = rootView;
    this.ivCorner = ivCorner;
    this.msgIvGiftSent = msgIvGiftSent;
    this.msgTvGift = msgTvGift;
    this.msgTvGiftCount = msgTvGiftCount;
    this.msgTvGiftName = msgTvGiftName;
    this.msgTvSpendPrice = msgTvSpendPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeGiftMsgSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIncludeGiftMsgSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; parent, if given, only supplies layout params until the
    // optional addView below.
    View root = inflater.inflate(R.layout.msg_include_gift_msg_sent, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIncludeGiftMsgSentBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out with id set to that lookup's id, and the only
    // normal exit is the return at its end, so the code after the block runs only for a missing
    // view.
    missingId: {
      id = R.id.iv_corner;
      ImageView ivCorner = rootView.findViewById(id);
      if (ivCorner == null) {
        break missingId;
      }

      id = R.id.msg_iv_gift_sent;
      ImageView msgIvGiftSent = rootView.findViewById(id);
      if (msgIvGiftSent == null) {
        break missingId;
      }

      id = R.id.msg_tv_gift;
      TextView msgTvGift = rootView.findViewById(id);
      if (msgTvGift == null) {
        break missingId;
      }

      id = R.id.msg_tv_gift_count;
      TextView msgTvGiftCount = rootView.findViewById(id);
      if (msgTvGiftCount == null) {
        break missingId;
      }

      id = R.id.msg_tv_gift_name;
      TextView msgTvGiftName = rootView.findViewById(id);
      if (msgTvGiftName == null) {
        break missingId;
      }

      id = R.id.msg_tv_spend_price;
      TextView msgTvSpendPrice = rootView.findViewById(id);
      if (msgTvSpendPrice == null) {
        break missingId;
      }

      // Unlike the children, the root is not looked up but cast, so a root that is not a
      // ConstraintLayout throws ClassCastException only after all six lookups succeed.
      return new MsgIncludeGiftMsgSentBinding((ConstraintLayout) rootView, ivCorner, msgIvGiftSent,
          msgTvGift, msgTvGiftCount, msgTvGiftName, msgTvSpendPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
