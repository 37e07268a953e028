/*
 * Produces UserReportPresenter objects for SubmitContract. A model and view from providers go to
 * the constructor, and then the error handler, application and app manager are assigned as fields.
 * All three writes go through UserReportPresenterMembersInjector's own setters, so get matches
 * that injector's injectMembers field for field and in order. Providers are read only inside get,
 * once each per presenter.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.integration.AppManager;
import com.xm98.common.contract.SubmitContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link UserReportPresenter} instances and injects their members.
 */
public final class UserReportPresenterFactory implements Factory<UserReportPresenter> {
  /**
   * Unresolved until get, so errors raised by a provider surface from get.
   */
  private final Provider<SubmitContract.Model> model;
  private final Provider<SubmitContract.View> view;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<AppManager> appManagerProvider;

  public UserReportPresenterFactory(
      Provider<SubmitContract.Model> modelProvider, 
      Provider<SubmitContract.View> rootViewProvider, 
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
  public UserReportPresenter get() {
    // The constructor receives only the model and view, and it runs before the three assignments
    // below.
    UserReportPresenter instance = newInstance(model.get(), view.get());
    // Uses this presenter's own setter for mErrorHandler rather than a shared base helper.
    UserReportPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserReportPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserReportPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static UserReportPresenterFactory create(
      Provider<SubmitContract.Model> modelProvider, 
      Provider<SubmitContract.View> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<AppManager> appManagerProvider) {
    return new UserReportPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, appManagerProvider);
  }

  /**
   * Skips field injection, so the error handler, application and app manager start unset.
   */
  public static UserReportPresenter newInstance(SubmitContract.Model model,
      SubmitContract.View rootView) {
    return new UserReportPresenter(model, rootView);
  }
}
