/*
 * Sets the five injected fields of an already constructed FansSearchListPresenter. injectMembers()
 * pulls one value from each provider and routes it by destination. The error handler goes through
 * BaseListPresenter_MembersInjector, and the first Application and AppManager go through
 * FollowsListPresenterMembersInjector. The second pair goes through this class's own static
 * setters, which write application3 and appManager2. FansSearchListPresenterFactory calls those
 * static setters directly instead of using an instance of this class.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;

import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FansSearchListPresenterMembersInjector implements MembersInjector<FansSearchListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Separate from applicationProvider: only this provider's value reaches application3, so the two
   * fields can hold different Application objects if their bindings differ.
   */
  private final Provider<Application> secondApplicationProvider;

  private final Provider<AppManager> secondAppManagerProvider;

  public FansSearchListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<Application> secondApplicationProvider, 
      Provider<AppManager> secondAppManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.secondApplicationProvider = secondApplicationProvider;
    this.secondAppManagerProvider = secondAppManagerProvider;
  }

  public static MembersInjector<FansSearchListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider, 
      Provider<Application> secondApplicationProvider, 
      Provider<AppManager> secondAppManagerProvider) {
    return new FansSearchListPresenterMembersInjector(
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        secondApplicationProvider,
        secondAppManagerProvider);
  }

  @Override
  public void injectMembers(FansSearchListPresenter instance) {
    // Inherited fields of the base presenters first, then this presenter's own fields
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    FollowsListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FollowsListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    injectApplication(instance, secondApplicationProvider.get());
    injectAppManager(instance, secondAppManagerProvider.get());
  }

  /**
   * Static so FansSearchListPresenterFactory.get() can call it without an injector instance; it
   * only assigns application3, and a null argument is stored as is.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.FansSearchListPresenter.mApplication")
  public static void injectApplication(FansSearchListPresenter instance, Application application) {
    instance.application3 = application;
  }

  /**
   * Same pattern as injectApplication, writing appManager2; a later call replaces any earlier
   * value.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.FansSearchListPresenter.mAppManager")
  public static void injectAppManager(FansSearchListPresenter instance, AppManager appManager) {
    instance.appManager2 = appManager;
  }
}
