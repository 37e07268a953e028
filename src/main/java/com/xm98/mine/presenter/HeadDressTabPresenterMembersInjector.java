/*
 * Sets the error handler, application and app manager on a HeadDressTabPresenter that is already
 * built. Each of the three static setters writes a single field and is shared with
 * HeadDressTabPresenterFactory.get(). injectMembers handles a presenter passed in from outside the
 * factory, reading each stored provider once per call.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HeadDressTabPresenterMembersInjector implements MembersInjector<HeadDressTabPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public HeadDressTabPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<HeadDressTabPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new HeadDressTabPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(HeadDressTabPresenter instance) {
    // Each setter overwrites its field unconditionally, so a second injectMembers call replaces
    // all three values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The body decides which field changes; it writes errorHandler, while the annotation's string
   * only records a field signature.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.HeadDressTabPresenter.mErrorHandler")
  public static void injectErrorHandler(HeadDressTabPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.HeadDressTabPresenter.mApplication")
  public static void injectApplication(HeadDressTabPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.HeadDressTabPresenter.mAppManager")
  public static void injectAppManager(HeadDressTabPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
