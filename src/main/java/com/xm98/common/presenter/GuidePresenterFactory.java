/*
 * Produces GuidePresenter objects wired to a GpsContract model and view. The presenter is
 * constructed from two providers and then given an error handler, application and app manager by
 * field assignment. Unlike the list presenters, all three writes, including the error handler, go
 * through GuidePresenterMembersInjector's own setters. get and
 * GuidePresenterMembersInjector.injectMembers therefore write the same three fields in the same
 * order.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.common.contract.GpsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link GuidePresenter} instances and injects their members.
 */
public final class GuidePresenterFactory implements Factory<GuidePresenter> {
  /**
   * The model and view providers are read only when get runs, once each per presenter.
   */
  private final Provider<GpsContract.Model> model;
  private final Provider<GpsContract.View> view;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public GuidePresenterFactory(
      Provider<GpsContract.Model> modelProvider, 
      Provider<GpsContract.View> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override 
  public GuidePresenter get() {
    // The constructor receives only the model and view, so nothing it does can rely on the three
    // fields assigned after it returns.
    GuidePresenter instance = newInstance(model.get(), view.get());
    // The error handler is set through this presenter's own injector rather than a shared base
    // helper, so mErrorHandler is written as a field named on GuidePresenter.
    GuidePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GuidePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GuidePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static GuidePresenterFactory create(
      Provider<GpsContract.Model> modelProvider, 
      Provider<GpsContract.View> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new GuidePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Skips field injection, so the returned presenter's error handler, application and app manager
   * stay unset until they are injected separately.
   */
  public static GuidePresenter newInstance(GpsContract.Model model, GpsContract.View rootView) {
    return new GuidePresenter(model, rootView);
  }
}
