/*
 * Dagger factory for the RechargeModel binding of PaymentModule. Each get takes a PaymentModel
 * from its provider and passes it through the module's provide method.
 */
package com.xm98.mine.di.module;

import com.xm98.mine.contract.RechargeContract;
import com.xm98.mine.model.PaymentModel;

import javax.inject.Provider;

import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public final class PaymentPresenterFactory implements Factory<RechargeContract.RechargeModel> {
  private final PaymentModule module;

  private final Provider<PaymentModel> modelProvider;

  public PaymentPresenterFactory(PaymentModule module, Provider<PaymentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PaymentPresenterFactory create(PaymentModule module, Provider<PaymentModel> modelProvider) {
    return new PaymentPresenterFactory(module, modelProvider);
  }

  /**
   * checkNotNull throws NullPointerException with the given message when the module returns null,
   * so RechargeModel is never injected as null.
   */
  public static RechargeContract.RechargeModel providePaymentPresenterInstance(PaymentModule module,
      PaymentModel model) {
    return checkNotNull(module.providePaymentPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RechargeContract.RechargeModel get() {
    // Because the provider is called every time, whether the same model returns depends on its
    // scope.
    return providePaymentPresenterInstance(module, modelProvider.get());
  }
}
