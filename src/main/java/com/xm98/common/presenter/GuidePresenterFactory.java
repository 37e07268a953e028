package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;
import com.xm98.common.contract.GpsContract;

import f.l.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link GuidePresenter} instances and injects their members.
 */
public final class GuidePresenterFactory implements g_2<GuidePresenter> {
  private final Provider<GpsContract.Model> model;
  private final Provider<GpsContract.View2> view;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<f_2> appManagerProvider;

  public GuidePresenterFactory(
      Provider<GpsContract.Model> modelProvider, 
      Provider<GpsContract.View2> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<f_2> appManagerProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override 
  public GuidePresenter get() {
    // Model and view go to the constructor; the remaining three dependencies are set afterwards.
    GuidePresenter instance = newInstance(model.get(), view.get());
    // All three fields are declared on this presenter, so its own injector handles each.
    GuidePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GuidePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GuidePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static GuidePresenterFactory create(
      Provider<GpsContract.Model> modelProvider, 
      Provider<GpsContract.View2> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<f_2> appManagerProvider) {
    return new GuidePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Leaves error handler, application and app manager unset.
   */
  public static GuidePresenter newInstance(GpsContract.Model model, GpsContract.View2 rootView) {
    return new GuidePresenter(model, rootView);
  }
}
