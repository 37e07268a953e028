package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f_2;
import com.xm98.common.contract.TargetUserContract;

import f.l.g_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link UserOperationPresenter} instances and injects their members.
 */
public final class UserOperationPresenterFactory implements g_2<UserOperationPresenter> {
  private final Provider<TargetUserContract.Model> model;
  private final Provider<TargetUserContract.View2> view;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<c_2> imageLoaderProvider;
  private final Provider<f_2> appManagerProvider;

  /**
   * Providers are stored unresolved; nothing is fetched until get() runs.
   */
  public UserOperationPresenterFactory(
      Provider<TargetUserContract.Model> modelProvider, 
      Provider<TargetUserContract.View2> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<c_2> imageLoaderProvider, 
      Provider<f_2> appManagerProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override 
  public UserOperationPresenter get() {
    // Constructor arguments come first, then fields are set on the finished object; field values
    // are not available inside the presenter constructor.
    UserOperationPresenter instance = new UserOperationPresenter(model.get(), view.get());
    // Each provider's get() is called once per presenter, so whether instances are shared depends
    // on the provider's own scoping.
    UserOperationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserOperationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserOperationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserOperationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static UserOperationPresenterFactory create(
      Provider<TargetUserContract.Model> modelProvider, 
      Provider<TargetUserContract.View2> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<c_2> imageLoaderProvider, 
      Provider<f_2> appManagerProvider) {
    // Static entry point matching the constructor's argument order; swapping two same-typed
    // providers would still compile.
    return new UserOperationPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Proxies {@link UserOperationPresenter#UserOperationPresenter(TargetUserContract.Model, TargetUserContract.View2)}
   *
   */
  public static UserOperationPresenter newInstance(
      TargetUserContract.Model model, TargetUserContract.View2 rootView) {
    // Builds a presenter with no member fields set; callers must inject them separately.
    return new UserOperationPresenter(model, rootView);
  }
}
