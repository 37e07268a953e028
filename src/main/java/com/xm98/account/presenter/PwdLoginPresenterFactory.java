/*
 * Produces PwdLoginPresenter objects. The PwdLoginContract model and view are passed to the
 * constructor, and the single ValidateParamsPresenter dependency is then set as a field through
 * PwdLoginPresenterMembersInjector.
 */
package com.xm98.account.presenter;

import com.xm98.account.contract.PwdLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PwdLoginPresenterFactory implements Factory<PwdLoginPresenter> {
  private final Provider<PwdLoginContract.Model> modelProvider;

  private final Provider<PwdLoginContract.PwdLoginView> rootViewProvider;

  private final Provider<ValidateParamsPresenter> paramsPresenterProvider;

  public PwdLoginPresenterFactory(
      Provider<PwdLoginContract.Model> modelProvider,
      Provider<PwdLoginContract.PwdLoginView> rootViewProvider,
      Provider<ValidateParamsPresenter> paramsPresenterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.paramsPresenterProvider = paramsPresenterProvider;
  }

  @Override
  public PwdLoginPresenter get() {
    // Each get builds a new presenter. The validator field is assigned only after the constructor
    // returns, so it is null during construction.
    PwdLoginPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    PwdLoginPresenterMembersInjector.injectMParamsPresenter(instance, paramsPresenterProvider.get());
    return instance;
  }

  public static PwdLoginPresenterFactory create(Provider<PwdLoginContract.Model> modelProvider,
      Provider<PwdLoginContract.PwdLoginView> rootViewProvider,
      Provider<ValidateParamsPresenter> paramsPresenterProvider) {
    return new PwdLoginPresenterFactory(modelProvider, rootViewProvider, paramsPresenterProvider);
  }

  /**
   * Builds without the validator, which has to be set before any validation is attempted.
   */
  public static PwdLoginPresenter newInstance(PwdLoginContract.Model model, PwdLoginContract.PwdLoginView rootView) {
    return new PwdLoginPresenter(model, rootView);
  }
}
