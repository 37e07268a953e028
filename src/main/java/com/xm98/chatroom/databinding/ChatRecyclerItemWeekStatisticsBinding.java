/*
 * Gives typed, non-null references to the views of the chat_recycler_item_week_statistics layout,
 * whose root is a LinearLayout. Inflation goes through bind, which looks up five children in a
 * fixed order, one of them a nested LinearLayout. bind either builds the instance with all of them
 * or throws with the first ID it could not find.
 */
package com.xm98.chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.xm98.chatroom.R;

public final class ChatRecyclerItemWeekStatisticsBinding implements ViewBinding {
  /**
   * Held only to be returned by getRoot; the views below are all found within it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child bound as a container rather than a text view; any children it holds get no
   * fields here.
   */
  @NonNull
  public final LinearLayout chatLlWeekItemBill;

  @NonNull
  public final TextView chatTvWeekItemSum;

  @NonNull
  public final TextView chatTvWeekItemTime;

  @NonNull
  public final TextView chatTvWeekItemTotalCount;

  @NonNull
  public final TextView chatTvWeekItemTotalTime;

  private ChatRecyclerItemWeekStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatLlWeekItemBill, @NonNull TextView chatTvWeekItemSum,
      @NonNull TextView chatTvWeekItemTime, @NonNull TextView chatTvWeekItemTotalCount,
      @NonNull TextView chatTvWeekItemTotalTime) {
    this.rootView = rootView;
    this.chatLlWeekItemBill = chatLlWeekItemBill;
    this.chatTvWeekItemSum = chatTvWeekItemSum;
    this.chatTvWeekItemTime = chatTvWeekItemTime;
    this.chatTvWeekItemTotalCount = chatTvWeekItemTotalCount;
    this.chatTvWeekItemTotalTime = chatTvWeekItemTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRecyclerItemWeekStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRecyclerItemWeekStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so that the inflated root, not the parent, is what bind receives;
    // attaching follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_recycler_item_week_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRecyclerItemWeekStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out to the throw, so later views are not
    // searched once one is missing.
    missingId: {
      id = R.id.chat_ll_week_item_bill;
      LinearLayout chatLlWeekItemBill = (LinearLayout) rootView.findViewById(id);
      if (chatLlWeekItemBill == null) {
        break missingId;
      }

      id = R.id.chat_tv_week_item_sum;
      TextView chatTvWeekItemSum = (TextView) rootView.findViewById(id);
      if (chatTvWeekItemSum == null) {
        break missingId;
      }

      id = R.id.chat_tv_week_item_time;
      TextView chatTvWeekItemTime = (TextView) rootView.findViewById(id);
      if (chatTvWeekItemTime == null) {
        break missingId;
      }

      id = R.id.chat_tv_week_item_total_count;
      TextView chatTvWeekItemTotalCount = (TextView) rootView.findViewById(id);
      if (chatTvWeekItemTotalCount == null) {
        break missingId;
      }

      id = R.id.chat_tv_week_item_total_time;
      TextView chatTvWeekItemTotalTime = (TextView) rootView.findViewById(id);
      if (chatTvWeekItemTotalTime == null) {
        break missingId;
      }

      // Reached only after all five checks pass; the root cast fails with ClassCastException if
      // the layout root is not a LinearLayout.
      return new ChatRecyclerItemWeekStatisticsBinding((LinearLayout) rootView, chatLlWeekItemBill,
          chatTvWeekItemSum, chatTvWeekItemTime, chatTvWeekItemTotalCount, chatTvWeekItemTotalTime);
    }
    // Example: if chat_tv_week_item_time is absent, the third check breaks with id set to it, and
    // the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
