/*
 * Fills the field dependencies of a FollowUserSelectPresenter that has already been constructed.
 * injectMembers reads each of its three providers once. It writes the error handler through
 * BaseListPresenter_MembersInjector and the application and app manager through this class's
 * static setters, which FollowUserSelectPresenterFactory also calls directly. It never constructs
 * a presenter, and passing a null instance makes the static setters throw NullPointerException.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the fields of {@link FollowUserSelectPresenter}.
 */
public final class FollowUserSelectPresenterMembersInjector implements MembersInjector<FollowUserSelectPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public FollowUserSelectPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override 
  public void injectMembers(FollowUserSelectPresenter instance) {
    // The order is error handler, then application, then app manager, the same as in the factory,
    // so both paths leave the presenter in the same state.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Returns the interface type, so callers see only injectMembers; the providers are stored here,
   * not called.
   */
  public static MembersInjector<FollowUserSelectPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new FollowUserSelectPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * The annotation records the target field by its full name; it does not perform the write, the
   * assignment below does.
   */
  @InjectedFieldSignature("com.xm98.common.presenter.FollowUserSelectPresenter.mApplication")
  public static void injectApplication(FollowUserSelectPresenter instance,
      Application application) {
    // A direct field write, so mApplication must be visible from this package; it replaces any
    // earlier value, and a null application is stored as is.
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.xm98.common.presenter.FollowUserSelectPresenter.mAppManager")
  public static void injectAppManager(FollowUserSelectPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
