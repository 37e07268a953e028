/*
 * Creates IdentityAuthManuallyPresenter objects. get() builds the presenter from an upload model
 * and view, then fills three fields through the static setters of
 * IdentityAuthManuallyPresenterMembersInjector: the error handler, Application and AppManager.
 * Reusing those setters means the factory and the members injector assign the same fields in the
 * same order. Every get() call reads all five providers again and returns a new presenter.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.mine.contract.UploadContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class IdentityAuthManuallyPresenterFactory implements Factory<IdentityAuthManuallyPresenter> {
  private final Provider<UploadContract.UploadModel2> modelProvider;

  private final Provider<UploadContract.UploadView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public IdentityAuthManuallyPresenterFactory(Provider<UploadContract.UploadModel2> modelProvider,
      Provider<UploadContract.UploadView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public IdentityAuthManuallyPresenter get() {
    // newInstance only runs the constructor, so the three setters below are what supply the
    // presenter's injected fields.
    IdentityAuthManuallyPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These calls follow the same order as injectMembers (error handler, Application, then
    // AppManager), so a presenter built here matches one injected there.
    IdentityAuthManuallyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    IdentityAuthManuallyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    IdentityAuthManuallyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static IdentityAuthManuallyPresenterFactory create(
      Provider<UploadContract.UploadModel2> modelProvider,
      Provider<UploadContract.UploadView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new IdentityAuthManuallyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  public static IdentityAuthManuallyPresenter newInstance(UploadContract.UploadModel2 model,
      UploadContract.UploadView view) {
    return new IdentityAuthManuallyPresenter(model, view);
  }
}
