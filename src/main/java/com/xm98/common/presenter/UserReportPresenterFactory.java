package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.d.f_2;
import com.xm98.common.contract.SubmitContract;

import f.l.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link UserReportPresenter} instances and injects their members.
 */
public final class UserReportPresenterFactory implements g_2<UserReportPresenter> {
  private final Provider<SubmitContract.Model> model;
  private final Provider<SubmitContract.View2> view;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<f_2> appManagerProvider;

  public UserReportPresenterFactory(
      Provider<SubmitContract.Model> modelProvider, 
      Provider<SubmitContract.View2> rootViewProvider, 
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
  public UserReportPresenter get() {
    // Model and view are fetched before any field provider, so construction failures occur before
    // field injection starts.
    UserReportPresenter instance = newInstance(model.get(), view.get());
    // Unlike the list presenters, this one declares the error handler itself, so its own injector
    // writes it.
    UserReportPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserReportPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserReportPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static UserReportPresenterFactory create(
      Provider<SubmitContract.Model> modelProvider, 
      Provider<SubmitContract.View2> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<f_2> appManagerProvider) {
    return new UserReportPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Caller must set the three fields afterwards, as get() does.
   */
  public static UserReportPresenter newInstance(SubmitContract.Model model,
      SubmitContract.View2 rootView) {
    return new UserReportPresenter(model, rootView);
  }
}
