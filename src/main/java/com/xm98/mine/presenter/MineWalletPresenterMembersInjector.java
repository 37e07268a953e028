/*
 * Sets the three injected fields of an existing MineWalletPresenter. injectMembers() takes one
 * value from each stored provider and writes it through the matching static setter into
 * errorHandler, application or appManager. MineWalletPresenterFactory calls the same static
 * setters directly, in the same order, right after constructing the presenter.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineWalletPresenterMembersInjector implements MembersInjector<MineWalletPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MineWalletPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<MineWalletPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new MineWalletPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Every call asks the providers again and overwrites all three fields, so repeated injection
   * replaces earlier references.
   */
  @Override
  public void injectMembers(MineWalletPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * A plain field write with no checks: a null from a provider is stored as given, and the later
   * setters do not depend on this one.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.MineWalletPresenter.mErrorHandler")
  public static void injectErrorHandler(MineWalletPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.MineWalletPresenter.mApplication")
  public static void injectApplication(MineWalletPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.MineWalletPresenter.mAppManager")
  public static void injectAppManager(MineWalletPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
