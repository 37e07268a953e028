/*
 * Dagger factory that builds the ValidateParamsContract.Model by passing a ValidateParamsModel
 * from its provider into ValidateParamsModule.provideValidateParamsModel.
 */
package com.xm98.account.di.module;

import com.xm98.account.contract.ValidateParamsContract;
import com.xm98.account.model.ValidateParamsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A creation functor for instances of {@link ValidateParamsContract.Model}.
 */
public final class ValidateParamsFactory implements Factory<ValidateParamsContract.Model> {
  private final ValidateParamsModule accountModule;

  private final Provider<ValidateParamsModel> modelProvider;

  public ValidateParamsFactory(ValidateParamsModule accountModule,
      Provider<ValidateParamsModel> modelProvider) {
    this.accountModule = accountModule;
    this.modelProvider = modelProvider;
  }

  @Override
  public ValidateParamsContract.Model get() {
    // Each get() first pulls a ValidateParamsModel from modelProvider, so whether the model is new
    // or shared depends on how that provider is bound.
    return provideValidateParams(accountModule, modelProvider.get());
  }

  public static ValidateParamsFactory create(ValidateParamsModule accountModule,
      Provider<ValidateParamsModel> modelProvider) {
    return new ValidateParamsFactory(accountModule, modelProvider);
  }

  public static ValidateParamsContract.Model provideValidateParams(ValidateParamsModule instance,
      ValidateParamsModel model) {
    // A null return from the module becomes a NullPointerException carrying this message rather
    // than being passed on.
    return Preconditions.checkNotNull(instance.provideValidateParamsModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
