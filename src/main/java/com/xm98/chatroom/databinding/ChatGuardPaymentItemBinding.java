/*
 * Binds one chat_guard_payment_item view: a FrameLayout root holding a diamond TextView and a time
 * TextView. inflate creates the view and delegates to bind, which checks both ids and builds the
 * binding only when both views exist.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatGuardPaymentItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatGuardTvPaymentDiamond;

  @NonNull
  public final TextView chatGuardTvPaymentTime;

  private ChatGuardPaymentItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chatGuardTvPaymentDiamond, @NonNull TextView chatGuardTvPaymentTime) {
    this.rootView = rootView;
    this.chatGuardTvPaymentDiamond = chatGuardTvPaymentDiamond;
    this.chatGuardTvPaymentTime = chatGuardTvPaymentTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatGuardPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGuardPaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false, so the parent only supplies layout params; the addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_guard_payment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatGuardPaymentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The diamond view is looked up first, so it is the one reported when both children are
    // missing.
    missingId: {
      id = R.id.chat_guard_tv_payment_diamond;
      TextView chatGuardTvPaymentDiamond = rootView.findViewById(id);
      if (chatGuardTvPaymentDiamond == null) {
        break missingId;
      }

      id = R.id.chat_guard_tv_payment_time;
      TextView chatGuardTvPaymentTime = rootView.findViewById(id);
      if (chatGuardTvPaymentTime == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, so a different root type with both children present fails
      // here with ClassCastException, not with the missing-view exception.
      return new ChatGuardPaymentItemBinding((FrameLayout) rootView, chatGuardTvPaymentDiamond,
          chatGuardTvPaymentTime);
    }
    // The integer id is converted to its resource name so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
