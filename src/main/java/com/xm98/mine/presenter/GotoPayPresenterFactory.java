/*
 * Builds a GotoPayPresenter from a PayContract model and view, then sets its error handler,
 * application and app manager through GotoPayPresenterMembersInjector's static setters. Each get()
 * returns a new presenter and reads all five providers once. The model and view go to the
 * constructor, and the other three values are written afterwards.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.mine.contract.PayContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GotoPayPresenterFactory implements Factory<GotoPayPresenter> {
  private final Provider<PayContract.PayModel> modelProvider;

  private final Provider<PayContract.PayView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public GotoPayPresenterFactory(
      Provider<PayContract.PayModel> modelProvider,
      Provider<PayContract.PayView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static GotoPayPresenterFactory create(
      Provider<PayContract.PayModel> modelProvider,
      Provider<PayContract.PayView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new GotoPayPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * newInstance only calls the constructor. A presenter obtained this way has no error handler,
   * application or app manager until the injector setters are run on it.
   */
  public static GotoPayPresenter newInstance(PayContract.PayModel model,
      PayContract.PayView rootView) {
    return new GotoPayPresenter(model, rootView);
  }

  @Override
  public GotoPayPresenter get() {
    // The model is requested before the view. If either provider throws, no presenter is created
    // and nothing is injected.
    GotoPayPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    GotoPayPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GotoPayPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GotoPayPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
