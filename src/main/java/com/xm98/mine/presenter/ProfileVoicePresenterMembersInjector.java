/*
 * Fills five fields on a ProfileVoicePresenter that already exists. injectMembers first passes one
 * error handler to the base list presenter's setter. It then calls this class's static setters for
 * its own error handler, Application, ImageLoader and AppManager. ProfileVoicePresenterFactory
 * calls the same setters in the same order after construction, so both routes leave the presenter
 * in the same state. The two error-handler providers share a type and are told apart only by their
 * position.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.core.base.BaseListPresenter_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileVoicePresenterMembersInjector implements MembersInjector<ProfileVoicePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  /**
   * Feeds this class's injectErrorHandler, while errorHandlerProvider feeds the base list
   * presenter's setter.
   */
  private final Provider<RxErrorHandler> retryErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Argument order matters here: the first RxErrorHandler goes to the base class and the second
   * goes to this presenter's own field.
   */
  public ProfileVoicePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> retryErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.retryErrorHandlerProvider = retryErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ProfileVoicePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<RxErrorHandler> retryErrorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProfileVoicePresenterMembersInjector(errorHandlerProvider, retryErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ProfileVoicePresenter instance) {
    // Base-class member first, then this class's members, matching the order the factory uses.
    BaseListPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    injectErrorHandler(instance, retryErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes only the presenter's own errorHandler field. The base list presenter's handler is set
   * separately through BaseListPresenter_MembersInjector.
   */
  @InjectedFieldSignature("com.xm98.mine.presenter.ProfileVoicePresenter.mErrorHandler")
  public static void injectErrorHandler(ProfileVoicePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.ProfileVoicePresenter.mApplication")
  public static void injectApplication(ProfileVoicePresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.ProfileVoicePresenter.mImageLoader")
  public static void injectImageLoader(ProfileVoicePresenter instance, ImageLoader imageLoader) {
    // Stored in the presenter's imageLoader field; any earlier value is replaced.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.xm98.mine.presenter.ProfileVoicePresenter.mAppManager")
  public static void injectAppManager(ProfileVoicePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
