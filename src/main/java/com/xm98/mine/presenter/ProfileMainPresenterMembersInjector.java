/*
 * Sets four fields on a ProfileMainPresenter that already exists. injectMembers reads the error
 * handler, Application, ImageLoader and AppManager providers and passes each value to its static
 * setter, in that order. The setters are public and static, so other code can fill one field
 * without creating this injector. Each setter stores its value straight into a presenter field,
 * replacing whatever was there.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileMainPresenterMembersInjector implements MembersInjector<ProfileMainPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProfileMainPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ProfileMainPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ProfileMainPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ProfileMainPresenter instance) {
    // Providers are read here rather than in the constructor, so the values come from the graph at
    // the moment of injection.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Assigns errorHandler with no null check, so a null from the provider is kept as it is.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.ProfileMainPresenter.mErrorHandler")
  public static void injectErrorHandler(ProfileMainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.ProfileMainPresenter.mApplication")
  public static void injectApplication(ProfileMainPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader is stored in the presenter's field named helper.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.ProfileMainPresenter.mImageLoader")
  public static void injectImageLoader(ProfileMainPresenter instance, ImageLoader imageLoader) {
    instance.helper = imageLoader;
  }

  /**
   * Assigns appManager directly; any earlier value is replaced.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.ProfileMainPresenter.mAppManager")
  public static void injectAppManager(ProfileMainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
