/*
 * Assigns the error handler, application and app manager of a KoiHistoryPresenter that has already
 * been constructed. injectMembers reads each of the three providers once. It writes the error
 * handler through BaseListPresenter_MembersInjector and the other two through the static setters
 * here, which KoiHistoryPresenterFactory.get also uses. The setters write fields directly, so a
 * null instance fails with NullPointerException.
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
 * Injects the fields of {@link KoiHistoryPresenter}.
 */
public final class KoiHistoryPresenterMembersInjector implements MembersInjector<KoiHistoryPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public KoiHistoryPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override 
  public void injectMembers(KoiHistoryPresenter instance) {
    // The order is error handler, then application, then app manager, matching the factory so both
    // paths give the same state.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Keeps the providers without calling them; they run only inside injectMembers.
   */
  public static MembersInjector<KoiHistoryPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new KoiHistoryPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Names the field that the method below assigns; the assignment replaces any value already
   * present.
   */
  @InjectedFieldSignature("com.xm98.common.presenter.KoiHistoryPresenter.mApplication")
  public static void injectApplication(KoiHistoryPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.xm98.common.presenter.KoiHistoryPresenter.mAppManager")
  public static void injectAppManager(KoiHistoryPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
