/*
 * Creates a ChangePwdPresenter from an AuthContract model and view, then gives it a
 * ValidateParamsPresenter through ChangePwdPresenterMembersInjector.injectParamsPresenter. It
 * receives no error handler, application or app manager, only the nested validation presenter.
 * That presenter is read from its provider on every get().
 */
package com.xm98.mine.presenter;

import com.xm98.common.presenter.ValidateParamsPresenter;
import com.xm98.mine.contract.AuthContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePwdPresenterFactory implements Factory<ChangePwdPresenter> {
  private final Provider<AuthContract.AuthModel> modelProvider;

  private final Provider<AuthContract.AuthView> viewProvider;

  private final Provider<ValidateParamsPresenter> validateParamsPresenterProvider;

  public ChangePwdPresenterFactory(
      Provider<AuthContract.AuthModel> modelProvider, Provider<AuthContract.AuthView> viewProvider,
      Provider<ValidateParamsPresenter> validateParamsPresenterProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.validateParamsPresenterProvider = validateParamsPresenterProvider;
  }

  public static ChangePwdPresenterFactory create(
      Provider<AuthContract.AuthModel> modelProvider, Provider<AuthContract.AuthView> viewProvider,
      Provider<ValidateParamsPresenter> validateParamsPresenterProvider) {
    return new ChangePwdPresenterFactory(modelProvider, viewProvider, validateParamsPresenterProvider);
  }

  public static ChangePwdPresenter newInstance(AuthContract.AuthModel model,
      AuthContract.AuthView rootView) {
    return new ChangePwdPresenter(model, rootView);
  }

  @Override
  public ChangePwdPresenter get() {
    // The presenter is constructed before the validation presenter is attached, so
    // ChangePwdPresenter's constructor runs before this factory sets that field.
    ChangePwdPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ChangePwdPresenterMembersInjector.injectParamsPresenter(instance, validateParamsPresenterProvider.get());
    return instance;
  }
}
