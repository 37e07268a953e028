/*
 * Sets the one ValidateParamsPresenter field of an existing PwdLoginPresenter. injectMembers does
 * this from a stored provider, and PwdLoginPresenterFactory calls the static setter directly.
 */
package com.xm98.account.presenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PwdLoginPresenterMembersInjector implements MembersInjector<PwdLoginPresenter> {
  private final Provider<ValidateParamsPresenter> paramsPresenterProvider;

  public PwdLoginPresenterMembersInjector(
      Provider<ValidateParamsPresenter> paramsPresenterProvider) {
    this.paramsPresenterProvider = paramsPresenterProvider;
  }

  public static MembersInjector<PwdLoginPresenter> create(
      Provider<ValidateParamsPresenter> paramsPresenterProvider) {
    return new PwdLoginPresenterMembersInjector(paramsPresenterProvider);
  }

  /**
   * Each call reads the provider again and overwrites the field.
   */
  @Override
  public void injectMembers(PwdLoginPresenter instance) {
    injectMParamsPresenter(instance, paramsPresenterProvider.get());
  }

  @InjectedFieldSignature("com.xm98.account.presenter.PwdLoginPresenter.validateParamsPresenter")
  public static void injectMParamsPresenter(PwdLoginPresenter instance,
      ValidateParamsPresenter mParamsPresenter) {
    instance.validateParamsPresenter = mParamsPresenter;
  }
}
