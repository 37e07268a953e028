/*
 * Dagger member injector for HomeSearchActivity. It injects a SearchPresenter as the base activity
 * presenter, and a UserOperationPresenter into the activity's own mOperationPresenter field. Each
 * provider is stored once and read each time injectMembers runs.
 */
package com.xm98.common.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.xm98.common.presenter.SearchPresenter;
import com.xm98.common.presenter.UserOperationPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeSearchActivityMembersInjector implements MembersInjector<HomeSearchActivity> {
  private final Provider<SearchPresenter> presenterProvider;

  private final Provider<UserOperationPresenter> operationPresenterProvider;

  public HomeSearchActivityMembersInjector(Provider<SearchPresenter> presenterProvider,
      Provider<UserOperationPresenter> operationPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.operationPresenterProvider = operationPresenterProvider;
  }

  public static MembersInjector<HomeSearchActivity> create(
      Provider<SearchPresenter> presenterProvider,
      Provider<UserOperationPresenter> operationPresenterProvider) {
    return new HomeSearchActivityMembersInjector(presenterProvider, operationPresenterProvider);
  }

  @Override
  public void injectMembers(HomeSearchActivity instance) {
    // The base presenter is assigned first, then the operation presenter, each from a single get()
    // call.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    injectOperationPresenter(instance, operationPresenterProvider.get());
  }

  /**
   * A static setter for mOperationPresenter, used by injectMembers. The field it names must stay
   * accessible from this package for the direct assignment to compile.
   */
  @InjectedFieldSignature("com.xm98.common.ui.activity.HomeSearchActivity.mOperationPresenter")
  public static void injectOperationPresenter(HomeSearchActivity instance,
      UserOperationPresenter operationPresenter) {
    instance.mOperationPresenter = operationPresenter;
  }
}
