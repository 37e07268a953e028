/*
 * Dagger member injector for HomeCommonSearchActivity, which fills two fields. The base presenter
 * comes from a HomeCommonSearchPresenter provider, and mOperationPresenter comes from a
 * UserOperationPresenter provider. Both providers are stored at construction and read only inside
 * injectMembers.
 */
package com.xm98.common.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.common.presenter.HomeCommonSearchPresenter;
import com.xm98.common.presenter.UserOperationPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeCommonSearchActivityMembersInjector implements MembersInjector<HomeCommonSearchActivity> {
  private final Provider<HomeCommonSearchPresenter> presenterProvider;

  private final Provider<UserOperationPresenter> operationPresenterProvider;

  public HomeCommonSearchActivityMembersInjector(Provider<HomeCommonSearchPresenter> presenterProvider,
      Provider<UserOperationPresenter> operationPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.operationPresenterProvider = operationPresenterProvider;
  }

  public static MembersInjector<HomeCommonSearchActivity> create(
      Provider<HomeCommonSearchPresenter> presenterProvider,
      Provider<UserOperationPresenter> operationPresenterProvider) {
    return new HomeCommonSearchActivityMembersInjector(presenterProvider, operationPresenterProvider);
  }

  @Override
  public void injectMembers(HomeCommonSearchActivity instance) {
    // The base presenter is set before mOperationPresenter, and each provider is asked exactly
    // once per call.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectOperationPresenter(instance, operationPresenterProvider.get());
  }

  /**
   * A public static setter lets other code assign the operation presenter directly. The annotation
   * names the field it writes, which must be non-private and visible in this package.
   */
  @InjectedFieldSignature("com.xm98.common.ui.activity.HomeCommonSearchActivity.mOperationPresenter")
  public static void injectOperationPresenter(HomeCommonSearchActivity instance,
      UserOperationPresenter operationPresenter) {
    instance.mOperationPresenter = operationPresenter;
  }
}
