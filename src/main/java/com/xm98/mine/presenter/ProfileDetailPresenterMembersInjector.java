/*
 * Writes four dependencies into a ProfileDetailPresenter that already exists. injectMembers pulls
 * one value from each provider and passes it to a static setter.
 * ProfileDetailPresenterFactory.get() calls the same four setters with values from its own
 * providers. Both paths fill errorHandler, application, helper and appManager in that order.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileDetailPresenterMembersInjector implements MembersInjector<ProfileDetailPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProfileDetailPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ProfileDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProfileDetailPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ProfileDetailPresenter instance) {
    // Each provider is queried on every call, so injecting one presenter twice overwrites all four
    // fields with the new values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.ProfileDetailPresenter.mErrorHandler")
  public static void injectErrorHandler(ProfileDetailPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.ProfileDetailPresenter.mApplication")
  public static void injectApplication(ProfileDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Stores the ImageLoader in the field named helper. Renaming that field means changing only this
   * one line, since both the factory and injectMembers route through this setter.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.ProfileDetailPresenter.mImageLoader")
  public static void injectImageLoader(ProfileDetailPresenter instance, ImageLoader imageLoader) {
    instance.helper = imageLoader;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.ProfileDetailPresenter.mAppManager")
  public static void injectAppManager(ProfileDetailPresenter instance, AppManager appManager) {
    // Here the AppManager is stored in appManager, while the BindOrUnbind and BlackList setters
    // put it in cache.
    instance.appManager = appManager;
  }
}
