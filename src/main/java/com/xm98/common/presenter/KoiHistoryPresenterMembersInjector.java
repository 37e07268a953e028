package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import f.g_2;
import f.l.i_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the fields of {@link KoiHistoryPresenter}.
 */
public final class KoiHistoryPresenterMembersInjector implements g_2<KoiHistoryPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<f_2> appManagerProvider;

  public KoiHistoryPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Inherited error handler first, then the two fields declared here.
   */
  @Override 
  public void a(KoiHistoryPresenter instance) {
    // Shares the base injector used by every list presenter.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static g_2<KoiHistoryPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<f_2> appManagerProvider) {
    return new KoiHistoryPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Writes only this class's own field.
   */
  @i_2("com.xm98.common.presenter.KoiHistoryPresenter.mApplication")
  public static void injectApplication(KoiHistoryPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @i_2("com.xm98.common.presenter.KoiHistoryPresenter.mAppManager")
  public static void injectAppManager(KoiHistoryPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
