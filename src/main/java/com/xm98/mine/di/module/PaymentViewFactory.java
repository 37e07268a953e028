/*
 * Dagger factory returning the RechargeView held by PaymentModule, the same object on each get.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.RechargeContract;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class PaymentViewFactory implements Factory<RechargeContract.RechargeView> {
  private final PaymentModule module;

  public PaymentViewFactory(PaymentModule module) {
    this.module = module;
  }

  public static PaymentViewFactory create(PaymentModule module) {
    return new PaymentViewFactory(module);
  }

  public static RechargeContract.RechargeView providePaymentViewInstance(PaymentModule module) {
    // A PaymentModule built with a null view makes this throw NullPointerException rather than
    // inject null.
    return checkNotNull(module.providePaymentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RechargeContract.RechargeView get() {
    return providePaymentViewInstance(module);
  }
}
