/*
 * Attaches a ValidateParamsPresenter to an existing ChangePwdPresenter. Both injectMembers and
 * ChangePwdPresenterFactory.get() end in the static injectParamsPresenter, which writes the single
 * field.
 */
package com.xm98.mine.presenter;

import com.xm98.common.presenter.ValidateParamsPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChangePwdPresenterMembersInjector implements MembersInjector<ChangePwdPresenter> {
  private final Provider<ValidateParamsPresenter> validateParamsPresenterProvider;

  public ChangePwdPresenterMembersInjector(
      Provider<ValidateParamsPresenter> validateParamsPresenterProvider) {
    this.validateParamsPresenterProvider = validateParamsPresenterProvider;
  }

  public static MembersInjector<ChangePwdPresenter> create(
      Provider<ValidateParamsPresenter> validateParamsPresenterProvider) {
    return new ChangePwdPresenterMembersInjector(validateParamsPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePwdPresenter instance) {
    injectParamsPresenter(instance, validateParamsPresenterProvider.get());
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.ChangePwdPresenter.mParamsPresenter")
  public static void injectParamsPresenter(ChangePwdPresenter instance,
      ValidateParamsPresenter validateParamsPresenter) {
    // The value is stored in the presenter's validateParams field; calling this again replaces the
    // earlier reference.
    instance.validateParams = validateParamsPresenter;
  }
}
