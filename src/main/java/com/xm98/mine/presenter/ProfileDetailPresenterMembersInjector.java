package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f_2;

import f.g_2;
import f.l.i_2;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets four fields on an existing ProfileDetailPresenter: error handler, application, image loader
 * and app manager. All four setters are declared here, so the error handler does not go through a
 * base list presenter injector.
 */
public final class ProfileDetailPresenterMembersInjector implements g_2<ProfileDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<f_2> appManagerProvider;

  public ProfileDetailPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static g_2<ProfileDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<c_2> imageLoaderProvider,
      Provider<f_2> appManagerProvider) {
    return new ProfileDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void a(ProfileDetailPresenter instance) {
    // Each provider is read once per call; the injection order matches
    // ProfileDetailPresenterFactory.get.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @i_2("com.xm98.mine.presenter.ProfileDetailPresenter.mErrorHandler")
  public static void injectErrorHandler(ProfileDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @i_2("com.xm98.mine.presenter.ProfileDetailPresenter.mApplication")
  public static void injectApplication(ProfileDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The annotation names mImageLoader, while the assignment writes imageLoader.
   */
  @i_2("com.xm98.mine.presenter.ProfileDetailPresenter.mImageLoader")
  public static void injectImageLoader(ProfileDetailPresenter instance, c_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @i_2("com.xm98.mine.presenter.ProfileDetailPresenter.mAppManager")
  public static void injectAppManager(ProfileDetailPresenter instance, f_2 appManager) {
    instance.appManager = appManager;
  }
}
