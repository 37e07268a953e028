/*
 * Builds KoiPondPresenter instances for Dagger. get() calls the two-argument constructor with a
 * model and view taken from their providers, then fills the error handler, Application and
 * AppManager fields through KoiPondPresenterMembersInjector's static setters. Each call to get()
 * creates a new presenter and asks every provider again, because nothing is cached here. create()
 * and newInstance() give the same wiring without going through the Factory interface.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.common.contract.TitleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class KoiPondPresenterFactory implements Factory<KoiPondPresenter> {
  private final Provider<TitleContract.Model> modelProvider;

  private final Provider<TitleContract.View> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public KoiPondPresenterFactory(Provider<TitleContract.Model> modelProvider,
      Provider<TitleContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public KoiPondPresenter get() {
    // Constructor injection happens first and field injection second. The three fields are still
    // null while the constructor runs, so the presenter cannot use them there.
    KoiPondPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    KoiPondPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    KoiPondPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    KoiPondPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static KoiPondPresenterFactory create(Provider<TitleContract.Model> modelProvider,
      Provider<TitleContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<AppManager> appManagerProvider) {
    return new KoiPondPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Builds a presenter from its constructor arguments only, so the caller must set the three
   * injected fields itself.
   */
  public static KoiPondPresenter newInstance(TitleContract.Model model, TitleContract.View view) {
    return new KoiPondPresenter(model, view);
  }
}
