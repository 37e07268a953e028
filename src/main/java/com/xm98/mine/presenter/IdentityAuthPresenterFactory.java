/*
 * Creates IdentityAuthPresenter objects from an account-security model and view. get() asks each
 * provider once per call and hands both values to the constructor through newInstance. The static
 * create() and newInstance() let callers build the factory, or a presenter, directly; newInstance
 * does nothing beyond the constructor call.
 */
package com.xm98.mine.presenter;

import com.xm98.mine.contract.AccountSecurityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentityAuthPresenterFactory implements Factory<IdentityAuthPresenter> {
  private final Provider<AccountSecurityContract.AccountSecurityModel> modelProvider;

  private final Provider<AccountSecurityContract.AccountSecurityView> viewProvider;

  public IdentityAuthPresenterFactory(
      Provider<AccountSecurityContract.AccountSecurityModel> modelProvider,
      Provider<AccountSecurityContract.AccountSecurityView> viewProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public IdentityAuthPresenter get() {
    // No fields are set after construction, so the presenter's state from this factory comes only
    // from these two arguments.
    return newInstance(modelProvider.get(), viewProvider.get());
  }

  public static IdentityAuthPresenterFactory create(
      Provider<AccountSecurityContract.AccountSecurityModel> modelProvider,
      Provider<AccountSecurityContract.AccountSecurityView> viewProvider) {
    return new IdentityAuthPresenterFactory(modelProvider, viewProvider);
  }

  public static IdentityAuthPresenter newInstance(AccountSecurityContract.AccountSecurityModel model,
      AccountSecurityContract.AccountSecurityView view) {
    return new IdentityAuthPresenter(model, view);
  }
}
