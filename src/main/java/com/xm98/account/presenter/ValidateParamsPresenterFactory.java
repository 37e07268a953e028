/*
 * Creates ValidateParamsPresenter instances from a model and a view for Dagger, with no field
 * injection step. LoginPresenter and PwdLoginPresenter take a presenter of this type as a field.
 */
package com.xm98.account.presenter;

import com.xm98.account.contract.ValidateParamsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateParamsPresenterFactory implements Factory<ValidateParamsPresenter> {
  private final Provider<ValidateParamsContract.Model> modelProvider;

  private final Provider<ValidateParamsContract.ValidateParamsView> rootViewProvider;

  public ValidateParamsPresenterFactory(
      Provider<ValidateParamsContract.Model> modelProvider,
      Provider<ValidateParamsContract.ValidateParamsView> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ValidateParamsPresenter get() {
    // Each call constructs a new validator. Any sharing of one instance per activity has to come
    // from whatever wraps this factory, not from this method.
    return newInstance(modelProvider.get(), rootViewProvider.get());
  }

  public static ValidateParamsPresenterFactory create(
      Provider<ValidateParamsContract.Model> modelProvider, Provider<ValidateParamsContract.ValidateParamsView> rootViewProvider) {
    return new ValidateParamsPresenterFactory(modelProvider, rootViewProvider);
  }

  public static ValidateParamsPresenter newInstance(ValidateParamsContract.Model model,
      ValidateParamsContract.ValidateParamsView rootView) {
    return new ValidateParamsPresenter(model, rootView);
  }
}
