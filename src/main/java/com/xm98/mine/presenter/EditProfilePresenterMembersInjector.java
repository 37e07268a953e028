/*
 * Sets the three injected fields of an already constructed EditProfilePresenter: error handler,
 * Application and AppManager. injectMembers pulls one value from each provider and hands it to the
 * matching static setter. EditProfilePresenterFactory also calls those setters directly, which is
 * why they are public and static.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditProfilePresenterMembersInjector implements MembersInjector<EditProfilePresenter> {
  /**
   * One provider per injected field; each is read anew on every injectMembers call.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  public EditProfilePresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<EditProfilePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditProfilePresenterMembersInjector(
        rxErrorHandlerProvider, applicationProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(EditProfilePresenter instance) {
    // The three assignments are independent, so their order does not change the result.
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.EditProfilePresenter.mErrorHandler")
  public static void injectErrorHandler(
      EditProfilePresenter instance, RxErrorHandler errorHandler) {
    // Plain assignment with no null check, so a null from the provider is stored as it is.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.EditProfilePresenter.mApplication")
  public static void injectApplication(
      EditProfilePresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.EditProfilePresenter.mAppManager")
  public static void injectAppManager(
      EditProfilePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
