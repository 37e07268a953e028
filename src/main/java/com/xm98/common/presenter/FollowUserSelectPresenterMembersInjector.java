package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import f.g_2;
import f.l.i_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the fields of {@link FollowUserSelectPresenter}.
 */
public final class FollowUserSelectPresenterMembersInjector implements g_2<FollowUserSelectPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<f_2> appManagerProvider;

  public FollowUserSelectPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Order mirrors the factory: inherited error handler first, then this class's own two fields.
   */
  @Override 
  public void a(FollowUserSelectPresenter instance) {
    // Delegates to the base injector because the field is declared on the list presenter base.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  public static g_2<FollowUserSelectPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<f_2> appManagerProvider) {
    return new FollowUserSelectPresenterMembersInjector(errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Writes only the field declared on this presenter; inherited fields are handled by the base
   * injector.
   */
  @i_2("com.xm98.common.presenter.FollowUserSelectPresenter.mApplication")
  public static void injectApplication(FollowUserSelectPresenter instance,
      Application application) {
    instance.mApplication = application;
  }

  @i_2("com.xm98.common.presenter.FollowUserSelectPresenter.mAppManager")
  public static void injectAppManager(FollowUserSelectPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
