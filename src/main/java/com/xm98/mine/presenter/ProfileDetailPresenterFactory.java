/*
 * Constructs a ProfileDetailPresenter from an EditProfileModel2 model and an EditProfileView. It
 * then sets four dependencies through ProfileDetailPresenterMembersInjector's static setters:
 * error handler, application, image loader and app manager. The factory keeps six providers and
 * reads each one once per get(), so every call yields a new presenter. Whether the injected values
 * are shared between presenters depends on how their providers are scoped.
 */
package com.xm98.mine.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.xm98.mine.contract.EditProfileContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProfileDetailPresenterFactory implements Factory<ProfileDetailPresenter> {
  /**
   * Typed as EditProfileModel2, so the component needs a binding of that exact type for this
   * provider.
   */
  private final Provider<EditProfileContract.EditProfileModel2> modelProvider;

  private final Provider<EditProfileContract.EditProfileView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ProfileDetailPresenterFactory(
      Provider<EditProfileContract.EditProfileModel2> modelProvider,
      Provider<EditProfileContract.EditProfileView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ProfileDetailPresenterFactory create(
      Provider<EditProfileContract.EditProfileModel2> modelProvider,
      Provider<EditProfileContract.EditProfileView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ProfileDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static ProfileDetailPresenter newInstance(EditProfileContract.EditProfileModel2 model,
      EditProfileContract.EditProfileView rootView) {
    return new ProfileDetailPresenter(model, rootView);
  }

  @Override
  public ProfileDetailPresenter get() {
    // Constructor arguments are resolved first; if either provider fails, no presenter exists and
    // no setter runs.
    ProfileDetailPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ProfileDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ProfileDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    // This setter stores the ImageLoader in the presenter's helper field.
    ProfileDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ProfileDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
