/*
 * Binds the sum and time text views of the chat_item_week_statistics_bill layout, which has a
 * FrameLayout as its root. The inflate overloads create the view and pass it to bind. bind
 * resolves the sum view, then the time view, and only then casts the root and builds the binding.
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

public final class ChatItemWeekStatisticsBillBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chatTvWeekBillSum;

  @NonNull
  public final TextView chatTvWeekBillTime;

  private ChatItemWeekStatisticsBillBinding(@NonNull FrameLayout rootView,
      @NonNull TextView chatTvWeekBillSum, @NonNull TextView chatTvWeekBillTime) {
    this.rootView = rootView;
    this.chatTvWeekBillSum = chatTvWeekBillSum;
    this.chatTvWeekBillTime = chatTvWeekBillTime;
  }

  /**
   * Returns the same FrameLayout root that bind cast and stored.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemWeekStatisticsBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemWeekStatisticsBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_item_week_statistics_bill, parent, false);
    // With attachToParent false, the root is left unattached even when parent is non-null. With
    // true, a null parent causes a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemWeekStatisticsBillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chat_tv_week_bill_sum;
      TextView chatTvWeekBillSum = rootView.findViewById(id);
      if (chatTvWeekBillSum == null) {
        break missingId;
      }

      id = R.id.chat_tv_week_bill_time;
      TextView chatTvWeekBillTime = rootView.findViewById(id);
      if (chatTvWeekBillTime == null) {
        break missingId;
      }

      return new ChatItemWeekStatisticsBillBinding((FrameLayout) rootView, chatTvWeekBillSum,
          chatTvWeekBillTime);
    }
    // Reached only through a break. For example, a root that has the sum view but no time view
    // leaves id equal to R.id.chat_tv_week_bill_time, and that id's resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
