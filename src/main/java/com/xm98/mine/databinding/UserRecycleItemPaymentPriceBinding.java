/*
 * Binds one payment price row with a RadiusTextView for extra text, a TextView for the price and a
 * plain View, all under a ConstraintLayout root. inflate creates the row from its layout and
 * passes it to bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first one absent. Callers use the returned holder to reach these
 * children directly instead of searching the tree again.
 */
package com.xm98.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.xm98.core.widget.radius.RadiusTextView;
import com.xm98.mine.R;

public final class UserRecycleItemPaymentPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView userRecycleItemPaymentPriceTvExtra;

  @NonNull
  public final TextView userRecycleItemPaymentPriceTvPrice;

  /**
   * Held as a plain View without a subclass cast, so only View methods are available on it
   * directly.
   */
  @NonNull
  public final View userRecycleItemPaymentPriceViewExtra;

  private UserRecycleItemPaymentPriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView userRecycleItemPaymentPriceTvExtra,
      @NonNull TextView userRecycleItemPaymentPriceTvPrice,
      @NonNull View userRecycleItemPaymentPriceViewExtra) {
    this.rootView = rootView;
    this.userRecycleItemPaymentPriceTvExtra = userRecycleItemPaymentPriceTvExtra;
    this.userRecycleItemPaymentPriceTvPrice = userRecycleItemPaymentPriceTvPrice;
    this.userRecycleItemPaymentPriceViewExtra = userRecycleItemPaymentPriceViewExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRecycleItemPaymentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a parent builds no LayoutParams for the row's root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRecycleItemPaymentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive LayoutParams. Attaching waits for the check below, which calls
    // addView and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.user_recycle_item_payment_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRecycleItemPaymentPriceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Children are checked as extra text, then price, then extra view, so that is the order in
    // which a missing view is reported.
    missingId: {
      id = R.id.user_recycle_item_payment_price_tv_extra;
      RadiusTextView userRecycleItemPaymentPriceTvExtra = (RadiusTextView) rootView.findViewById(id);
      if (userRecycleItemPaymentPriceTvExtra == null) {
        break missingId;
      }

      id = R.id.user_recycle_item_payment_price_tv_price;
      TextView userRecycleItemPaymentPriceTvPrice = (TextView) rootView.findViewById(id);
      if (userRecycleItemPaymentPriceTvPrice == null) {
        break missingId;
      }

      id = R.id.user_recycle_item_payment_price_view_extra;
      // No subclass cast is applied, yet the null check still makes this view required.
      View userRecycleItemPaymentPriceViewExtra = rootView.findViewById(id);
      if (userRecycleItemPaymentPriceViewExtra == null) {
        break missingId;
      }

      // Throws ClassCastException unless the view passed to bind is a ConstraintLayout.
      return new UserRecycleItemPaymentPriceBinding((ConstraintLayout) rootView,
          userRecycleItemPaymentPriceTvExtra, userRecycleItemPaymentPriceTvPrice,
          userRecycleItemPaymentPriceViewExtra);
    }
    // Example: if the price TextView is missing, id holds
    // R.id.user_recycle_item_payment_price_tv_price at the break. The message ends in
    // id/user_recycle_item_payment_price_tv_price, and the extra view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
