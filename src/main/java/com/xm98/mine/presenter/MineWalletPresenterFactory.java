/*
 * Builds MineWalletPresenter objects for Dagger from a WalletContract2 model and view. It then
 * assigns the error handler, Application and AppManager through the static setters of
 * MineWalletPresenterMembersInjector. Each get() constructs a new presenter and calls each of the
 * five providers exactly once; create() only wraps the constructor.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.xm98.mine.contract.WalletContract2;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MineWalletPresenterFactory implements Factory<MineWalletPresenter> {
  private final Provider<WalletContract2.WalletModel> modelProvider;

  private final Provider<WalletContract2.WalletView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public MineWalletPresenterFactory(
      Provider<WalletContract2.WalletModel> modelProvider,
      Provider<WalletContract2.WalletView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MineWalletPresenter get() {
    // Constructor first, fields after: MineWalletPresenter's constructor runs while errorHandler,
    // application and appManager are still unassigned.
    MineWalletPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Unlike the list presenters, all three setters here come from
    // MineWalletPresenterMembersInjector, so the error handler is written by that injector and not
    // by BaseListPresenter_MembersInjector.
    MineWalletPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MineWalletPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MineWalletPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static MineWalletPresenterFactory create(
      Provider<WalletContract2.WalletModel> modelProvider,
      Provider<WalletContract2.WalletView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new MineWalletPresenterFactory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Constructs the presenter only; its three injected fields remain unset.
   */
  public static MineWalletPresenter newInstance(WalletContract2.WalletModel model, 
      WalletContract2.WalletView rootView) {
    return new MineWalletPresenter(model, rootView);
  }
}
