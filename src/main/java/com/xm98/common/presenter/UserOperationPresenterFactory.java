/*
 * Builds UserOperationPresenter objects for TargetUserContract and then gives them four field
 * dependencies: an error handler, the application, an image loader and an app manager. The model
 * and view come from providers and go to the constructor. All four fields are then written through
 * UserOperationPresenterMembersInjector's static setters, in the same order its injectMembers
 * uses. Because of the extra ImageLoader, its constructor and create each take six providers.
 */
package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.common.contract.TargetUserContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link UserOperationPresenter} instances and injects their members.
 */
public final class UserOperationPresenterFactory implements Factory<UserOperationPresenter> {
  private final Provider<TargetUserContract.Model> model;
  private final Provider<TargetUserContract.View> view;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  /**
   * Feeds only the mImageLoader field and plays no part in construction.
   */
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  /**
   * The argument order matters for callers: the image loader provider sits between the application
   * and app manager providers.
   */
  public UserOperationPresenterFactory(
      Provider<TargetUserContract.Model> modelProvider, 
      Provider<TargetUserContract.View> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    this.model = modelProvider;
    this.view = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override 
  public UserOperationPresenter get() {
    // Calls the constructor directly instead of newInstance; both pass the same model and view, so
    // the result is the same.
    UserOperationPresenter instance = new UserOperationPresenter(model.get(), view.get());
    // All four writes run after construction, so the presenter's constructor cannot use any of
    // these dependencies.
    UserOperationPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    UserOperationPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    UserOperationPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    UserOperationPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static UserOperationPresenterFactory create(
      Provider<TargetUserContract.Model> modelProvider, 
      Provider<TargetUserContract.View> rootViewProvider, 
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    return new UserOperationPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Proxies {@link UserOperationPresenter#UserOperationPresenter(TargetUserContract.Model, TargetUserContract.View)}
   *
   */
  public static UserOperationPresenter newInstance(
      TargetUserContract.Model model, TargetUserContract.View rootView) {
    // The returned presenter has none of its four field dependencies; callers must inject them,
    // for example through UserOperationPresenterMembersInjector.
    return new UserOperationPresenter(model, rootView);
  }
}
