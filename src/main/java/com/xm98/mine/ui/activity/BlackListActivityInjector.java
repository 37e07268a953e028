/*
 * Fills two presenters of a BlackListActivity. The BlackListPresenter goes into the base presenter
 * field through BaseActivity_MembersInjector, and a UserOperationPresenter goes into the
 * activity's userOperationPresenter field. The constructor and create only store both providers.
 */
package com.xm98.mine.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.common.presenter.UserOperationPresenter;
import com.xm98.mine.presenter.BlackListPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BlackListActivityInjector implements MembersInjector<BlackListActivity> {
  private final Provider<BlackListPresenter> presenterProvider;

  private final Provider<UserOperationPresenter> operationPresenterProvider;

  public BlackListActivityInjector(Provider<BlackListPresenter> presenterProvider,
      Provider<UserOperationPresenter> operationPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.operationPresenterProvider = operationPresenterProvider;
  }

  public static MembersInjector<BlackListActivity> create(
      Provider<BlackListPresenter> presenterProvider,
      Provider<UserOperationPresenter> operationPresenterProvider) {
    return new BlackListActivityInjector(presenterProvider, operationPresenterProvider);
  }

  @Override
  public void injectMembers(BlackListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Runs after the base presenter is set, so by the end of injectMembers both presenter fields
    // are filled.
    injectOperationPresenter(instance, operationPresenterProvider.get());
  }

  /**
   * Being static, this can be called with a presenter built elsewhere, without a provider. It
   * writes straight into the instance's field and does not check for null.
   */
  @InjectedFieldSignature("com.xm98.mine.ui.activity.BlackListActivity.mOperationPresenter")
  public static void injectOperationPresenter(BlackListActivity instance,
      UserOperationPresenter operationPresenter) {
    instance.userOperationPresenter = operationPresenter;
  }
}
