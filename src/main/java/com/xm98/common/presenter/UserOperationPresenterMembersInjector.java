package com.xm98.common.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f_2;

import f.g_2;
import f.l.i_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the fields of {@link UserOperationPresenter}.
 */
public final class UserOperationPresenterMembersInjector implements g_2<UserOperationPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<c_2> imageLoaderProvider;
  private final Provider<f_2> appManagerProvider;

  public UserOperationPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<c_2> imageLoaderProvider, 
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Fills the four fields in a fixed order on an already constructed instance; a provider that
   * throws leaves earlier fields set and later ones untouched.
   */
  @Override 
  public void a(UserOperationPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Returned as the interface type so callers depend only on the injection contract.
   */
  public static g_2<UserOperationPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<c_2> imageLoaderProvider, 
      Provider<f_2> appManagerProvider) {
    return new UserOperationPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The annotation names the target field; the assignment below writes that field directly, so it
   * must stay reachable from this package.
   */
  @i_2("com.xm98.common.presenter.UserOperationPresenter.mErrorHandler")
  public static void injectErrorHandler(UserOperationPresenter instance, RxErrorHandler errorHandler) {
    // Overwrites any existing value; passing null clears the field.
    instance.mErrorHandler = errorHandler;
  }

  @i_2("com.xm98.common.presenter.UserOperationPresenter.mApplication")
  public static void injectApplication(UserOperationPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @i_2("com.xm98.common.presenter.UserOperationPresenter.mImageLoader")
  public static void injectImageLoader(UserOperationPresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @i_2("com.xm98.common.presenter.UserOperationPresenter.mAppManager")
  public static void injectAppManager(UserOperationPresenter instance, f_2 appManager) {
    instance.mAppManager = appManager;
  }
}
