/*
 * Holds typed references to eleven views of the activity_exchange_center layout, plus its root. An
 * instance comes from either inflate method, which builds the view tree and passes it to bind, or
 * from bind directly when the tree already exists. bind looks up each required id in a fixed
 * order, stops at the first one that is absent and throws with that id's resource name. Only when
 * every lookup succeeds does it call the private constructor, so each final field points into one
 * fixed tree for the binding's lifetime.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;
import com.xm98.mine.widget.WalletExchangeView;

public final class ActivityExchangeCenterBinding implements ViewBinding {
  /**
   * The outermost view handed to bind; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTabLayout tabExchange;

  @NonNull
  public final RadiusTextView tvExchange;

  @NonNull
  public final TextView tvExchangeTips;

  @NonNull
  public final TextView tvExchangeTotal;

  @NonNull
  public final FrameLayout userIvPaymentBg;

  @NonNull
  public final ImageView userIvPaymentTypeIcn;

  @NonNull
  public final TextView userTvIncomeCount;

  @NonNull
  public final TextView userTvPaymentTypeTitle;

  @NonNull
  public final View viewTop;

  @NonNull
  public final WalletExchangeView wevExchange0;

  @NonNull
  public final WalletExchangeView wevExchange1;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching here
   * is null.
   */
  private ActivityExchangeCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTabLayout tabExchange, @NonNull RadiusTextView tvExchange,
      @NonNull TextView tvExchangeTips, @NonNull TextView tvExchangeTotal,
      @NonNull FrameLayout userIvPaymentBg, @NonNull ImageView userIvPaymentTypeIcn,
      @NonNull TextView userTvIncomeCount, @NonNull TextView userTvPaymentTypeTitle,
      @NonNull View viewTop, @NonNull WalletExchangeView wevExchange0,
      @NonNull WalletExchangeView wevExchange1) {
    this.rootView = rootView;
    this.tabExchange = tabExchange;
    this.tvExchange = tvExchange;
    this.tvExchangeTips = tvExchangeTips;
    this.tvExchangeTotal = tvExchangeTotal;
    this.userIvPaymentBg = userIvPaymentBg;
    this.userIvPaymentTypeIcn = userIvPaymentTypeIcn;
    this.userTvIncomeCount = userTvIncomeCount;
    this.userTvPaymentTypeTitle = userTvPaymentTypeTitle;
    this.viewTop = viewTop;
    this.wevExchange0 = wevExchange0;
    this.wevExchange1 = wevExchange1;
  }

  /**
   * Returns the view bind received, even when inflate also added it to a parent; the parent is
   * never stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityExchangeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the inflated root rather
    // than the parent; the parent only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_exchange_center, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that after any break it still names the view that was not
      // found; for example, if tv_exchange_tips is absent, the first two lookups pass, id holds
      // R.id.tv_exchange_tips at the break, and the later views are never searched.
      id = R.id.tab_exchange;
      CommonTabLayout tabExchange = rootView.findViewById(id);
      if (tabExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      RadiusTextView tvExchange = rootView.findViewById(id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_tips;
      TextView tvExchangeTips = rootView.findViewById(id);
      if (tvExchangeTips == null) {
        break missingId;
      }

      id = R.id.tv_exchange_total;
      TextView tvExchangeTotal = rootView.findViewById(id);
      if (tvExchangeTotal == null) {
        break missingId;
      }

      id = R.id.user_iv_payment_bg;
      FrameLayout userIvPaymentBg = rootView.findViewById(id);
      if (userIvPaymentBg == null) {
        break missingId;
      }

      id = R.id.user_iv_payment_type_icn;
      ImageView userIvPaymentTypeIcn = rootView.findViewById(id);
      if (userIvPaymentTypeIcn == null) {
        break missingId;
      }

      id = R.id.user_tv_income_count;
      TextView userTvIncomeCount = rootView.findViewById(id);
      if (userTvIncomeCount == null) {
        break missingId;
      }

      id = R.id.user_tv_payment_type_title;
      TextView userTvPaymentTypeTitle = rootView.findViewById(id);
      if (userTvPaymentTypeTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.wev_exchange_0;
      WalletExchangeView wevExchange0 = rootView.findViewById(id);
      if (wevExchange0 == null) {
        break missingId;
      }

      id = R.id.wev_exchange_1;
      WalletExchangeView wevExchange1 = rootView.findViewById(id);
      if (wevExchange1 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with ClassCastException instead of the missing-view message.
      return new ActivityExchangeCenterBinding((ConstraintLayout) rootView, tabExchange, tvExchange,
          tvExchangeTips, tvExchangeTotal, userIvPaymentBg, userIvPaymentTypeIcn,
          userTvIncomeCount, userTvPaymentTypeTitle, viewTop, wevExchange0, wevExchange1);
    }
    // Reached only through a break; getResourceName turns the numeric id into a name of the form
    // package:id/entry, so the message reads like Missing required view with ID:
    // package:id/tv_exchange_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
